/*
 * Flow collector that turns each emitted list into a loaded state for the auto-payment list view
 * model. It takes the total count and items from the use-case result it was built with. The
 * emitted list only decides the boolean flag.
 */
package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.auto_payment_list;

import java.util.List;

import com.welvivio.domain.use_case.payments.recurrent.RecurrentPaymentsListResult;
import com.welvivio.domain.use_case.payments.recurrent.RecurrentPaymentsListSuccess;

import common.EmptyResult;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class AutoPaymentListCollector implements FlowCollector {
    public final AutoPaymentListViewModel viewModel;
    public final RecurrentPaymentsListResult useCase;

    public AutoPaymentListCollector(AutoPaymentListViewModel autoPaymentListViewModel, RecurrentPaymentsListResult recurrentPaymentsListResult) {
        this.viewModel = autoPaymentListViewModel;
        this.useCase = recurrentPaymentsListResult;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Each emitted value must be a List; any other type throws ClassCastException.
        List items = (List) obj;
        AutoPaymentListViewModel autoPaymentListViewModel = this.viewModel;
        // The stored result is cast to the success type on every emit, so building the collector
        // with any other result type fails at the first emission.
        RecurrentPaymentsListSuccess recurrentPaymentsListSuccess = (RecurrentPaymentsListSuccess) this.useCase;
        // The flag is !items.isEmpty(): an emitted empty list gives false, and a list of one entry
        // gives true.
        AutoPaymentListUiState.LoadedData loadedData = new AutoPaymentListUiState.LoadedData(recurrentPaymentsListSuccess.totalCount, recurrentPaymentsListSuccess.items, !items.isEmpty());
        autoPaymentListViewModel.updateState(loadedData, continuation);
        // Returns the EmptyResult marker after handing the state to updateState.
        return EmptyResult.INSTANCE;
    }
}
