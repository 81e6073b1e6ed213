/*
 * Passes ManyRequestsState.INSTANCE to BaseViewModel's constructor and adds no behaviour of its
 * own.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet.errors.many_requests;

import com.welvivio.yasnomobile.ui.base.BaseViewModel;

public final class ManyRequestsViewModel extends BaseViewModel {
    public ManyRequestsViewModel() {
        super(ManyRequestsState.INSTANCE);
    }
}
