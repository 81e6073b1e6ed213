/*
 * Stateless idle state shared as one instance; it keeps identity equality.
 */
package com.welvivio.yasnomobile.ui.account.tariff.b2b;

public final class Idle extends ViewState {
    public static final Idle instance = new Idle();
}
