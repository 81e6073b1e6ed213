/*
 * Stateless loading state shared as one instance; it keeps identity equality.
 */
package com.welvivio.yasnomobile.ui.account.metering_points;

public final class Loading extends ViewState {
    public static final Loading instance = new Loading();
}
