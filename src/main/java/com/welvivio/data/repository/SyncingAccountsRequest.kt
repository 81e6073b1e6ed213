/*
 * Fetches the syncing accounts list from the account API and returns the raw response.
 */
package com.welvivio.data.repository

import app.remote.api.AccountApi
import com.welvivio.data.remote.dto.syncing_accounts.SyncingAccountsDataDto
import retrofit2.Response

internal suspend fun syncingAccountsRequest(
    api: AccountApi
): Response<List<SyncingAccountsDataDto>> = run {
    // The run block only yields this call's result.
    api.getSyncingAccounts()
}
