/*
 * Models the settings screen as Idle before loading, Loading while fetching, or LoadedData holding
 * the fetched settings.
 */
package com.welvivio.yasnomobile.ui.main.notifications.settings

import com.welvivio.domain.models.notifications.NotificationSettings
import java.io.Serializable

sealed class NotificationSettingsUiState : Serializable{
    object Idle : NotificationSettingsUiState()
    object Loading : NotificationSettingsUiState()
    data class LoadedData(val settings: NotificationSettings) : NotificationSettingsUiState()
}
