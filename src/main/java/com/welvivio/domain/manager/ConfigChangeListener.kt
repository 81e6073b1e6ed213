package com.welvivio.domain.manager

/**
 * The push notifications, as the auth use cases call them; FirebaseNotificationManager implements it.
 */
interface ConfigChangeListener {
    /** Unregisters this device's notifications for the user; runs while the session token is still kept. */
    suspend fun logout()

    /** Handles a push message's data as it arrives ([fromClick] false) or is opened ([fromClick] true). */
    suspend fun onHandlePushNotification(data: Map<String, String?>, fromClick: Boolean)

    /** Registers the push token [token] for this device; with null, the current token is fetched first. */
    suspend fun updateToken(token: String?)

    /** Tells the notifications that another user has signed in. */
    suspend fun onUserChanged(user: com.welvivio.domain.models.user.UserInfo)
}
