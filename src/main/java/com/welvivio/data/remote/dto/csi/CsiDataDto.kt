/*
 * Payload where rating and message are optional, source is required and platform defaults to
 * "android".
 */
package com.welvivio.data.remote.dto.csi

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CsiDataDto(
    val rating: Int? = null,
    val message: String? = null,
    val source: String,
    val platform: String = "android"
)
