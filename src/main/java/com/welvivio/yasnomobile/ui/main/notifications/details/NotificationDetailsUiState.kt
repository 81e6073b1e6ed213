/*
 * Describes the notification details screen as one of three states: idle before any request,
 * loading, or holding the loaded notification details.
 */
package com.welvivio.yasnomobile.ui.main.notifications.details

import com.welvivio.domain.models.notifications.NotificationDetails
import java.io.Serializable

sealed class NotificationDetailsUiState(

) : Serializable {
    object Idle : NotificationDetailsUiState()
    object Loading : NotificationDetailsUiState()
    data class LodeadData(
        val details: NotificationDetails
    ) : NotificationDetailsUiState()
}
