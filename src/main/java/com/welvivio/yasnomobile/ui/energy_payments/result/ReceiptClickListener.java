package com.welvivio.yasnomobile.ui.energy_payments.result;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.welvivio.yasnomobile.analytics.EnergyPaymentResultReceiptPressedEvent;

import reflection.DelegatedProperty;

import shared.CommonUtils;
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
        DelegatedProperty[] delegatedProperties = EnergyPaymentsResultFragment.viewBindingProperties;
        EnergyPaymentsResultFragment this$0 = this.fragment;
        this$0.getAnalyticsService().logEvent(EnergyPaymentResultReceiptPressedEvent.INSTANCE);
        EnergyPaymentsResultViewModel createViewModel = this$0.createViewModel();
        // The state was captured when the listener was created. The cast assumes it was
        // LoadedData.
        String receiptUrl = ((EnergyPaymentsResultUiState.LoadedData) this.state).getReceiptUrl();
        Intrinsics.checkNotNullParameter(receiptUrl, "receiptUrl");
        // No new receipt request starts while the current state is Loading, so repeated taps do
        // not stack up. The analytics event above is still logged.
        if (createViewModel.stateReadOnly.getValue() instanceof EnergyPaymentsResultUiState.Loading) {
            return;
        }
        CommonUtils.launch(ViewModelKt.getViewModelScope(createViewModel), kotlinx.coroutines.k0_2.a, null, new EnergyPaymentsResultViewModel$handleReceipt$1(createViewModel, receiptUrl, null), 2);
    }
}
