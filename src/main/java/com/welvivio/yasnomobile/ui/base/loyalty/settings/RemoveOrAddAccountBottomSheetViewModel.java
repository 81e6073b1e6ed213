/*
 * Bottom-sheet view model that only hands the shared InitialSettingsState singleton to
 * BaseViewModel and adds no behavior of its own.
 */
package com.welvivio.yasnomobile.ui.base.loyalty.settings;

import com.welvivio.yasnomobile.ui.base.BaseViewModel;

public final class RemoveOrAddAccountBottomSheetViewModel extends BaseViewModel {
    public RemoveOrAddAccountBottomSheetViewModel() {
        super(InitialSettingsState.INSTANCE);
    }
}
