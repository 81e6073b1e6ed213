/*
 * Row model wrapping one Notification for the notifications list. Equality, hashing and text all
 * come from the wrapped notification.
 */
package com.welvivio.yasnomobile.ui.main.notifications.list;

import com.welvivio.domain.models.notifications.Notification;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationListItem extends NotificationsListItem {

    public final Notification notification;

    public NotificationListItem(Notification notification) {
        // Rejects null at construction, so hashCode and toString always have a notification to
        // use.
        Intrinsics.checkNotNullParameter(notification, "notification");
        this.notification = notification;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationListItem)) {
            return false;
        }
        NotificationListItem other = (NotificationListItem) obj;
        // Two rows are equal exactly when Notification.equals says their notifications are equal.
        return Intrinsics.areEqual(this.notification, other.notification);
    }

    @Override
    public final int hashCode() {
        return this.notification.hashCode();
    }

    @Override
    public final String toString() {
        return "Item(notification=" + this.notification + ")";
    }
}
