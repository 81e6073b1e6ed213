/*
 * Reacts to each loaded payments value from a flow by saving it in the view model and then sending
 * a single refresh-invoices event.
 */
package com.welvivio.yasnomobile.ui.base.payment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

public final class LoadedPaymentsDataCollector implements FlowCollector {
    public final BottomPaymentViewModel model;

    public LoadedPaymentsDataCollector(BottomPaymentViewModel bottomPaymentViewModel) {
        this.model = bottomPaymentViewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        // The cast assumes the flow only emits LoadedPaymentsData; any other type throws
        // ClassCastException here.
        YasnoPaymentsUiState.LoadedPaymentsData loadedPaymentsData = (YasnoPaymentsUiState.LoadedPaymentsData) value;
        BottomPaymentViewModel model = this.model;
        model.saveAndEmit(loadedPaymentsData);
        // The event is sent only after saveAndEmit has returned.
        Object sendSingleEvent = model.sendSingleEvent(RefreshInvoicesAction.INSTANCE, continuation);
        // If sending suspends, the suspension marker is returned so the coroutine resumes later;
        // otherwise emit finishes with Unit.
        if (sendSingleEvent == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return sendSingleEvent;
        }
        return kotlin.Unit.INSTANCE;
    }
}
