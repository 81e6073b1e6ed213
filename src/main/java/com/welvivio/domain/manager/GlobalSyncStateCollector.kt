/*
 * Turns each list of account sync states into a map from account id to the names of its unsynced
 * flags. Only when that map differs from the stored one does it copy the map and two derived flags
 * into GlobalLoadingUserDataManager and send a loading event. While any account still has pending
 * flags, it waits 5 seconds and calls startReadData again, so reading and collecting form a
 * polling loop.
 */
package com.welvivio.domain.manager

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import app.sync.SyncingAccountsData

object GlobalSyncStateCollector : FlowCollector<List<SyncingAccountsData>> {
    override suspend fun emit(value: List<SyncingAccountsData>) {
        handleSyncStates(value)
    }

    private suspend fun handleSyncStates(list: List<SyncingAccountsData>) {
        val pendingMap = mutableMapOf<Int, Set<String>>()
        // Both flags start true. Any account lacking statistic sync turns off loading, any account
        // lacking payment sync turns off refresh, and an empty list leaves both true.
        var isLoadingEnabled = true
        var isRefreshEnabled = true
        list.forEach {
            val pendingKeys = mutableSetOf<String>()

            if (!it.isStatisticSynced) {
                pendingKeys.add("isStatisticSynced")
                isLoadingEnabled = false
            }
            if (!it.isPaymentSynced) {
                pendingKeys.add("isPaymentSynced")
                isRefreshEnabled = false
            }
            if (!it.isMeteringReadingSynced) {
                pendingKeys.add("isMeteringReadingSynced")
            }
            pendingMap[it.accountId] = pendingKeys
        }

        with(GlobalLoadingUserDataManager) {
            if (pendingKeysByPage != pendingMap) {
                this.isLoadingEnabled = isLoadingEnabled
                this.isRefreshEnabled = isRefreshEnabled
                pendingKeysByPage.clear()
                pendingKeysByPage.putAll(pendingMap)

                send(Unit)
            }
        }

        // Keep polling while any account is still syncing
        if (pendingMap.values.any { it.isNotEmpty() }) {
            delay(5000)
            GlobalLoadingUserDataManager.startReadData()
        }
    }
}
