/*
 * View model with no logic of its own; it seeds BaseViewModel with the INITIAL notifications
 * state.
 */
package com.welvivio.yasnomobile.ui.main.notifications;

import com.welvivio.yasnomobile.ui.base.BaseViewModel;

public final class NotificationsViewModel extends BaseViewModel {

    public NotificationsViewModel() {
        super(NotificationsInitialState.INITIAL);
    }
}
