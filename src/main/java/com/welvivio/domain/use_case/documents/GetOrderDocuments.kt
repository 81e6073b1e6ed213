/*
 * Produces a live stream of documents for one order: the energy order is read once, then a
 * documents flow and a tariff-plans flow for that order's region and operator are combined through
 * a transform built from the order.
 */
package com.welvivio.domain.use_case.documents

import com.welvivio.data.repository.DocumentsRepositoryImpl
import com.welvivio.data.repository.OnboardingRepositoryImpl
import app.documents.state.OrderDocuments
import com.welvivio.domain.repository.UtilityProductsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import repositories.DocumentsRepository
import repository.OnboardingRepository

class GetOrderDocuments(
    private val documentsRepository: DocumentsRepository,
    private val onboardingRepository: OnboardingRepository,
    private val utilityProductsRepository: UtilityProductsRepository,
) {
    suspend operator fun invoke(orderId: Int): Flow<OrderDocuments> {
        // first() suspends until the order flow emits and keeps only that value, so later order
        // changes never reach the returned flow.
        val energyOrder =(onboardingRepository as OnboardingRepositoryImpl).getEnergyOrderById(orderId).first()
        val documentsF   = flow { (documentsRepository as DocumentsRepositoryImpl).getDocumentsInfo(orderId).collect(DocumentListSortingFlow(this)) }
        val tariffF      = flow { utilityProductsRepository
            .getTariffPlans(energyOrder.region.id, energyOrder.operator.id).collect(OrderTimeMappingFlow(this)) }
        val transform    = orderDocumentsTransform(energyOrder)
        // combine emits nothing until both flows have emitted at least once.
        return documentsF.combine(tariffF, transform)
    }
}
