/*
 * Runs a suspending notification manager call for one notification id, chosen by the kind given at
 * construction. runForId() casts the stored listener to FirebaseNotificationManager. Kind 0
 * returns the details call's result as is. Any other kind marks the id read and yields Unit unless
 * the call suspends.
 */
package com.welvivio.domain.use_case.notifications;

import com.welvivio.domain.manager.ConfigChangeListener;
import com.welvivio.yasnomobile.notifications.FirebaseNotificationManager;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationFlowAction {

    // Selects the notification manager call run by runForId().
    public final int kind;
    public final ConfigChangeListener notificationManager;

    public NotificationFlowAction(ConfigChangeListener configChangeListener, int kind) {
        this.kind = kind;
        // All three branches make the same null check and assignment. Kind is stored but has no
        // effect on construction.
        if (kind != 1) {
            if (kind != 2) {
                Intrinsics.checkNotNullParameter(configChangeListener, "notificationManager");
                this.notificationManager = configChangeListener;
                return;
            }
            Intrinsics.checkNotNullParameter(configChangeListener, "notificationManager");
            this.notificationManager = configChangeListener;
            return;
        }
        Intrinsics.checkNotNullParameter(configChangeListener, "notificationManager");
        this.notificationManager = configChangeListener;
    }

    public final Object runForId(int id, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        ConfigChangeListener configChangeListener = this.notificationManager;
        switch (kind) {
            case 0:
                return ((FirebaseNotificationManager) configChangeListener).getNotificationDetails(id, continuation);
            // Kinds 1, 2 and any value other than 0 land here. COROUTINE_SUSPENDED is passed up so
            // the caller suspends; a finished call becomes Unit.
            default:
                Object notificationRead = ((FirebaseNotificationManager) configChangeListener).setNotificationRead(id, continuation);
                if (notificationRead == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return notificationRead;
                }
                return unit;
        }
    }
}
