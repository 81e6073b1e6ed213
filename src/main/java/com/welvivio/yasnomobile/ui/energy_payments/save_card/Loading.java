/*
 * Data-less loading state shared through INSTANCE; equality is by identity.
 */
package com.welvivio.yasnomobile.ui.energy_payments.save_card;

public final class Loading extends UiState {
    public static final Loading INSTANCE = new Loading();
}
