/*
 * View model that starts in InitialState and adds nothing beyond what BaseViewModel provides.
 */
package com.welvivio.yasnomobile.ui.energy_orders;

import com.welvivio.yasnomobile.ui.base.BaseViewModel;

public final class EnergyOrderViewModel extends BaseViewModel {

    public EnergyOrderViewModel() {
        super(InitialState.INSTANCE);
    }
}
