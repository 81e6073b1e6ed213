package com.welvivio.domain.manager

/**
 * The push notifications, as the auth use cases call them; FirebaseNotificationManager implements it.
 */
interface ConfigChangeListener {
    /** Unregisters this device's notifications for the user; runs while the session token is still kept. */
    suspend fun logout()

    /** Registers the push token for the signed-in user; with null a fresh token is fetched. */
    suspend fun updateToken(token: String?)

    /** Tells the notifications that another user has signed in. */
    suspend fun onUserChanged(user: com.welvivio.domain.models.user.UserInfo)
}
