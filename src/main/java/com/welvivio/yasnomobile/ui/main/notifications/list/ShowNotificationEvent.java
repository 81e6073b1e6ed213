/*
 * List event carrying a notification id, with value equality and hashing on that id alone.
 */
package com.welvivio.yasnomobile.ui.main.notifications.list;

import unnamed.ComposeHashHelpers;

public final class ShowNotificationEvent extends NotificationsListEvent {

    public final int notificationId;

    @Override
    public final String toString() {
        return ComposeHashHelpers.appendIntStringToString(new StringBuilder("ShowNotification(notificationId="), this.notificationId, ")");
    }

    public ShowNotificationEvent(int notificationId) {
        this.notificationId = notificationId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof check rejects null and other list events, such as ShowErrorState, before
        // the ids are compared.
        if (!(obj instanceof ShowNotificationEvent)) {
            return false;
        }
        ShowNotificationEvent other = (ShowNotificationEvent) obj;
        return this.notificationId == other.notificationId;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so id 42 hashes to 42.
        return Integer.hashCode(this.notificationId);
    }
}
