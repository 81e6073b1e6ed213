package com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_personal_account_number;

import androidx.compose.foundation.p_2;

/**
 * The collector switches on this value's a field to choose the navigation action.
 */
public abstract class ErrorState {

    public static final p_2 value = new p_2(11, 0);
}
