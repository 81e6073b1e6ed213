/*
 * Empty abstract base class with no members; PersonalDataEmptyAction extends it.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_via_personal_data;

public abstract class PersonalDataAction {
}
