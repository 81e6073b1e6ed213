/*
 * Data-free load state reached through its single INSTANCE.
 */
package com.welvivio.yasnomobile.ui.account.bill_details_b2c;

public final class Loading extends LoadState {
    public static final Loading INSTANCE = new Loading();
}
