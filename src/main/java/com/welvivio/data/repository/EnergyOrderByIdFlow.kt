/*
 * Picks where an energy order keyed by backend ID comes from. With no cached entity, it fetches
 * the order and hands it to EnergyOrderByIdUpsert. Otherwise it observes the stored row.
 */
package com.welvivio.data.repository

import com.welvivio.data.local.database.energy_order.EnergyOrderEntity
import com.welvivio.data.remote.utils.asStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.map

class EnergyOrderByIdFlow(
    private val repository: OnboardingRepositoryImpl,
    private val orderId: Int
) : suspend (EnergyOrderEntity?) -> Flow<EnergyOrderEntity?> {

    // Loads the order from the network when nothing is cached, otherwise observes the local copy.
    override suspend fun invoke(data: EnergyOrderEntity?): Flow<EnergyOrderEntity?> {
        return if (data == null)
            // Each DTO that the request flow emits is upserted in turn, and that DTO's row stream
            // is followed to its end before the next DTO is handled.
            EnergyOrderByIdRequest(repository, orderId).asStateFlow()
                .flatMapConcat(EnergyOrderByIdUpsert(repository))
        else
            repository.energyOrderDao.observeByBackendId(orderId).map { it }.distinctUntilChanged()
    }
}
