/*
 * Provides two shared state objects of an empty GameState subtype; the notifications view model
 * starts from INITIAL.
 */
package com.welvivio.yasnomobile.ui.main.notifications;

import com.welvivio.yasnomobile.ui.main.shutdown.game.GameState;

public final class NotificationsInitialState extends GameState {
    public static final NotificationsInitialState INITIAL = new NotificationsInitialState();

    /**
     * EMPTY is a separate object from INITIAL, so an identity check tells the two apart.
     */
    public static final NotificationsInitialState EMPTY = new NotificationsInitialState();
}
