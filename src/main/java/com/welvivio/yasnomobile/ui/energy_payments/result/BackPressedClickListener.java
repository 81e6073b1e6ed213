/*
 * Serves two click actions on the payment result screen, chosen by the constructor's type. 0
 * toggles the success card's expanded state through the view model; every other value handles back
 * navigation. Back logs a success or failure event based on the current loaded status. It then
 * navigates up, or finishes the activity when there is nothing to go up to.
 */
package com.welvivio.yasnomobile.ui.energy_payments.result;

import android.view.View;

import com.welvivio.domain.models.payments.EnergyPaymentResultStatus;
import com.welvivio.yasnomobile.analytics.EnergyPaymentResultFailureBackPressedEvent;
import com.welvivio.yasnomobile.analytics.EnergyPaymentResultSuccessBackPressedEvent;

import kotlin.jvm.internal.Intrinsics;

public final class BackPressedClickListener implements View.OnClickListener {
    public final int type;
    public final EnergyPaymentsResultFragment fragment;

    public BackPressedClickListener(EnergyPaymentsResultFragment energyPaymentsResultFragment, int i) {
        this.type = i;
        this.fragment = energyPaymentsResultFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EnergyPaymentResultStatus status;
        int i = this.type;
        EnergyPaymentsResultFragment this$0 = this.fragment;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                EnergyPaymentsResultViewModel createViewModel = this$0.createViewModel();
                createViewModel.toggleSuccessCardExpanded();
                return;
            default:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The state is read when the click happens. While it is not LoadedData, the status
                // stays null.
                Object obj = this$0.createViewModel().stateReadOnly.getValue();
                EnergyPaymentsResultUiState.LoadedData loadedData = obj instanceof EnergyPaymentsResultUiState.LoadedData ? (EnergyPaymentsResultUiState.LoadedData) obj : null;
                if (loadedData != null) {
                    status = loadedData.getStatus();
                } else {
                    status = null;
                }
                // A null status maps to -1, and any status other than Success or Failure maps to 0
                // in ResultStatusSwitchMap. Neither value matches a case, so no event is logged
                // and only navigation runs.
                int statusIndex = status == null ? -1 : ResultStatusSwitchMap.$SwitchMap$com$welvivio$domain$models$payments$EnergyPaymentResultStatus[status.ordinal()];
                switch (statusIndex) {
                    case 1:
                        this$0.getAnalyticsService().logEvent(EnergyPaymentResultSuccessBackPressedEvent.INSTANCE);
                        break;
                    case 2:
                        this$0.getAnalyticsService().logEvent(EnergyPaymentResultFailureBackPressedEvent.INSTANCE);
                        break;
                }
                // navigateUp returns false when the controller has nothing to go up to, for
                // example on the start destination. The activity is then finished instead.
                if (!androidx.navigation.fragment.FragmentKt.findNavController(this$0).navigateUp()) {
                    this$0.requireActivity().finish();
                    return;
                }
                return;
        }
    }
}
