/*
 * Exposes accounts being synced as a ConvertingFlow over a state flow built from a request object
 * that holds this repository. It passes 5 as the ConvertingFlow's second argument.
 */
package com.welvivio.data.repository;

import app.remote.api.AccountApi;
import com.welvivio.data.remote.utils.NetworkUtilsKt;
import repositories.StatisticSyncState;

public final class SyncingAccountsRepositoryImpl implements StatisticSyncState {
    public final AccountApi accountApi;

    public SyncingAccountsRepositoryImpl(AccountApi accountApi) {
        this.accountApi = accountApi;
    }

    @Override
    public final ConvertingFlow getSyncingAccounts() {
        return new ConvertingFlow(NetworkUtilsKt.asStateFlow(new SyncingAccountsRepositoryImpl$getSyncingAccounts$1(this, null)), 5);
    }
}
