/*
 * Passes EntryNotFoundState.INSTANCE to BaseViewModel's constructor and adds no behaviour of its
 * own.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet.errors.entry_not_found;

import com.welvivio.yasnomobile.ui.base.BaseViewModel;

public final class EntryNotFoundViewModel extends BaseViewModel {
    public EntryNotFoundViewModel() {
        super(EntryNotFoundState.INSTANCE);
    }
}
