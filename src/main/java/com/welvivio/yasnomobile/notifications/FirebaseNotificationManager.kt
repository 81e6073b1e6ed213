/*
 * Connects Firebase Cloud Messaging to the app's notifications backend. Push data arriving through
 * onHandlePushNotification goes to handlePushPayload, which does one of two things: it posts a
 * local notification, sets the launcher badge and broadcasts a UI refresh, or it queues a
 * verification job. Status updates and verification run later as WorkManager unique jobs that need
 * a network connection, so a newer request of the same kind replaces one still pending.
 * updateToken registers the device under one of two endpoints, chosen by whether a session token
 * is stored, and then subscribes to fixed topics.
 */
package com.welvivio.yasnomobile.notifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.impl.WorkManagerImpl

import app.remote.api.NotificationsApi
import device.getDeviceId as deviceIdOf
import app.features.FeatureToggles
import logging.AnalyticsTracker
import push.PushPayload
import theme.getThemeColor

import com.welvivio.data.local.ConfigStorage
import com.welvivio.data.platform.UpdateNotificationReceivedStatusWorker
import com.welvivio.data.platform.VerifyNotificationWorker
import com.welvivio.data.remote.dto.notifications.LogoutNotificationsDto
import com.welvivio.data.remote.dto.notifications.NotificationSettingsDto
import com.welvivio.data.remote.dto.notifications.NotificationsStatusDto
import com.welvivio.data.remote.dto.notifications.UserPushDataDto
import com.welvivio.data.remote.utils.asStateFlow
import com.welvivio.data.remote.utils.nullableApiFlow
import com.welvivio.data.remote.utils.unwrapResponse
import com.welvivio.domain.manager.ConfigChangeListener
import com.welvivio.domain.manager.NotificationsManager
import com.welvivio.domain.models.notifications.NotificationSettings
import com.welvivio.domain.models.notifications.NotificationStatusChangeSource
import com.welvivio.domain.models.notifications.PushNavigationType
import com.welvivio.domain.models.notifications.PushPayloadType
import com.welvivio.domain.models.user.UserInfo
import com.welvivio.gplugins.Feature
import com.welvivio.yasnomobile.R
import com.google.firebase.messaging.FirebaseMessaging

import kotlin.coroutines.resume
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import me.leolin.shortcutbadger.ShortcutBadgeException
import me.leolin.shortcutbadger.ShortcutBadger
import retrofit2.Response

import java.util.Collections
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

/**
 * Implements both the config-change and notifications contracts. context serves system services,
 * intents, badges and WorkManager. tokenStorage is read only to tell whether a user session
 * exists.
 */
