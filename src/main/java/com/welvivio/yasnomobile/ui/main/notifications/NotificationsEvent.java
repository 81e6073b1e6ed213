/*
 * Marker interface for notification-screen events; it declares no members.
 */
package com.welvivio.yasnomobile.ui.main.notifications;

public interface NotificationsEvent {
}
