package com.welvivio.data.remote.dto.notifications

import com.squareup.moshi.JsonClass

/**
 * Missing subtitle or details decode to null; every other field is required.
 */
@JsonClass(generateAdapter = true)
data class NotificationDetailsDto(
    val id: Int,
    val icon: String,
    val title: String,
    val subtitle: String? = null,
    val details: String? = null,
    val navigation: NotificationNavigationDto,
    val createdOn: String
)
