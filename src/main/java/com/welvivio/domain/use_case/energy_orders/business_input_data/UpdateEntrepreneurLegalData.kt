package com.welvivio.domain.use_case.energy_orders.business_input_data

import com.welvivio.domain.models.energy_order.business_details.LegalData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repositories.AuthUseCaseProvider
import repository.OnboardingRepository

/**
 * The entrepreneur screens' legal-data lookup after the identity authorization: loads the signed-in
 * user anew and has the order's entrepreneur legal data updated by the user's tax number
 * (UpdateEntrepreneurLegalDataCollector).
 */
class UpdateEntrepreneurLegalData(
    private val userRepository: AuthUseCaseProvider,
    @JvmField val onboardingRepository: OnboardingRepository,
) {
    fun getLegalData(orderId: Int): Flow<LegalData> = flow {
        userRepository.loadCurrentUserInCache()
            .collect(UpdateEntrepreneurLegalDataCollector(this, this@UpdateEntrepreneurLegalData, orderId))
    }
}
