package repositories

import app.sync.SyncingAccountsData
import kotlinx.coroutines.flow.Flow

/**
 * Which of the user's accounts the server has synced (statistics, payments, meter readings).
 * SyncingAccountsRepositoryImpl implements it; GlobalLoadingUserDataManager polls it.
 */
interface StatisticSyncState {
    fun getSyncingAccounts(): Flow<List<SyncingAccountsData>>
}
