package com.welvivio.data.remote.dto

import com.squareup.moshi.JsonClass

/**
 * User request models
 */
@JsonClass(generateAdapter = true)
data class UpdateNameRequestDto(
    val displayName: String = "",
)
