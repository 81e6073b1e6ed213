/*
 * Receives payment parameters from a flow, stores them in the view model's saved state under
 * "SAVED_STATE_YASNO_PAY_PARAMS", then starts payment validation with the card id, account id and
 * amount given at construction. collectorIndex decides the view model type: 0 casts the model to
 * AccountViewModel and any other value to AutoPaymentListViewModel, so the model passed in must
 * match the index or the cast throws.
 */
package com.welvivio.yasnomobile.ui.account;

import com.welvivio.domain.models.payments.PaymentParams;
import com.welvivio.yasnomobile.ui.base.BaseViewModel;
import com.welvivio.yasnomobile.ui.energy_payments.auto_payment.auto_payment_list.AutoPaymentListViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

public final class PaymentParamsCollector implements FlowCollector {
    // 0 for the account screen, anything else for the auto payment list
    public final int collectorIndex;
    public final int cardId;
    public final int accountId;
    public final BaseViewModel model;
    public final double amount;


    public PaymentParamsCollector(BaseViewModel baseViewModel, int cardId, int accountId, double amount, int collectorIndex) {
        this.collectorIndex = collectorIndex;
        this.model = baseViewModel;
        this.cardId = cardId;
        this.accountId = accountId;
        this.amount = amount;
    }

    public final Object handlePaymentParams(PaymentParams paymentParams, Continuation continuation) {
        int index = this.collectorIndex;
        BaseViewModel baseViewModel = this.model;
        switch (index) {
            case 0:
                AccountViewModel accountViewModel = (AccountViewModel) baseViewModel;
                // The parameters are saved before validation, so they are already stored if
                // validation suspends or throws.
                accountViewModel.savedState.c(paymentParams, "SAVED_STATE_YASNO_PAY_PARAMS");
                Object validatePayment = AccountViewModel.validatePayment(accountViewModel, this.cardId, this.accountId, this.amount, paymentParams, continuation);
                // A suspended validation hands back the COROUTINE_SUSPENDED marker so the
                // coroutine machinery can resume it later; otherwise emit completes with Unit.
                if (validatePayment == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return validatePayment;
                }
                return kotlin.Unit.INSTANCE;
            default:
                AutoPaymentListViewModel autoPaymentListViewModel = (AutoPaymentListViewModel) baseViewModel;
                autoPaymentListViewModel.savedState.c(paymentParams, "SAVED_STATE_YASNO_PAY_PARAMS");
                Object autoPaymentValidation = AutoPaymentListViewModel.validatePayment(autoPaymentListViewModel, this.cardId, this.accountId, this.amount, paymentParams, continuation);
                if (autoPaymentValidation == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return autoPaymentValidation;
                }
                return kotlin.Unit.INSTANCE;
        }
    }


    public final Object emit(Object obj, Continuation continuation) {
        // Both branches call the same handler, which does its own switch on collectorIndex.
        switch (this.collectorIndex) {
            case 0:
                return handlePaymentParams((PaymentParams) obj, continuation);
            default:
                return handlePaymentParams((PaymentParams) obj, continuation);
        }
    }
}
