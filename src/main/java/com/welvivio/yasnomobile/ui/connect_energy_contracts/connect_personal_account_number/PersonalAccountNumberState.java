/*
 * Base type of the screen states that the collector renders when its mode is not 0.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_personal_account_number;

public abstract class PersonalAccountNumberState {
}
