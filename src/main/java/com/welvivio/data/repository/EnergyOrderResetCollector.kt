/*
 * Stores a copy of a locally held order with both identifiers set to zero and then signals
 * downstream; a null order only sends the signal.
 */
package com.welvivio.data.repository

import com.welvivio.data.local.database.energy_order.EnergyOrderEntity
import kotlinx.coroutines.flow.FlowCollector

class EnergyOrderResetCollector(
    val downstream: FlowCollector<Unit>,
    val database: OnboardingRepositoryImpl,
) : FlowCollector<EnergyOrderEntity?> {
    override suspend fun emit(value: EnergyOrderEntity?) {
        // Only the two identifier fields change; all other fields of the entity are carried over.
        value?.also {
            database.energyOrderDao.upsertOrder(
                value.copy(
                    id = 0,
                    backendId = 0
                )
            )
        }
        // Emitted whether or not a row was written, so downstream always completes.
        downstream.emit(Unit)
    }
}
