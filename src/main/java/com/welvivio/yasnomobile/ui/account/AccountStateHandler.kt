/*
 * While the owner's lifecycle is at least the given state, collects the view model's UI state,
 * copies its sync flag into reload and gives the accounts, keyed by Int id, to pagesAdapter.
 */
package com.welvivio.yasnomobile.ui.account

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import databinding.AccountBinding

internal suspend fun AccountFragment.handleStates(owner: LifecycleOwner, state: Lifecycle.State, binding: AccountBinding) = owner.lifecycle.repeatOnLifecycle(
    state
) {
    createViewModel().stateReadOnly.collect { uiState ->
        reload = uiState.sync
        // With duplicate ids, associateBy keeps the last item.
        val map = uiState.data.associateBy { it.id.toInt() }
        // Map equality compares entries, so an unchanged state leaves the adapter's list as it is.
        if (pagesAdapter.accountsList != map) {
            pagesAdapter.accountsList = map
        }
    }
}
