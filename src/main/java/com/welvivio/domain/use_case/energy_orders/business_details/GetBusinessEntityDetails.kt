/*
 * Builds a live stream of business details for one order by pairing the order flow with the tax
 * type list and mapping each pair through one shared top-level transform.
 */
package com.welvivio.domain.use_case.energy_orders.business_details

import com.welvivio.domain.models.energy_order.business_details.LegalData
import com.welvivio.domain.repository.UtilityProductsRepository
import com.welvivio.domain.use_case.energy_orders.OrderLookupUseCase
import energy.onboarding.EnergyOrder
import entity.BusinessEntityDetails
import entity.EmailStateKind
import entity.IdValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * The business details of an order: the order joined with the taxation types, rebuilt whenever
 * either of them emits. Kotlin copy of GetBusinessEntityDetails.java.
 */
class GetBusinessEntityDetails(
    val utilityProductsRepository: UtilityProductsRepository,
    val getOrCreateEnergyOrder: OrderLookupUseCase
) {
    /**
     * combine waits until both flows have emitted once, then recomputes on every later emission
     * from either one, so a new tax list is paired with the latest order.
     */
    operator fun invoke(energyOrderId: Int): Flow<BusinessEntityDetails> =
        combine(
            getOrCreateEnergyOrder.orderFlow(energyOrderId),
            utilityProductsRepository.getTaxTypes(),
            getBusinessEntityDetails
        )
}

/**
 * Missing legal data is replaced by a default LegalData, and both email states always start as
 * ERROR. The tax types pass through unchanged.
 */
val getBusinessEntityDetails: suspend (EnergyOrder, List<IdValue>) -> BusinessEntityDetails = { order, idValues ->

    BusinessEntityDetails(
        order.legalData ?: LegalData(),
        order.mailingAddress,
        idValues,
        EmailStateKind.ERROR,
        EmailStateKind.ERROR
    )

}
