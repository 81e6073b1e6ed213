package repositories

import app.sync.SyncingAccountsData
import kotlinx.coroutines.flow.Flow

/**
 * Which of the user's accounts the backend has synced yet (statistics, payments, meter readings);
 * SyncingAccountsRepositoryImpl implements it.
 */
interface StatisticSyncState {
    fun getSyncingAccounts(): Flow<List<SyncingAccountsData>>
}
