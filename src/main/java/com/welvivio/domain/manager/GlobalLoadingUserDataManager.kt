package com.welvivio.domain.manager

import com.welvivio.data.repository.SyncingAccountsRepositoryImpl
import com.welvivio.domain.exceptions.ResourceException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import repository.StatisticSyncState

object GlobalLoadingUserDataManager {

    val pendingKeysByPage = mutableMapOf<String, Set<String>>()
    var isLoadingEnabled = false
    var isRefreshEnabled = false

    /**
     * Must be assigned before startReadData runs, and startReadData requires the
     * SyncingAccountsRepositoryImpl type.
     */
    lateinit var syncingAccountsRepository: StatisticSyncState

    /**
     * Rendezvous channel: each send waits for a receiver, so send runs in its own coroutine rather
     * than blocking the caller.
     */
    private val loadingChannel = Channel<AppComponent>(0)

    /**
     * With several collectors, each event reaches only one of them.
     */
    val loadingFlow = loadingChannel.receiveAsFlow()

    fun send(globalEvent: AppComponent) {
        GlobalScope.launch {
            loadingChannel.send(globalEvent)
        }
    }

    fun collect(collector: (AppComponent) -> Unit) {
        GlobalScope.launch {
            loadingFlow.collectLatest { collector(it) }
        }
    }

    fun startReadData() {
        GlobalScope.launch {
            (syncingAccountsRepository as SyncingAccountsRepositoryImpl).getSyncingAccounts()
                .onStart {
                }
                .catch {
                    // Retry after a pause unless the failure is an auth or firewall rejection
                    delay(5000)
                    if (it is ResourceException.Unauthorized || it is ResourceException.ImpervaExeption) {
                        // Ends the stream without scheduling another attempt.
                        return@catch
                    } else {
                        startReadData()
                    }
                }
                .collect(GlobalSyncStateCollector)
        }
    }
}
