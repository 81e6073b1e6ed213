/*
 * Adds no behaviour of its own; it only passes MenuActionState.Default to the BaseViewModel
 * constructor.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans.details;

import com.welvivio.yasnomobile.ui.base.BaseViewModel;
import com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu.MenuActionState;

public final class TariffPlanDetailsViewModel extends BaseViewModel {
    public TariffPlanDetailsViewModel() {
        super(MenuActionState.Default);
    }
}
