/*
 * A field-free UiState shared through the single INSTANCE object.
 */
package com.welvivio.yasnomobile.ui.account.meter_readings;

public final class Loading extends UiState {
    public static final Loading INSTANCE = new Loading();
}
