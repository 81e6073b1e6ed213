package com.welvivio.domain.use_case.notifications;

import com.welvivio.domain.manager.ConfigChangeListener;

import oa.y0_2;

/**
 * Holds the notification manager under its ConfigChangeListener type, fixed at construction.
 */
public final class NotificationsUseCase {
    public final ConfigChangeListener notificationManager;

    public NotificationsUseCase(ConfigChangeListener configChangeListener) {
        y0_2.s(configChangeListener, "notificationManager");
        this.notificationManager = configChangeListener;
    }
}
