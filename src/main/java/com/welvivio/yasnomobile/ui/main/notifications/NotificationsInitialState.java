package com.welvivio.yasnomobile.ui.main.notifications;

import k.ServiceTypeMapper;

public final class NotificationsInitialState extends ServiceTypeMapper {
    /**
     * INITIAL and EMPTY are two separate instances of the same class.
     */
    public static final NotificationsInitialState INITIAL = new NotificationsInitialState();

    public static final NotificationsInitialState EMPTY = new NotificationsInitialState();
}
