/*
 * Picks where an energy order keyed by order number comes from. With no cached entity, it fetches
 * the order and hands it to EnergyOrderByNumberUpsert. Otherwise it observes the stored row
 * through observeByOrderId.
 */
package com.welvivio.data.repository

import com.welvivio.data.local.database.energy_order.EnergyOrderEntity
import com.welvivio.data.remote.utils.asStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.map

class EnergyOrderByNumberFlow(
    private val repository: OnboardingRepositoryImpl,
    private val orderNumber: String
) : suspend (EnergyOrderEntity?) -> Flow<EnergyOrderEntity?> {

    // Loads the order from the network when nothing is cached, otherwise observes the local copy.
    override suspend fun invoke(data: EnergyOrderEntity?): Flow<EnergyOrderEntity?> {
        return if (data == null)
            // After the fetch, the row is followed by the DTO's backend id (inside the upsert),
            // not by orderNumber as in the cached branch.
            EnergyOrderByNumberRequest(repository, orderNumber).asStateFlow()
                .flatMapConcat(EnergyOrderByNumberUpsert(repository))
        else
            repository.energyOrderDao.observeByOrderId(orderNumber).map { it }.distinctUntilChanged()
    }
}
