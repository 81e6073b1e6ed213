package com.welvivio.domain.use_case.energy_orders.mailing_address

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import repository.OnboardingRepository
import ui.address.MailingAddressDetails

/**
 * Watches the order with the given id and maps each emission into mailing-address details.
 * Kotlin copy of GetMailingAddressDetails.java.
 */
class GetMailingAddressDetails(
    val onboardingRepository: OnboardingRepository
) {
    @OptIn(ExperimentalCoroutinesApi::class)
    operator fun invoke(id: Int): Flow<MailingAddressDetails> =
        onboardingRepository.getEnergyOrderById(id)
            .flatMapLatest { order -> GetMailingAddressDetailsTransform(this)(order) }
}
