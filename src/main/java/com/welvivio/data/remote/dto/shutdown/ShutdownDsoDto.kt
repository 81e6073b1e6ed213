package com.welvivio.data.remote.dto.shutdown

import com.squareup.moshi.JsonClass

/**
 * name is required, even though id may be absent.
 */
@JsonClass(generateAdapter = true)
data class ShutdownDsoDto(
    val id: Int? = null,
    val name: String
)
