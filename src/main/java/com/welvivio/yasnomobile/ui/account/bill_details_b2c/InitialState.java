/*
 * State singleton that BillDetailsB2CInfoDialogViewModel is constructed with.
 */
package com.welvivio.yasnomobile.ui.account.bill_details_b2c;

public final class InitialState extends ScreenState {
    public static final InitialState INSTANCE = new InitialState();
}
