/*
 * Runs one parameterless suspending call on a notification manager, chosen by the kind fixed at
 * construction. execute() casts the stored ConfigChangeListener to FirebaseNotificationManager and
 * dispatches on kind. Kinds 0 and 1 return the manager's own result. Kind 2 and every other value
 * run an action and report Unit once it completes. The caller supplies the coroutine Continuation
 * and gets COROUTINE_SUSPENDED back unchanged when the call suspends.
 */
package com.welvivio.domain.use_case.notifications;

import com.welvivio.domain.manager.ConfigChangeListener;
import com.welvivio.yasnomobile.notifications.FirebaseNotificationManager;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationAction {

    // Selects the notification manager call run by execute().
    public final int kind;
    public final ConfigChangeListener notificationManager;

    public NotificationAction(ConfigChangeListener configChangeListener, int kind) {
        this.kind = kind;
        // Every branch does the same null check and assignment. Kind only changes the parameter
        // name given in the error, which is notificationsManager for kind 2.
        if (kind != 1) {
            if (kind != 2) {
                if (kind != 3) {
                    Intrinsics.checkNotNullParameter(configChangeListener, "notificationManager");
                    this.notificationManager = configChangeListener;
                    return;
                }
                Intrinsics.checkNotNullParameter(configChangeListener, "notificationManager");
                this.notificationManager = configChangeListener;
                return;
            }
            Intrinsics.checkNotNullParameter(configChangeListener, "notificationsManager");
            this.notificationManager = configChangeListener;
            return;
        }
        Intrinsics.checkNotNullParameter(configChangeListener, "notificationManager");
        this.notificationManager = configChangeListener;
    }

    public final Object execute(Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        ConfigChangeListener configChangeListener = this.notificationManager;
        switch (kind) {
            case 0:
                // The listener must be a FirebaseNotificationManager, or this cast throws
                // ClassCastException.
                return ((FirebaseNotificationManager) configChangeListener).hasNewNotifications(continuation);
            case 1:
                return ((FirebaseNotificationManager) configChangeListener).getNotificationSettings(continuation);
            case 2:
                Object resetNotifications = ((FirebaseNotificationManager) configChangeListener).resetNotifications(continuation);
                // The suspension marker must go back unchanged so the calling coroutine suspends.
                // Any other return means the reset finished, and the result becomes Unit.
                if (resetNotifications == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return resetNotifications;
                }
                return unit;
            // Covers kind 3 and every value outside 0 to 2.
            default:
                FirebaseNotificationManager firebaseNotificationManager = (FirebaseNotificationManager) configChangeListener;
                // The channel id is fetched and discarded before updateToken is called with a null
                // token.
                firebaseNotificationManager.getDefaultChannelId();
                Object updateToken = firebaseNotificationManager.updateToken(null, continuation);
                if (updateToken == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return updateToken;
                }
                return unit;
        }
    }
}
