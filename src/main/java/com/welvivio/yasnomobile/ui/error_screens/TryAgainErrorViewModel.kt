/*
 * Turns a retry request into a one-time ErrorScreenDefault event sent from viewModelScope, with
 * ErrorScreenDismissed as the starting state.
 */
package com.welvivio.yasnomobile.ui.error_screens

import androidx.lifecycle.viewModelScope
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class TryAgainErrorViewModel @Inject constructor() :
    BaseViewModel<ErrorScreenBase, ErrorScreenState>(ErrorScreenDismissed.instance) {

    fun tryAgain() {
        viewModelScope.launch {
            sendSingleEvent(ErrorScreenDefault.instance)
        }
    }
}
