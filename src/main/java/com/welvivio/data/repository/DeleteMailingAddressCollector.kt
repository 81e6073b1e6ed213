/*
 * Receives an order that may be null. If one is present, it saves a copy with mailingAddress
 * cleared through the repository's energyOrderDao. It emits Unit downstream either way.
 */
package com.welvivio.data.repository

import com.welvivio.data.local.database.energy_order.EnergyOrderEntity
import kotlinx.coroutines.flow.FlowCollector

class DeleteMailingAddressCollector(
    private val downstream: FlowCollector<Unit>,
    private val repository: OnboardingRepositoryImpl,
) : FlowCollector<EnergyOrderEntity?> {
    override suspend fun emit(value: EnergyOrderEntity?) {
        value?.let {
            repository.energyOrderDao.upsertOrder(it.copy(mailingAddress = null))
        }
        downstream.emit(Unit)
    }
}
