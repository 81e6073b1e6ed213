/*
 * Collects the home view model's one-shot events until the calling coroutine is cancelled, and
 * turns each event into a change to the notification UI.
 */
package com.welvivio.yasnomobile.ui.main.home

suspend fun collectSingleEvents(fragment: HomeFragment) {
    fragment.createViewModel().singleEventFlow.collect {
        when(it) {
            is HomeSingleEvent.NotificationsReadyToShow -> {
                // The animated path does not use it.value; only the non-animated path passes the
                // value on to showNotificationUi.
                if (it.shouldAnimate) {
                    showNotificationAnimation(fragment)
                } else {
                    showNotificationUi(fragment, it.value)
                }
            }
            HomeSingleEvent.NotificationMarkedRead -> {
                hideNotificationCircle(fragment.binding, forceHide = false)
            }
            HomeSingleEvent.NotificationsACK -> {
                hideNotificationCircle(fragment.binding, forceHide = false)
            }
        }
    }
}
