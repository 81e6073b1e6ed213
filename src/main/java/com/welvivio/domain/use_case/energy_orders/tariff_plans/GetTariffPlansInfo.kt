/*
 * Maps each order emission to a lookup flow; a newer order cancels the previous lookup, and nulls
 * are not filtered here.
 */
package com.welvivio.domain.use_case.energy_orders.tariff_plans

import com.welvivio.domain.repository.UtilityProductsRepository
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import repository.OnboardingRepository
import tariff.TariffPlanInfo

/**
 * Watches the order with the given id and maps each emission into tariff-plan info.
 */
class GetTariffPlansInfo(
    val onboardingRepository: OnboardingRepository,
    val utilityProductsRepository: UtilityProductsRepository
) {
    /**
     * The lookup is given this use case with its public repositories; the cast is unchecked, so a
     * wrong element type fails only when a collector uses it.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(id: Int): Flow<TariffPlanInfo> =
        onboardingRepository.getEnergyOrderById(id)
            .flatMapLatest { order -> TariffPlansLookup(this)(order) as Flow<TariffPlanInfo> }
}
