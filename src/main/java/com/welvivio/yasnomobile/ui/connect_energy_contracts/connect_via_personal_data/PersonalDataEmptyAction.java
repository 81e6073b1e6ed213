/*
 * Stateless PersonalDataAction subtype shared through INSTANCE; it is compared by identity.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_via_personal_data;

public final class PersonalDataEmptyAction extends PersonalDataAction {

    public static final PersonalDataEmptyAction INSTANCE = new PersonalDataEmptyAction();
}
