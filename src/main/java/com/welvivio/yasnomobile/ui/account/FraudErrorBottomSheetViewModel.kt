/*
 * Holds a countdown in seconds taken from the saved "time_to_unlock" value, or 0 when that value
 * is absent. The init block ticks it down once a second within the view model scope, so the loop
 * ends when the scope is cancelled or the count reaches zero.
 */
package com.welvivio.yasnomobile.ui.account

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import kotlin.math.max
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class FraudErrorBottomSheetViewModel(
    val savedState: SavedStateHandle,
    ) : BaseViewModel<AccountStateBase, Any>(DefaultAccountState.INSTANCE) {

    private val remainingSecondsFlow = MutableStateFlow(savedState.get<Int>("time_to_unlock") ?: 0)
    val remainingSeconds: StateFlow<Int> = remainingSecondsFlow

    init {
        // Counts the unlock time down by one every second until it reaches zero
        viewModelScope.launch {
            while (remainingSecondsFlow.value > 0) {
                delay(1000)
                // For example, a start of 3 gives 2, 1 and then 0 over about three seconds, while
                // a start of 0 or less never enters the loop.
                remainingSecondsFlow.value = max(0, remainingSecondsFlow.value - 1)
            }
        }
    }

}
