package com.welvivio.yasnomobile.ui.design_system

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class DesignSystemViewModel : ViewModel() {

    /**
     * Starts false, so nothing shows as loading until toggleLoading runs.
     */
    val loadingState = MutableStateFlow(false)

    // Shows the loading state for three seconds, then hides it again
    fun toggleLoading() = viewModelScope.launch {
        loadingState.emit(true)
        // Each call runs its own coroutine in viewModelScope, cancelled when the ViewModel is
        // cleared.
        delay(3000L)
        loadingState.emit(false)
    }
}
