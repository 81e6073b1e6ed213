/*
 * Click handler for the personal-data dialog that hides the soft keyboard on the dialog's view and
 * then calls connectEnergyContracts on the dialog's view model.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_via_personal_data;

import android.view.View;

import com.welvivio.core_ui.utils.ViewUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class PersonalDataConnectClickListener implements View.OnClickListener {
    /**
     * Read on every click, so each click uses the dialog's current view and view model.
     */
    public final ConnectEnergyContractsViaPersonalDataBottomSheetDialog dialog;

    public PersonalDataConnectClickListener(ConnectEnergyContractsViaPersonalDataBottomSheetDialog connectEnergyContractsViaPersonalDataBottomSheetDialog) {
        dialog = connectEnergyContractsViaPersonalDataBottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        // Hide the keyboard, then start connecting the contracts in the view model's scope
        View dialogView = this.dialog.getView();
        // The view can be null, as this check allows; only the keyboard step is skipped then, and
        // connecting still runs.
        if (dialogView != null) {
            ViewUtilsKt.hideKeyboard(dialogView);
        }
        ConnectEnergyContractsViaPersonalDataViewModel viewModel = this.dialog.getViewModel();
        viewModel.connectEnergyContracts();
    }
}
