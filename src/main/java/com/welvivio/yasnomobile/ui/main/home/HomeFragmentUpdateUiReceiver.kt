/*
 * Launches the view model's notification-status refresh on the Default dispatcher, inside the view
 * model's own coroutine scope.
 */
package com.welvivio.yasnomobile.ui.main.home

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun HomeFragment.refreshNotificationsStatusOnReceive() {
    viewModel.viewModelScope.launch(Dispatchers.Default) {
        viewModel.refreshNotificationsStatus()
    }
}
