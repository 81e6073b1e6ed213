/*
 * Serializable full notification: the summary fields plus optional details text and a required
 * NotificationNavigation target.
 */
package com.welvivio.domain.models.notifications

import java.io.Serializable
import java.time.ZonedDateTime

data class NotificationDetails (
    val id: Int,
    val icon: String,
    val title: String,
    val subtitle: String?,
    val details: String?,
    val navigation: NotificationNavigation,
    val createdOn: ZonedDateTime?
): Serializable
