/*
 * Shared field-less ViewState instance; it defines no equals, so comparisons use identity.
 */
package com.welvivio.yasnomobile.ui.account.bill_details_b2b;

public final class InitialLoadState extends ViewState {
    public static final InitialLoadState INSTANCE = new InitialLoadState();
}
