/*
 * Handles a tap on the receipt button of the payment result screen. It logs the press, then passes
 * the receipt URL to the view model's handleReceipt, unless the view model is currently loading.
 */
package com.welvivio.yasnomobile.ui.energy_payments.result;

import android.view.View;

import androidx.lifecycle.ViewModelKt;


import com.welvivio.yasnomobile.analytics.EnergyPaymentResultReceiptPressedEvent;


import kotlin.jvm.internal.Intrinsics;

public final class ReceiptClickListener implements View.OnClickListener {
    public final EnergyPaymentsResultFragment fragment;
    public final EnergyPaymentsResultUiState state;

    public ReceiptClickListener(EnergyPaymentsResultFragment energyPaymentsResultFragment, EnergyPaymentsResultUiState energyPaymentsResultUiState) {
        this.fragment = energyPaymentsResultFragment;
        this.state = energyPaymentsResultUiState;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EnergyPaymentsResultFragment this$0 = this.fragment;
        this$0.getAnalyticsService().logEvent(EnergyPaymentResultReceiptPressedEvent.INSTANCE);
        EnergyPaymentsResultViewModel createViewModel = this$0.createViewModel();
        // The URL comes from the state captured when the listener was built, and that state must
        // be LoadedData or the cast throws. The loading check reads the view model's current state
        // instead, so a tap during loading is logged but otherwise ignored.
        String receiptUrl = ((EnergyPaymentsResultUiState.LoadedData) this.state).getReceiptUrl();
        Intrinsics.checkNotNullParameter(receiptUrl, "receiptUrl");
        if (createViewModel.stateReadOnly.getValue() instanceof EnergyPaymentsResultUiState.Loading) {
            return;
        }
        createViewModel.handleReceipt(receiptUrl);
    }
}
