/*
 * One listener class serves two cabinet dialog controls, selected by clickType. Both paths first
 * send an analytics event tagged with the view model's customer type. One path then hides the
 * keyboard and calls connectYasnoCabinetContracts; the other calls forgotPassword on the view
 * model.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet;

import android.view.View;

import com.welvivio.core_ui.utils.ViewUtilsKt;
import com.welvivio.yasnomobile.analytics.PersonalAccountAuthContinueClickEvent;
import com.welvivio.yasnomobile.analytics.PersonalAccountAuthForgotPasswordClickEvent;

import kotlin.jvm.internal.Intrinsics;

public final class YasnoCabinetClickListener implements View.OnClickListener {
    public final int clickType;
    public final ConnectYasnoCabinetDialogFragment dialogFragment;

    public YasnoCabinetClickListener(ConnectYasnoCabinetDialogFragment connectYasnoCabinetDialogFragment, int clickType) {
        this.clickType = clickType;
        dialogFragment = connectYasnoCabinetDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        ConnectYasnoCabinetDialogFragment dialogFragment = this.dialogFragment;
        // 0 is the continue button, anything else is the forgot password link
        switch (this.clickType) {
            case 0: {
                // Tracking happens before the keyboard and connect steps, so the event is sent
                // whatever the connect call does afterwards.
                dialogFragment.analyticsService.track(new PersonalAccountAuthContinueClickEvent(dialogFragment.getViewModel().getCustomerType()));
                View fragmentView = dialogFragment.getView();
                // getView() can be null, as checked here; then only hiding the keyboard is
                // skipped, and connecting still starts.
                if (fragmentView != null) {
                    ViewUtilsKt.hideKeyboard(fragmentView);
                }
                dialogFragment.getViewModel().connectYasnoCabinetContracts();
                return;
            }
            default: {
                // This path does no view or keyboard work; it only tracks the event and calls the
                // view model.
                dialogFragment.analyticsService.track(new PersonalAccountAuthForgotPasswordClickEvent(dialogFragment.getViewModel().getCustomerType()));
                ConnectYasnoCabinetViewModel viewModel = dialogFragment.getViewModel();
                viewModel.forgotPassword();
                return;
            }
        }
    }
}
