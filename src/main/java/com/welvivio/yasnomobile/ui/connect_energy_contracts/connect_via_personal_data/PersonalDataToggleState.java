/*
 * PersonalDataState with two shared instances, Dismissed and Idle. Since equals is not overridden,
 * they are told apart only by identity.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_via_personal_data;

public final class PersonalDataToggleState extends PersonalDataState {

    public static final PersonalDataToggleState Dismissed = new PersonalDataToggleState();
    public static final PersonalDataToggleState Idle = new PersonalDataToggleState();
}
