/*
 * Whether a notification's status changed in the app or through a push.
 */
package com.welvivio.domain.models.notifications

enum class NotificationStatusChangeSource {
    App, Push
}
