/*
 * Serializable notification summary; subtitle defaults to null, and createdOn may also be null.
 */
package com.welvivio.domain.models.notifications

import java.io.Serializable
import java.time.ZonedDateTime

data class Notification (
    val id: Int,
    val icon: String,
    val title: String,
    val subtitle: String? = null,
    val createdOn: ZonedDateTime?,
    val isUnreadMessage: Boolean
) : Serializable
