package com.welvivio.domain.manager

import app.sync.SyncingAccountsData
import com.welvivio.domain.models.energy_common.CustomerType
import com.welvivio.domain.models.energy_common.ServiceType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The sync state the screens ask before they show an account's statistics or payments. */
class GlobalSyncStateCollectorTest {

    @Test
    fun pendingFlagsAreKeptPerAccountAndDisableLoadingOrRefresh() {
        // No new read is started while the state is checked.
        GlobalLoadingUserDataManager.isReading = true
        // Unconfined: the state is updated before launch returns; the collector then waits to poll
        // again and is left to finish on its own (cancelling it would load Android classes here).
        CoroutineScope(Dispatchers.Unconfined).launch {
            GlobalSyncStateCollector.emit(listOf(
                SyncingAccountsData(7, ServiceType.Electricity, CustomerType.Consumer, false, true, true),
                SyncingAccountsData(8, ServiceType.Gas, CustomerType.Business, true, true, true),
            ))
        }
        assertFalse(GlobalLoadingUserDataManager.isNotLoaded(7, "isStatisticSynced"))
        assertTrue(GlobalLoadingUserDataManager.isNotLoaded(7, "isPaymentSynced"))
        assertTrue(GlobalLoadingUserDataManager.isNotLoaded(8, "isStatisticSynced"))
        assertTrue(GlobalLoadingUserDataManager.isNotLoaded(9, "isStatisticSynced"))
        assertFalse(GlobalLoadingUserDataManager.isLoadingEnabled)
        assertTrue(GlobalLoadingUserDataManager.isRefreshEnabled)
    }
}
