/*
 * View model that starts in the Idle activity UI state and adds nothing else.
 */
package com.welvivio.yasnomobile.ui.main.loyalty.settings;

import com.welvivio.yasnomobile.ui.base.BaseViewModel;

public final class LoyaltySettingsActivityViewModel extends BaseViewModel {
    public LoyaltySettingsActivityViewModel() {
        super(LoyaltySettingsActivityUiState.Idle.INSTANCE);
    }
}
