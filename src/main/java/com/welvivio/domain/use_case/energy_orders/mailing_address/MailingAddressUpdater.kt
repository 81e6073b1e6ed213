package com.welvivio.domain.use_case.energy_orders.mailing_address

import repository.OnboardingRepository
import ui.address.MailingAddressDetails

/**
 * Saves the address of the mailing-address form to the order. Kotlin copy of
 * MailingAddressUpdater.java, which holds only the repository.
 */
class MailingAddressUpdater(
    val onboardingRepository: OnboardingRepository
) {
    suspend fun updateMailingAddress(orderId: Int, mailingAddressDetails: MailingAddressDetails) {
        onboardingRepository.updateMailingAddress(orderId, mailingAddressDetails.address)
    }
}
