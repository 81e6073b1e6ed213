package com.welvivio.data.repository

import com.welvivio.data.local.database.energy_order.EnergyOrderEntity
import kotlinx.coroutines.flow.Flow

// Loads the orders remotely when nothing is stored locally, otherwise serves the stored ones.
internal fun OnboardingRepositoryImpl.orLoadEnergyOrdersFor(list: List<EnergyOrderEntity>): Flow<*> {
    // Only the emptiness of list matters; the non-empty branch reads every stored row again
    // through energyOrderDao.
    return if (list.isEmpty()) loadEnergyOrders() else MappedFlow(energyOrderDao.getAll(), 21)
}
