/*
 * Supplies the syncing accounts: each collection sends the request with accountApi in asStateFlow
 * and passes its results through SyncingAccountsCollector into this flow.
 */
package com.welvivio.data.repository

import app.remote.api.AccountApi
import app.sync.SyncingAccountsData
import com.welvivio.data.remote.utils.asStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repositories.StatisticSyncState

class SyncingAccountsRepositoryImpl(
    @JvmField val accountApi: AccountApi,
) : StatisticSyncState {

    override fun getSyncingAccounts(): Flow<List<SyncingAccountsData>> = flow {
        asStateFlow { syncingAccountsRequest(accountApi) }.collect(SyncingAccountsCollector(this))
    }
}
