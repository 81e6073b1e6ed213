package com.welvivio.domain.use_case.notifications

import com.welvivio.domain.manager.ConfigChangeListener
import com.welvivio.domain.models.notifications.NotificationSettings
import com.welvivio.domain.models.notifications.NotificationStatusChangeSource
import com.welvivio.yasnomobile.notifications.FirebaseNotificationManager

/**
 * The Kotlin screens call the decompiled use cases by invoke: it runs [NotificationAction.execute].
 * Kind 1 answers the notification settings; kind 2 resets the status and the badge.
 */
suspend operator fun NotificationAction.invoke(): Any? = execute()

/**
 * Schedules the received status of [ids] for the worker that reports it once the network is up.
 */
fun NotificationFlowAction.markAsReceived(ids: List<Int>, source: NotificationStatusChangeSource) =
    (notificationManager as FirebaseNotificationManager).scheduleUpdateNotificationStatus(ids.toIntArray(), source)

/**
 * Saves [settings] through the notification manager.
 */
suspend fun ConfigChangeListener.updateNotificationSettings(settings: NotificationSettings) =
    (this as FirebaseNotificationManager).updateNotificationSettings(settings)
