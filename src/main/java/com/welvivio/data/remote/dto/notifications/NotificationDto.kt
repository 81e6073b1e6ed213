package com.welvivio.data.remote.dto.notifications

import com.squareup.moshi.JsonClass

/**
 * createdOn is kept as a raw string; only subtitle may be absent.
 */
@JsonClass(generateAdapter = true)
data class NotificationDto(
    val id: Int,
    val icon: String,
    val title: String,
    val subtitle: String? = null,
    val createdOn: String,
    val isUnreadMessage: Boolean
)
