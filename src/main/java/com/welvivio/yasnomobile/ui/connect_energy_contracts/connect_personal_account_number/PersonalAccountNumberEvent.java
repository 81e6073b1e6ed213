/*
 * Base type of the one-off screen events that the collector handles in mode 0.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_personal_account_number;

public abstract class PersonalAccountNumberEvent {
}
