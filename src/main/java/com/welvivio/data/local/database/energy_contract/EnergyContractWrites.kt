@file:JvmName("EnergyContractWrites")

package com.welvivio.data.local.database.energy_contract

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/**
 * The body of [EnergyContractDao.insertAll], which runs it inside one transaction: the stored
 * contracts are replaced by [contracts].
 */
suspend fun insertAll(dao: EnergyContractDao, contracts: List<EnergyContractEntity>) {
    with(EnergyContractsDaoDefaultImpls) { dao.clearAllAndUpsert(contracts) }
}

/**
 * Adds [contracts] to the stored ones; a contract with a stored id replaces that row.
 */
suspend fun EnergyContractDao.upsertAll(contracts: List<EnergyContractEntity>) {
    CoroutinesRoom.execute(database, true, Callable { database.runInTransaction { updateAdapter.upsert(contracts) } })
}

/**
 * Counts the stored contracts of one customer type; the type is bound as a parameter.
 */
suspend fun EnergyContractDao.countContracts(customerType: String): Int {
    val query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM energy_contracts WHERE customerType = ?", 1)
    query.bindString(1, customerType)
    return CoroutinesRoom.execute(database, false, ContractQueryTask(this, query, 1)) as Int
}

@Suppress("UNCHECKED_CAST")
fun EnergyContractDao.observeAllContracts(): Flow<List<EnergyContractEntity>> =
    getAllContracts() as Flow<List<EnergyContractEntity>>
