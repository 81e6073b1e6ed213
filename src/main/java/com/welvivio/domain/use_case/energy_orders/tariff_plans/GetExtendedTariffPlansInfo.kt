/*
 * Turns each order emission into a lookup flow; a newer order cancels the running lookup, and only
 * non-null results reach the collector.
 */
package com.welvivio.domain.use_case.energy_orders.tariff_plans

import com.welvivio.domain.models.energy_order.tariff_plans.ExtendedTariffPlansInfo
import com.welvivio.domain.repository.UtilityProductsRepository
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import repository.OnboardingRepository

/**
 * Watches the order with the given id and turns it into extended tariff-plan info.
 */
class GetExtendedTariffPlansInfo(
    val onboardingRepository: OnboardingRepository,
    val utilityProductsRepository: UtilityProductsRepository
) {
    /**
     * The lookup is given this use case, so it can read both public repository fields; if every
     * lookup result is null, collectors see nothing.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    operator fun invoke(order_id: Int): Flow<ExtendedTariffPlansInfo> =
        onboardingRepository.getEnergyOrderById(order_id)
            .flatMapLatest { order -> ExtendedTariffPlansLookup(this)(order) }
            .filterNotNull()
}
