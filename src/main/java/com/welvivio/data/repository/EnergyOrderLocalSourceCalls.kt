package com.welvivio.data.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * What signing out clears through [EnergyOrderLocalSource]: every table, or only the energy orders.
 */
suspend fun EnergyOrderLocalSource.deleteEverything() {
    // Room refuses clearAllTables on the main thread.
    withContext(Dispatchers.IO) { database.clearAllTables() }
}

suspend fun EnergyOrderLocalSource.deleteOrders() {
    energyOrderDao.deleteAll()
}
