package com.welvivio.yasnomobile.ui.account.topup;

/**
 * Common parent of the initial, loaded and dismissed top-up states.
 */
public abstract class TopupState {
}
