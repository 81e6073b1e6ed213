package com.welvivio.domain.manager

import app.sync.SyncingAccountsData
import com.welvivio.domain.models.energy_common.CustomerType
import com.welvivio.domain.models.energy_common.ServiceType
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The sync state the screens ask before they show an account's statistics or payments. */
class GlobalSyncStateCollectorTest {

    @Test
    fun pendingFlagsAreKeptPerAccountAndDisableLoadingOrRefresh() = runBlocking {
        // No new read is started while the state is checked.
        GlobalLoadingUserDataManager.isReading = true
        val reading = launch {
            GlobalSyncStateCollector.emit(listOf(
                SyncingAccountsData(7, ServiceType.Electricity, CustomerType.Consumer, false, true, true),
                SyncingAccountsData(8, ServiceType.Gas, CustomerType.Business, true, true, true),
            ))
        }
        // The collector updates the state, then waits before polling again.
        yield()

        assertFalse(GlobalLoadingUserDataManager.isNotLoaded(7, "isStatisticSynced"))
        assertTrue(GlobalLoadingUserDataManager.isNotLoaded(7, "isPaymentSynced"))
        assertTrue(GlobalLoadingUserDataManager.isNotLoaded(8, "isStatisticSynced"))
        assertTrue(GlobalLoadingUserDataManager.isNotLoaded(9, "isStatisticSynced"))
        assertFalse(GlobalLoadingUserDataManager.isLoadingEnabled)
        assertTrue(GlobalLoadingUserDataManager.isRefreshEnabled)
        reading.cancel()
    }
}
