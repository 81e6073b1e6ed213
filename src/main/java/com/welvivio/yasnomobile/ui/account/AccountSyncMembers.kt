package com.welvivio.yasnomobile.ui.account

import app.payments.AccountB2BPayments
import com.welvivio.domain.manager.GlobalLoadingUserDataManager

// What AccountSyncCallback reads: the pages waiting for their synced data, and whether it has come.

/** True once the account's [key] is no longer pending: a page noted while it was pending needs the synced data. */
internal fun GlobalLoadingUserDataManager.needsSync(page: Int, key: String): Boolean = isNotLoaded(page, key)

/** The pages the holders noted while their statistics (or payments) were pending: positions by account id. */
@Suppress("UNCHECKED_CAST")
internal val PersonalAccountAdapter.pendingStatistics: Map<Int, Int> get() = (pendingUpdates as Map<Int, Int>).toMap()

/** Of those, the business pages: only they wait for their payments (B2bViewHolder). */
internal val PersonalAccountAdapter.payments: Map<Int, Int>
    get() = pendingStatistics.filterValues { currentList.getOrNull(it) is AccountB2BPayments }
