/*
 * Abstract root type for entry-not-found states; it declares no members.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet.errors.entry_not_found;

public abstract class EntryNotFoundBaseState {
}
