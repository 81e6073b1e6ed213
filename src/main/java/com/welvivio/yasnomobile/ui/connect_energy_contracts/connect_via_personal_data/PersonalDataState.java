/*
 * Empty abstract base for PersonalDataLoaded and PersonalDataToggleState.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_via_personal_data;

public abstract class PersonalDataState {
}
