/*
 * Serializable flags for enabling notifications and for not sending at night.
 */
package com.welvivio.domain.models.notifications

import java.io.Serializable

data class NotificationSettings(val isEnabled: Boolean, val notSendAtNight: Boolean) : Serializable
