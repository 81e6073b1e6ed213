/*
 * Loads one notification's details and marks it read, both keyed by the notificationId value in
 * the saved state. Creation starts two independent coroutines on the IO dispatcher, so neither
 * waits for the other. Results leave as UI states through emitState, and failures as one-off
 * ShowErrorEvent events; tapping the loaded notification's action becomes a navigation event.
 */
package com.welvivio.yasnomobile.ui.main.notifications.details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.welvivio.domain.models.notifications.NotificationNavigationType
import com.welvivio.domain.use_case.notifications.NotificationFlowAction
import com.welvivio.domain.models.notifications.NotificationDetails
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NotificationDetailsViewModel(
    private val savedState: SavedStateHandle,
    private val getDetailsUseCase: NotificationFlowAction,
    private val markReadUseCase: NotificationFlowAction
) : BaseViewModel<NotificationDetailsUiState, Any>(NotificationDetailsUiState.Idle) {

    init {
        viewModelScope.launch(Dispatchers.IO) {
            val state = stateReadOnly.value
            // Skips a second load while one is running; state is captured before Loading so the
            // catch can restore it.
            if (state is NotificationDetailsUiState.Loading) {
                return@launch
            }
            emitState(NotificationDetailsUiState.Loading)
            try {
                val id = savedState.get<Int>("notificationId")
                    ?: throw IllegalStateException("")
                val data = getDetailsUseCase.runForId(id)

                // A result of another type fails this cast and is reported through the catch.
                emitState(NotificationDetailsUiState.LodeadData(data as NotificationDetails))
            } catch (t: Throwable) {
                sendSingleEvent(ShowErrorEvent(t))
                // Fall back to the state shown before loading started
                emitState(state)
            }
        }
        // Marking read never changes the UI state, so a failure here only sends an event.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val id = savedState.get<Int>("notificationId")
                    ?: throw IllegalStateException("")
                markReadUseCase.runForId(id)
            } catch (t: Throwable) {
                sendSingleEvent(ShowErrorEvent(t))
            }
        }
    }

    fun handleActionClick(state: NotificationDetailsUiState.LodeadData) {
        viewModelScope.launch {
            // Only OutageSchedule sends an event; any other type makes the tap do nothing.
            when (state.details.navigation.type) {
                NotificationNavigationType.OutageSchedule -> {
                    sendSingleEvent(
                        ShowAddressScheduleEvent(
                            state.details.navigation.getAddressId()
                        )
                    )
                }
                else -> Unit
            }
        }
    }
}
