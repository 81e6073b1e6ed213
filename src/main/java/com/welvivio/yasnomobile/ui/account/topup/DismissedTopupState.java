/*
 * Stateless top-up state kept as one shared INSTANCE and compared by identity.
 */
package com.welvivio.yasnomobile.ui.account.topup;

public final class DismissedTopupState extends TopupState {
    public static final DismissedTopupState INSTANCE = new DismissedTopupState();
}
