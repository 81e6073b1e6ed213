package com.welvivio.data.local.database.energy_contract

import androidx.room.c_2

object EnergyContractsDaoDefaultImpls {

    suspend fun EnergyContractsDao.clearAllAndUpsert(
        list: List<EnergyContract>
    ) {
        // Deletion is issued before the list so the new rows survive it.
        c_2.d(database, DeleteAllCallable(this, 0))
        c_2.d(database, BackgroundTask(this, 0, list))
    }
}
