/*
 * Asks the notifications manager for a page and returns only the `first` of what it gives back.
 */
package com.welvivio.domain.use_case.notifications

import com.welvivio.domain.manager.NotificationsManager

class LoadNotifications(
    private val notificationsManager: NotificationsManager,
) {
    suspend operator fun invoke(page: Int) = notificationsManager.getNotifications(page).first
}
