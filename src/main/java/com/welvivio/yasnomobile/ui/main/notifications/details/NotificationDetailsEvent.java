/*
 * Abstract base for one-off events of the notification details screen.
 */
package com.welvivio.yasnomobile.ui.main.notifications.details;

public abstract class NotificationDetailsEvent {
}
