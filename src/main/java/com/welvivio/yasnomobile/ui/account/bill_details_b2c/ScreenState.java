/*
 * Base type of InitialState, the starting view model state.
 */
package com.welvivio.yasnomobile.ui.account.bill_details_b2c;

public abstract class ScreenState {
}
