package com.welvivio.domain.use_case.energy_orders.sent_order_details

import com.welvivio.data.repository.OnboardingRepositoryImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import repositories.DocumentsRepository
import repository.OnboardingRepository

/**
 * Builds sent-order details for one order id from three sources: the order, its documents and its
 * status history.
 */
class GetSentEnergyOrderDetails(
    val onboardingRepository: OnboardingRepository,
    val documentsRepository: DocumentsRepository
) {
    /**
     * The onboarding repository must be the Impl, which alone reads the status history; another
     * one throws ClassCastException. All three flows use the same id.
     */
    operator fun invoke(id: Int): Flow<SentEnergyOrderDetails> = combine(
        onboardingRepository.getEnergyOrderById(id),
        documentsRepository.getDocumentsInfo(id),
        (onboardingRepository as OnboardingRepositoryImpl).getEnergyOrderHistoryStatusList(id)
    ) { order, documents, orderItems -> SentEnergyOrderDetailsMapper()(order, documents, orderItems) }
}
