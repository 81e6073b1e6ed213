package com.welvivio.domain.use_case.documents

import com.welvivio.data.repository.DocumentsRepositoryImpl
import com.welvivio.data.repository.FeatureFlowDispatcher
import com.welvivio.data.repository.OnboardingRepositoryImpl
import com.welvivio.data.repository.UtilityProductsRepositoryImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import repository.DocumentsRepository
import repository.OnboardingRepository
import repository.UtilityProductsRepository

class GetOrderDocuments(
    private val documentsRepository: DocumentsRepository,
    private val onboardingRepository: OnboardingRepository,
    private val utilityProductsRepository: UtilityProductsRepository,
) {
    suspend operator fun invoke(orderId: Int): Flow<Any> {
        // first() suspends until the order flow emits once; the region and operator ids from that
        // snapshot pick the tariff plans and are not refreshed later.
        val energyOrder =(onboardingRepository as OnboardingRepositoryImpl).getEnergyOrderById(orderId).first()
        val documentsF   = FeatureFlowDispatcher((documentsRepository as DocumentsRepositoryImpl).getDocumentsInfo(orderId), 14)
        val tariffF      = FeatureFlowDispatcher((utilityProductsRepository as UtilityProductsRepositoryImpl)
            .getTariffPlansInfo(energyOrder.region.id, energyOrder.operator.id), 15)
        val transform    = orderDocumentsTransform(energyOrder)
        // Emits nothing until both flows have emitted, then again whenever either one emits.
        return documentsF.combine(tariffF, transform)
    }
}
