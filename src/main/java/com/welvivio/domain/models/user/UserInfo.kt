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
) {
    /**
     * How the user is named to them in the screens that address them by contact: the phone
     * number the account signs in with (the free-link dialog shows it as the link's recipient).
     */
    val displayName: String
        get() = phoneNumber
}
