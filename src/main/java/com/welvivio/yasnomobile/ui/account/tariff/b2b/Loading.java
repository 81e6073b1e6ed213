package com.welvivio.yasnomobile.ui.account.tariff.b2b;

/**
 * Stateless loading state shared as one instance; it keeps identity equality.
 */
public final class Loading extends ViewState {
    public static final Loading instance = new Loading();
}
