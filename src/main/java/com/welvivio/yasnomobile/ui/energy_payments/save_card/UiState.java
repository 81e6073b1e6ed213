/*
 * Common abstract parent of the Loading and LoadedData states.
 */
package com.welvivio.yasnomobile.ui.energy_payments.save_card;

public abstract class UiState {
}
