/*
 * Replaces the stored energy contracts with a given list by deleting all rows and upserting the
 * list inside one Room transaction.
 */
package com.welvivio.data.local.database.energy_contract

import androidx.room.CoroutinesRoom
import java.util.concurrent.Callable

object EnergyContractsDaoDefaultImpls {

    suspend fun EnergyContractDao.clearAllAndUpsert(
        list: List<EnergyContractEntity>
    ) {
        CoroutinesRoom.execute(database, true, Callable { database.runInTransaction { DeleteAllCallable(this, 0).call(); updateAdapter.upsert(list) } })
    }
}
