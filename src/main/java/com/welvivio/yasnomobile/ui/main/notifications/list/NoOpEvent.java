/*
 * List event with no members; the single shared INSTANCE is reused everywhere.
 */
package com.welvivio.yasnomobile.ui.main.notifications.list;

public final class NoOpEvent extends NotificationsListEvent {
    public static final NoOpEvent INSTANCE = new NoOpEvent();
}
