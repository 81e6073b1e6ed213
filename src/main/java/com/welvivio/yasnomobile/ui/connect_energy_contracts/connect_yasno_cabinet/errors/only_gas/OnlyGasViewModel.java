/*
 * Passes OnlyGasState.INSTANCE to BaseViewModel's constructor and adds nothing else.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet.errors.only_gas;

import com.welvivio.yasnomobile.ui.base.BaseViewModel;

public final class OnlyGasViewModel extends BaseViewModel {
    public OnlyGasViewModel() {
        super(OnlyGasState.INSTANCE);
    }
}
