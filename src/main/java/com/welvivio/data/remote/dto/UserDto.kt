/*
 * Moshi-serialized user record; isGoogleIdConnected falls back to false and idGovUaAuthId to null
 * when either key is missing.
 */
package com.welvivio.data.remote.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserDto(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val email: String,
    @JvmField val phoneNumber: String,
    @JvmField val isGoogleIdConnected: Boolean = false,
    @JvmField val idGovUaAuthId: String? = null
)
