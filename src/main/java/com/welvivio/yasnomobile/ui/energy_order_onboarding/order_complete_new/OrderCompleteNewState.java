package com.welvivio.yasnomobile.ui.energy_order_onboarding.order_complete_new;

/**
 * Base of this screen's states; Idle and LoadedData extend it.
 */
public abstract class OrderCompleteNewState {

    /** The texts the screen shows for this state. */
    public OrderCompleteMessages getMessages() {
        return OrderCompleteMessages.EMPTY;
    }
}
