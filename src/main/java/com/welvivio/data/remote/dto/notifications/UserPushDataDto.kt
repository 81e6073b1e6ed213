/*
 * Moshi payload sending a device's push token; platform is "android" unless given.
 */
package com.welvivio.data.remote.dto.notifications

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserPushDataDto(
    val deviceId: String,
    val token: String,
    val hashData: String? = null,
    val platform: String = "android"
)
