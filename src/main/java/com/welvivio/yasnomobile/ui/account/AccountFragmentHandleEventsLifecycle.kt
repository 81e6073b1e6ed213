/*
 * Feeds the view model's single events to handleEvent only while the lifecycle is at least the
 * given state, and restarts collection whenever it returns there.
 */
package com.welvivio.yasnomobile.ui.account

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collectLatest

suspend fun AccountFragment.handleEventsOnLifecycle(lifecycleOwner: LifecycleOwner, state: Lifecycle.State) {
    lifecycleOwner.lifecycle.repeatOnLifecycle(state) {
        createViewModel().singleEventFlow.collectLatest { event -> handleEvent(event) }
    }
}
