/*
 * Click listener that takes the receipt from a loaded details state and hands it to the screen's
 * view model.
 */
package com.welvivio.yasnomobile.ui.energy_payments.history.details;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;

public final class ReceiptClickListener implements View.OnClickListener {
    public final PaymentsHistoryDetailsUiState state;
    public final PaymentsHistoryDetailsFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Casts the captured state to LoadedData; a listener built with any other state type
        // throws ClassCastException on click.
        String receipt = ((PaymentsHistoryDetailsUiState.LoadedData) state).getDetails().getReceipt();
        // With no receipt the click does nothing.
        if (receipt != null) {
            PaymentsHistoryDetailsViewModel viewModel = fragment.createViewModel();
            // Checks the view model's live state rather than the captured one, and drops the click
            // while that state is Loading.
            if (!(viewModel.stateReadOnly.getValue() instanceof PaymentsHistoryDetailsUiState.Loading)) {
                viewModel.handleReceipt(receipt);
            }
        }
    }

    public ReceiptClickListener(PaymentsHistoryDetailsUiState paymentsHistoryDetailsUiState, PaymentsHistoryDetailsFragment paymentsHistoryDetailsFragment) {
        this.state = paymentsHistoryDetailsUiState;
        this.fragment = paymentsHistoryDetailsFragment;
    }
}
