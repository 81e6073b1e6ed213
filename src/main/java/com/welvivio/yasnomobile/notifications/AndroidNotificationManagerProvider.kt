/*
 * Function object that looks up the system NotificationManager from the manager's context on every
 * call.
 */
package com.welvivio.yasnomobile.notifications

import android.app.NotificationManager

internal class AndroidNotificationManagerProvider(
    private val manager: FirebaseNotificationManager,
) : () -> NotificationManager {

    override fun invoke(): NotificationManager =
        manager.context.getSystemService(NotificationManager::class.java)!!
}
