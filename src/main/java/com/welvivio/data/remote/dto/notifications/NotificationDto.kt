/*
 * Moshi model of one notification list entry with its unread flag; only subtitle is optional.
 */
package com.welvivio.data.remote.dto.notifications

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationDto(
    @JvmField val id: Int,
    @JvmField val icon: String,
    @JvmField val title: String,
    @JvmField val subtitle: String? = null,
    @JvmField val createdOn: String,
    @JvmField val isUnreadMessage: Boolean
)
