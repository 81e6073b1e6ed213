/*
 * Abstract base for one-off events of the notifications list screen.
 */
package com.welvivio.yasnomobile.ui.main.notifications.list;

public abstract class NotificationsListEvent {
}
