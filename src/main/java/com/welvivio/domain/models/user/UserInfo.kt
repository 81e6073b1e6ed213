package com.welvivio.domain.models.user

/**
 * The signed-in user as the app keeps it (one cached row of user_info).
 */
data class UserInfo(
    @JvmField val userId: String,
    @JvmField val name: String,
    @JvmField val email: String,
    @JvmField val phoneNumber: String,
    @JvmField val isGoogleIdConnected: Boolean,
    @JvmField val idGovUaAuthId: String?,
)
