/*
 * Empty interface declaring no methods, usable only as a type marker.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_via_personal_data;

public interface PersonalDataMarkerInterface {
}
