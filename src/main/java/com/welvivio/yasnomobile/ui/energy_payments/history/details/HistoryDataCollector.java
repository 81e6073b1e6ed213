/*
 * Flow collector that turns each emitted PaymentHistoryItemDetails into a LoadedData UI state and
 * stores it in the details view model's saved state.
 */
package com.welvivio.yasnomobile.ui.energy_payments.history.details;


import com.welvivio.domain.models.payments.PaymentHistoryItemDetails;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryDataCollector implements FlowCollector {
    public final PaymentsHistoryDetailsViewModel viewModel;

    public HistoryDataCollector(PaymentsHistoryDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        // The cast throws ClassCastException if the flow emits anything other than
        // PaymentHistoryItemDetails.
        PaymentHistoryItemDetails paymentHistoryItemDetails = (PaymentHistoryItemDetails) obj;
        PaymentsHistoryDetailsUiState.LoadedData data = new PaymentsHistoryDetailsUiState.LoadedData(paymentHistoryItemDetails);
        // The state is written under the key before saveAndEmit runs, and each emission replaces
        // the value stored earlier.
        viewModel.getSavedState().set("payments_history_data", data);
        viewModel.saveAndEmit();
        // Returns Unit directly, so emit never suspends.
        return Unit.INSTANCE;
    }
}
