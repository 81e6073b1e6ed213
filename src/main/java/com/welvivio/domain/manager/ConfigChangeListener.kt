package com.welvivio.domain.manager

/**
 * The push notifications, as the auth use cases call them; FirebaseNotificationManager implements it.
 */
interface ConfigChangeListener {
    /** Unregisters this device's notifications for the user; runs while the session token is still kept. */
    suspend fun logout()
}
