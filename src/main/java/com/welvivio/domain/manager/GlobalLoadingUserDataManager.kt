package com.welvivio.domain.manager

import com.welvivio.domain.exceptions.ResourceException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import repositories.StatisticSyncState

object GlobalLoadingUserDataManager {

    /**
     * Keys are account ids; each value holds the sync flags still pending for that account.
     */
    @JvmField
    val pendingKeysByPage = mutableMapOf<Int, Set<String>>()
    @JvmField
    var isLoadingEnabled = false
    @JvmField
    var isRefreshEnabled = false
    @JvmField
    var lastReadTime = 0L
    @JvmField
    var isReading = false

    /**
     * Must be assigned before startReadData runs.
     */
    lateinit var userDataRepository: StatisticSyncState

    /**
     * Rendezvous channel: each send waits for a receiver, so send runs in its own coroutine rather
     * than blocking the caller.
     */
    private val loadingChannel = Channel<Unit>(0)

    /**
     * With several collectors, each event reaches only one of them.
     */
    val loadingFlow = loadingChannel.receiveAsFlow()

    fun send(globalEvent: Unit) {
        GlobalScope.launch {
            loadingChannel.send(globalEvent)
        }
    }

    @JvmStatic
    fun collectLoading(collector: (Unit) -> Unit) {
        GlobalScope.launch {
            loadingFlow.collectLatest { collector(it) }
        }
    }

    /**
     * True when the account has no entry or its pending set lacks key.
     */
    @JvmStatic
    fun isNotLoaded(page: Int, key: String): Boolean = !(pendingKeysByPage[page]?.contains(key) ?: false)

    @JvmStatic
    fun startReadData() {
        // Skip while a read is running or within 4 seconds of the last start.
        if (isReading) {
            return
        }
        // Example: a start at 10000 ms skips calls until 14000 ms. lastReadTime starts at 0, so
        // the first call passes.
        if (lastReadTime + 4000L > System.currentTimeMillis()) {
            return
        }
        lastReadTime = System.currentTimeMillis()
        GlobalScope.launch {
            userDataRepository.getSyncingAccounts()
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
