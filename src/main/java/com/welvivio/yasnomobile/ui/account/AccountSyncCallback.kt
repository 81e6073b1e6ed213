/*
 * On a sync signal, asks the fragment's view model to reload statistics and payments, only for the
 * pagesAdapter keys that GlobalLoadingUserDataManager reports as needing that sync flag.
 */
package com.welvivio.yasnomobile.ui.account

import com.welvivio.domain.manager.GlobalLoadingUserDataManager
import com.welvivio.domain.manager.ManagerUtils

internal class AccountSyncCallback(
    private val fragment: AccountFragment
) : (Unit) -> Unit {
    /**
     * The Unit argument carries no data.
     */
    override fun invoke(syncState: Unit) {
        with(fragment) {
            // If no key needs a sync, the filtered map is empty and no reload is requested.
            pagesAdapter.pendingStatistics.filterKeys { GlobalLoadingUserDataManager.needsSync(it, "isStatisticSynced") }
                .takeIf { it.isNotEmpty() }?.let {
                    createViewModel().reloadStatistic(it)
                }
            pagesAdapter.payments.filterKeys { GlobalLoadingUserDataManager.needsSync(it, "isPaymentSynced") }
                .takeIf { it.isNotEmpty() }?.let {
                    createViewModel().reloadPayments(it)
                }
        }
    }
    
}
