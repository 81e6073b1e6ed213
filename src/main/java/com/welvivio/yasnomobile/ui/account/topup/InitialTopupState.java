/*
 * Stateless top-up state kept as one shared INSTANCE and compared by identity.
 */
package com.welvivio.yasnomobile.ui.account.topup;

public final class InitialTopupState extends TopupState {
    public static final InitialTopupState INSTANCE = new InitialTopupState();
}
