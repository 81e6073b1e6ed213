/*
 * Abstract base shared by header rows and notification rows in the list.
 */
package com.welvivio.yasnomobile.ui.main.notifications.list;

public abstract class NotificationsListItem {
}
