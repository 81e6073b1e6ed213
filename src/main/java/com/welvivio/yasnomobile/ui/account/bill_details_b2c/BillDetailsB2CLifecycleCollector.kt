package com.welvivio.yasnomobile.ui.account.bill_details_b2c

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

/**
 * Suspends until the owner's lifecycle is destroyed, cancelling collection below the state and
 * restarting it on re-entry.
 */
internal suspend fun repeatCollectYasnoVMSingleEvents(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    fragment: BillDetailsB2CFragment,
): Unit = owner.lifecycle.repeatOnLifecycle(state) {
    // Collects the fragment's single events while the lifecycle is at least in the given state
    fragment.collectYasnoVMSingleEvents()
}
