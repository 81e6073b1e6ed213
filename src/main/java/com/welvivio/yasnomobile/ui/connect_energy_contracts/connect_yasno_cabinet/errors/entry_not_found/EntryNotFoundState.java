/*
 * Stateless state value: INSTANCE is one shared object with no fields.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet.errors.entry_not_found;

public final class EntryNotFoundState extends EntryNotFoundBaseState {
    public static final EntryNotFoundState INSTANCE = new EntryNotFoundState();
}
