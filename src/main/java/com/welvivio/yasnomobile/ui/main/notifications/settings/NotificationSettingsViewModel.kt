/*
 * Loads notification settings as soon as the view model is created and keeps them in a
 * NotificationSettingsUiState, then applies changes from the switches. loadData runs on the IO
 * dispatcher and moves to Loading, then to LoadedData. If loading fails, it sends a ShowError
 * event and returns to the earlier state. Each toggle copies the loaded settings with one flag
 * changed, emits that state at once, and then passes the new settings to
 * updateNotificationSettings. Both toggles assume a load has already finished.
 */
package com.welvivio.yasnomobile.ui.main.notifications.settings

import androidx.lifecycle.viewModelScope
import com.welvivio.domain.use_case.notifications.NotificationAction
import com.welvivio.domain.use_case.notifications.NotificationsUseCase
import com.welvivio.domain.use_case.notifications.invoke
import com.welvivio.domain.use_case.notifications.updateNotificationSettings
import com.welvivio.domain.models.notifications.NotificationSettings
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NotificationSettingsViewModel(
    private val settingsUseCase: NotificationAction,
    private val saveSettingsUseCase: NotificationsUseCase
) :
    BaseViewModel<NotificationSettingsUiState, Any>(NotificationSettingsUiState.Idle) {

    init {
        loadData()
    }

    private fun loadData() {
        viewModelScope.launch(Dispatchers.IO) {
            // The state is captured before Loading is emitted, so a failed first load returns to
            // Idle instead of staying in Loading.
            val lastState = stateReadOnly.value
            // A load that is already running is not started a second time.
            if (lastState is NotificationSettingsUiState.Loading) return@launch
            emitState(NotificationSettingsUiState.Loading)
            try {

                val response = settingsUseCase()

                emitState(NotificationSettingsUiState.LoadedData(response as NotificationSettings))

            } catch (e: Throwable) {
                sendSingleEvent(ShowError(e))
                emitState(lastState)
            }
        }
    }

    fun toggleNotifications(checked: Boolean) {
        viewModelScope.launch {
            // Requires LoadedData; in Idle or Loading this cast throws inside the coroutine.
            val lastState = stateReadOnly.value as NotificationSettingsUiState.LoadedData
            val newState = lastState.copy(settings = lastState.settings.copy(isEnabled = checked))
            // The new state is emitted before the save call, so the switch updates without waiting
            // for the save.
            emitState(newState)
            saveSettingsUseCase.notificationManager.updateNotificationSettings(newState.settings)
        }
    }

    fun toggleNightNotifications(checked: Boolean) {
        viewModelScope.launch {
            // Same LoadedData requirement as toggleNotifications; only the notSendAtNight flag
            // changes here.
            val lastState = stateReadOnly.value as NotificationSettingsUiState.LoadedData
            val newState =
                lastState.copy(settings = lastState.settings.copy(notSendAtNight = checked))
            emitState(newState)
            saveSettingsUseCase.notificationManager.updateNotificationSettings(newState.settings)
        }
    }
}
