/*
 * Receives push messages and token refreshes and hands both to the injected ConfigChangeListener
 * on a service-owned IO coroutine scope. Each message is flattened into a string map before
 * onHandlePushNotification is called with false. The scope is cancelled in onDestroy, so work
 * still running then is dropped.
 */
package com.welvivio.yasnomobile.notifications

import com.welvivio.domain.manager.ConfigChangeListener
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import logging.AnalyticsTracker

@AndroidEntryPoint
class YasnoMessagingService : BaseMessagingService() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * SupervisorJob stops one failed launch from cancelling the scope, so later messages and
     * tokens are still handled.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @Inject
    lateinit var notificationsManager: ConfigChangeListener

    override fun onMessageReceived(message: RemoteMessage) {
        AnalyticsTracker.logTree.logD("onMessageReceived: $message , data = ${message.data} notification = ${message.notification}")

        with(notificationsManager) {
            scope.launch(Dispatchers.IO) {
                // Title falls back from a non-blank notification title to data["title"] and then
                // to an empty string. For example, a blank notification title with data title
                // "Outage" yields "Outage". Body reads data["text"], not "body".
                onHandlePushNotification(
                    mapOf(
                        "google.message_id" to message.messageId,
                        "title" to (message.notification?.title?.takeIf(String::isNotBlank)
                            ?: message.data["title"]
                            ?: ""),
                        "body" to (message.notification?.body?.takeIf(String::isNotBlank)
                            ?: message.data["text"]
                            ?: ""),
                        "type" to message.data["type"],
                        "navigationType" to message.data["navigationType"],
                        "notificationId" to message.data["notificationId"],
                        "verificationCode" to message.data["verificationCode"],
                    ), false
                )
            }
        }
    }

    override fun onNewToken(token: String) {
        scope.launch(Dispatchers.IO) {
            notificationsManager.updateToken(token)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }


}
