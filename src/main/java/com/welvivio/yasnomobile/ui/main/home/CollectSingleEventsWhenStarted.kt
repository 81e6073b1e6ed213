/*
 * Restarts single-event collection each time the owner reaches the given state, and cancels it
 * when the lifecycle falls below that state.
 */
package com.welvivio.yasnomobile.ui.main.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

suspend fun collectSingleEventsWhenStarted(owner: LifecycleOwner, state: Lifecycle.State, fragment: HomeFragment) {
    owner.lifecycle.repeatOnLifecycle(state) {
        collectSingleEvents(fragment)
    }
}
