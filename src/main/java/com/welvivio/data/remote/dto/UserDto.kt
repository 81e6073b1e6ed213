package com.welvivio.data.remote.dto

import com.squareup.moshi.JsonClass

/**
 * isGoogleIdConnected falls back to false and idGovUaAuthId to null when the key is missing.
 */
@JsonClass(generateAdapter = true)
data class UserDto(
    val id: String,
    val name: String,
    val email: String,
    val phoneNumber: String,
    val isGoogleIdConnected: Boolean = false,
    val idGovUaAuthId: String? = null
)
