/*
 * Moshi model of one notification's full view, with a nested navigation target; only subtitle and
 * details may be absent.
 */
package com.welvivio.data.remote.dto.notifications

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationDetailsDto(
    @JvmField val id: Int,
    @JvmField val icon: String,
    @JvmField val title: String,
    @JvmField val subtitle: String? = null,
    @JvmField val details: String? = null,
    @JvmField val navigation: NotificationNavigationDto,
    @JvmField val createdOn: String
)
