/*
 * Holds a ConfigChangeListener used as the notification manager. A null argument throws at
 * construction, before the final field is set.
 */
package com.welvivio.domain.use_case.notifications;

import com.welvivio.domain.manager.ConfigChangeListener;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationsUseCase {
    public final ConfigChangeListener notificationManager;

    public NotificationsUseCase(ConfigChangeListener configChangeListener) {
        Intrinsics.checkNotNullParameter(configChangeListener, "notificationManager");
        this.notificationManager = configChangeListener;
    }
}