class FirebaseNotificationManager(
    internal val context: Context,
    internal val notificationApi: NotificationsApi,
    private val tokenStorage: ConfigStorage,
    private val featureManager: FeatureToggles,
) : ConfigChangeListener, NotificationsManager {
    companion object {
        /**
         * Wraps the Firebase token task in a coroutine. It resumes with null rather than an
         * exception when the task fails, so callers only need a null check.
         */
        private suspend fun fetchFcmToken(): String? {
            return suspendCancellableCoroutine { continuation ->
                FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                    continuation.resume(if (task.isSuccessful) task.result else null)
                }
            }
        }

        /**
         * Topics subscribed after every token update that gets past the token lookup.
         */
        private val topics = listOf("all", "android")
    }

    /**
     * Resolved on first use. The !! turns a missing system service into an immediate exception
     * there.
     */
    private val androidNotificationManager: NotificationManager by lazy {
        context.getSystemService(NotificationManager::class.java)!!
    }

    /**
     * Returns the id of a badge-enabled default channel on API 26+, and null below it. For
     * example, if a "default_channel" exists with badges off, it is deleted and recreated with
     * badges and vibration on. If none exists, it is created. Otherwise the existing one is reused
     * unchanged.
     */
    fun getDefaultChannelId(): String?{
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            var defaultChannel = androidNotificationManager.notificationChannels?.firstOrNull { it.id == "default_channel" }
            if (defaultChannel != null && !defaultChannel.canShowBadge()) {
                AnalyticsTracker.tag("Notifications").log("Channel default_channel already exist and configured to show badges. Deleting channel to reconfigure...")
                androidNotificationManager.deleteNotificationChannel("default_channel")
                defaultChannel = null
            }

            if (defaultChannel == null) {
                // Create a new channel with properties set up
                AnalyticsTracker.tag("Notifications").log("Creating new channel with default_channel")
                defaultChannel = NotificationChannel("default_channel", "default_channel", NotificationManager.IMPORTANCE_HIGH)
                defaultChannel.setShowBadge(true)
                defaultChannel.enableVibration(true)

                androidNotificationManager.createNotificationChannel(defaultChannel)
            }
            return defaultChannel.id
        }
        return null
    }

    /**
     * Each of these three builds a flow that collects the request's state flow into a mapper.
     * first() returns the first value the mapper emits and then cancels the collection.
     */
    suspend fun getNotificationDetails(notificationId: Int) = flow { asStateFlow(NotificationDetailsRequest(this@FirebaseNotificationManager, notificationId)).collect(NotificationDetailsMapper(this)) }.first()
    suspend fun getNotificationSettings() = flow { asStateFlow(NotificationSettingsRequest(this@FirebaseNotificationManager)).collect(NotificationSettingsMapper(this)) }.first()
    override suspend fun getNotifications(page: Int) = flow { asStateFlow(NotificationsPageRequest(this@FirebaseNotificationManager, page)).collect(NotificationsPageMapper(this)) }.first()

    /**
     * Does nothing unless the push feature toggle is on. Unknown payloads are only logged. Clicks
     * only report status, while arrivals also post a notification. System messages trigger
     * verification.
     */
    suspend fun handlePushPayload(data: LinkedHashMap<String?, Any?>, fromClick: Boolean) {
        if(!featureManager.isEnabled(Feature.PushNotifications)) return
        val payload = PushPayload(data)
        AnalyticsTracker.tag("Notifications").log("handlePushPayload: data = $data")
        when (payload.type){
            PushPayloadType.Unknown -> AnalyticsTracker.tag("Notifications").log("Received unknown message: ${payload.messageId}")
            PushPayloadType.UserMessage -> {
                AnalyticsTracker.tag("Notifications").log("Received user message: ${payload.messageId}")
                if(payload.messageId == null){
                    runCatching {
                        AnalyticsTracker.tag("Notifications").log("Failed to retrieve google:message_id")
                        return
                    }
                }
                // notificationId must arrive as a numeric string. "42" becomes 42, while a
                // missing, non-string or "abc" value ends handling here.
                val notificationId = (payload.data["notificationId"] as? String)?.toIntOrNull()
                if(notificationId == null){
                    AnalyticsTracker.tag("Notifications").log("Failed to retrieve notificationId")
                    return
                }
                // A tap reports the status with source App. A fresh arrival reports source Push
                // and then shows the notification itself.
                if (fromClick) {
                    AnalyticsTracker.tag("Notifications").log("After notification click: scheduling update notification status for $notificationId to ${NotificationStatusChangeSource.App}")
                    scheduleUpdateNotificationStatus(intArrayOf(notificationId), NotificationStatusChangeSource.App)

                } else {
                    AnalyticsTracker.tag("Notifications").log("from show: scheduling update notifications status for $notificationId to ${NotificationStatusChangeSource.App}")
                    scheduleUpdateNotificationStatus(intArrayOf(notificationId), NotificationStatusChangeSource.Push)
                    val channelId = getDefaultChannelId()
                    val intent = Intent().setClassName(context, "com.welvivio.yasnomobile.ui.auth.AuthActivity").apply {
                        putExtra("google.message_id", payload.messageId)
                        putExtra("type", payload.type)
                        // A value that is already a PushNavigationType is kept. The string
                        // "NotificationDetails" maps to that type, and anything else becomes
                        // Unknown. Map input from onHandlePushNotification always holds strings,
                        // so it takes the string branch.
                        putExtra("navigationType", data["navigationType"] as? PushNavigationType ?: if(data["navigationType"] == "NotificationDetails") PushNavigationType.NotificationDetails else PushNavigationType.Unknown)
                        putExtra("notificationId",payload.data["notificationId"] as? String)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    }
                    // The notification's id as request code gives each notification its own
                    // PendingIntent, so a newer one's extras don't replace older ones. FLAG_IMMUTABLE is
                    // required from API 31.
                    val pendingIntent = PendingIntent.getActivity(
                        context, notificationId, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )

                    // Below API 26 getDefaultChannelId returns null, so the literal id is passed.
                    // NotificationCompat uses the channel only on API 26+.
                    val notificationBuilder = NotificationCompat.Builder(context, channelId ?: "default_channel")
                        .setSmallIcon(R.drawable.ic_launcher_foreground_yasno)
                        .setColor(context.getThemeColor(android.R.attr.colorPrimary))
                        .setContentTitle(data["title"] as? String)
                        .setContentText(data["body"] as? String)
                        .setContentIntent(pendingIntent)
                        .setAutoCancel(true)
                        .setPriority(Notification.PRIORITY_HIGH)
                        .setCategory("alarm")
                    // Without POST_NOTIFICATIONS granted nothing is posted. The badge update and
                    // the UI broadcast below still run.
                    if (ContextCompat.checkSelfPermission(
                            context,
                            android.Manifest.permission.POST_NOTIFICATIONS
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        // The posted notification's id is the hash of the message id. It falls
                        // back to the current time truncated to an Int when the message id is null
                        // or empty, so repeated deliveries with one message id replace the same
                        // notification.
                        val notificationId = payload.messageId?.ifEmpty { null }?.hashCode() ?: System.currentTimeMillis().toInt()
                        androidNotificationManager.notify(
                            notificationId,
                            notificationBuilder.build())
                    }

                    // Falls back to 10 when the count is absent or is not a number.
                    val notificationsCount = data["notificationsCount"] as? Int ?: (data["notificationsCount"] as? String)?.toIntOrNull() ?: 10
                    // Badge support depends on the launcher, so a failure is logged only when
                    // debug logging is enabled for the ShortcutBadger tag, and handling continues.
                    try {
                        ShortcutBadger.applyCountOrThrow(context, notificationsCount)
                    } catch (e: ShortcutBadgeException) {
                        if (Log.isLoggable("ShortcutBadger", Log.DEBUG)) {
                            Log.d("ShortcutBadger", "Unable to execute badge", e)
                        }
                    }
                    // In-process broadcast that lets any registered screen refresh after a push is
                    // shown.
                    val intent2 = Intent("UPDATE_UI_FROM_NOTIFICATION")
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent2)
                }

            }
            PushPayloadType.SystemMessage -> {
                AnalyticsTracker.tag("Notifications").log("Received system message: ${payload.messageId}")
                // A system message without a string verificationCode is dropped without scheduling
                // anything.
                scheduleVerifyNotification((data["verificationCode"] as? String) ?: return)
            }
        }



    }

    /**
     * Yields the mapper's first value, or false when the flow ends empty. Any exception thrown
     * while requesting or mapping makes the result true.
     */
    suspend fun hasNewNotifications() = try {
        flow { (nullableApiFlow(NewNotificationsStatusRequest(this@FirebaseNotificationManager) as suspend () -> Response<Any>) as Flow<NotificationsStatusDto?>).collect(HasNewNotificationsMapper(this)) }.firstOrNull() ?: false
    } catch (_: Throwable){
        true
    }

    /**
     * The server reset runs first. If it throws, the badge is left as it was. If it succeeds, the
     * badge is set to 0.
     */
    suspend fun resetNotifications(){
        notificationApi.resetNotificationsStatus().unwrapResponse()
        try {
            ShortcutBadger.applyCountOrThrow(context, 0)
        } catch (e: ShortcutBadgeException) {
            if (Log.isLoggable("ShortcutBadger", Log.DEBUG)) {
                Log.d("ShortcutBadger", "Unable to execute badge", e)
            }
        }
    }

    /**
     * Sends ids and source to the worker once the network is connected. Retries back off linearly
     * from 10 seconds, growing by 10 seconds per attempt.
     */
    fun scheduleUpdateNotificationStatus(ids: IntArray, source: NotificationStatusChangeSource) {
        val updateNotificationStatusSend = OneTimeWorkRequest.Builder(UpdateNotificationReceivedStatusWorker::class.java)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .setInputData(
                Data.Builder()
                    .putIntArray("ids", ids)
                    .putString("source", source.toString())
                    .build()
            )
            .setBackoffCriteria(BackoffPolicy.LINEAR, 10, TimeUnit.SECONDS)
            .build()

        // All status updates share one unique name with REPLACE. If two arrive before the first
        // runs, only the second request's ids are sent.
        WorkManagerImpl.getInstance(
            context
        ).enqueueUniqueWork(
            "update_notification_status",
            ExistingWorkPolicy.REPLACE,
            Collections.singletonList(updateNotificationStatusSend)
        )
    }

    /**
     * The FCM token is fetched before the job is built and may be null when Firebase fails. The
     * worker then receives no token value.
     */
    suspend fun scheduleVerifyNotification(verificationCode: String) {
        val updateNotificationStatusSend = OneTimeWorkRequest.Builder(VerifyNotificationWorker::class.java)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .setInputData(
                Data.Builder()
                    .putString("token", fetchFcmToken())
                    .putString("code", verificationCode)
                    .build()
            )
            .setBackoffCriteria(BackoffPolicy.LINEAR, 10, TimeUnit.SECONDS)
            .build()

        // Verification jobs share a unique name too, so only the latest pending code is submitted.
        WorkManagerImpl.getInstance(
            context
        ).enqueueUniqueWork(
            "verify_notification_job",
            ExistingWorkPolicy.REPLACE,
            Collections.singletonList(updateNotificationStatusSend)
        )
    }

    /**
     * Copies the string map into the mutable, nullable-keyed map type that handlePushPayload
     * takes.
     */
    override suspend fun onHandlePushNotification(data: Map<String, String?>, fromClick: Boolean) =
        handlePushPayload(LinkedHashMap<String?, Any?>(data), fromClick)

    /**
     * Another user signed in: the previous user's posted notifications and badge count are cleared.
     */
    override suspend fun onUserChanged(user: UserInfo) {
        androidNotificationManager.cancelAll()
        ShortcutBadger.removeCount(context)
    }

    /**
     * Unregisters this device's push data for the signed-in user. With no session token kept the
     * device is unregistered already: every screen signs out again once the token is gone.
     */
    override suspend fun logout() {
        if (tokenStorage.getTokenFlow().firstOrNull() == null) return
        notificationApi.logoutUserPush(LogoutNotificationsDto(context.deviceIdOf())).unwrapResponse()
    }

    suspend fun setNotificationRead(notificationId: Int){
        notificationApi.markNotificationRead(notificationId).unwrapResponse()
    }

    suspend fun updateNotificationSettings(notificationSettings: NotificationSettings) {
        notificationApi.updateNotificationSettings(
            NotificationSettingsDto(
                notificationSettings.isEnabled,
                notificationSettings.notSendAtNight
            )
        ).unwrapResponse()
    }

    /**
     * Requires the push feature toggle. A supplied token is used as given. Otherwise one is
     * fetched, and if that fetch yields null the method returns before any registration or topic
     * subscription.
     */
    override suspend fun updateToken(token: String?) {
        if(!featureManager.isEnabled(Feature.PushNotifications)) return
        val currentToken = if (token != null) {
            AnalyticsTracker.tree.log("update token")
            token
        } else {
            val newToken = fetchFcmToken() ?: return
            AnalyticsTracker.tree.log("new token")
            newToken
        }
        try {
            val data = UserPushDataDto(
                deviceId = context.deviceIdOf(),
                token = currentToken
            )

            // A stored session token selects registerUserPush. Without one the device goes through
            // attemptUserPush, and both responses are unwrapped the same way.
            if (tokenStorage.getTokenFlow().firstOrNull() != null) {
                notificationApi.registerUserPush(data)
            } else {
                notificationApi.attemptUserPush(data)
            }.unwrapResponse()

        } catch (t: Throwable) {
            // Registration errors are logged and swallowed, so topic subscription still happens.
            AnalyticsTracker.logError(t)
        }

        // Subscription results are ignored. The empty listener only attaches to the task.
        topics.forEach {
            FirebaseMessaging.getInstance().subscribeToTopic(it).addOnCompleteListener {  }
        }
    }
}
