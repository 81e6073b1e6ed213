/*
 * Turns one-off events from the bill details screen into UI reactions on BillDetailsB2CFragment:
 * toasts, snackbars, the full-screen progress dialog and the payment result screen. The kind field
 * picks the event family: kind 0 takes the screen's own ShowError events, and any other kind takes
 * payment actions. Each emit runs straight through and returns Unit without suspending. Snackbar
 * steps need the fragment's view and are dropped when getView returns null. Steps that show or
 * dismiss the progress dialog use requireActivity, so they assume the fragment is attached.
 */
package com.welvivio.yasnomobile.ui.account.bill_details_b2c;


import android.view.View;

import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ui.base.payment.HideErrorAction;
import com.welvivio.yasnomobile.ui.base.payment.OpenPaymentsResult;
import com.welvivio.yasnomobile.ui.base.payment.PaymentAmountAction;
import com.welvivio.yasnomobile.ui.base.payment.RefreshInvoicesAction;
import com.welvivio.yasnomobile.ui.base.payment.RetryPaymentAction;
import com.welvivio.yasnomobile.ui.base.payment.ShowInvalidInvoicesAction;
import com.welvivio.yasnomobile.ui.base.payment.ShowMaxError;
import com.welvivio.yasnomobile.ui.base.payment.ShowMinError;
import com.welvivio.yasnomobile.ui.base.progress_dialog.FullScreenProgressDialog;
import com.welvivio.yasnomobile.ui.energy_payments.PaymentsActivity;
import com.welvivio.yasnomobile.ui.energy_payments.result.EnergyPaymentResultArguments;
import com.welvivio.yasnomobile.utils.MessageUtils;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.jvm.internal.Intrinsics;

public final class EventCollector implements FlowCollector {
    public final int kind;
    public final BillDetailsB2CFragment fragment;

    public EventCollector(BillDetailsB2CFragment billDetailsB2CFragment, int kind) {
        this.kind = kind;
        this.fragment = billDetailsB2CFragment;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // The cast comes before the type check, so kind 0 expects only ShowError values; a
                // null value passes the cast, fails the check and shows nothing.
                ShowError event = (ShowError) value;
                if (event instanceof ShowError) {
                    MessageUtils.showToast(this.fragment.requireContext(), event.message);
                    break;
                }
                break;
            default:
                PaymentAmountAction event2 = (PaymentAmountAction) value;
                // Any open progress dialog is dismissed before PaymentsActivity is started with
                // the event's result arguments.
                if (event2 instanceof OpenPaymentsResult) {
                    FullScreenProgressDialog.Companion.getClass();
                    FullScreenProgressDialog.dismiss(this.fragment.requireActivity());
                    PaymentsActivity.Companion energyPaymentResultIntents = PaymentsActivity.Companion;
                    EnergyPaymentResultArguments arguments = ((OpenPaymentsResult) event2).arguments;
                    energyPaymentResultIntents.getClass();
                    this.fragment.startActivity(PaymentsActivity.createIntent(this.fragment.requireContext(), arguments));
                } else if (event2 instanceof com.welvivio.yasnomobile.ui.base.payment.ShowError) {
                    FullScreenProgressDialog.Companion.getClass();
                    FullScreenProgressDialog.dismiss(this.fragment.requireActivity());
                    View view = this.fragment.getView();
                    if (view != null) {
                        String errorMessage = ((com.welvivio.yasnomobile.ui.base.payment.ShowError) event2).errorMessage;
                        // A null or empty message falls back to the generic error_unknown text;
                        // for example, an event whose errorMessage is "" shows that string rather
                        // than a blank snackbar.
                        MessageUtils.showLongSnackbar(view, (errorMessage == null || errorMessage.length() == 0) ? this.fragment.getString(R.string.error_unknown) : errorMessage);
                    }
                } else if (event2 instanceof ShowInvalidInvoicesAction) {
                    FullScreenProgressDialog.Companion.getClass();
                    FullScreenProgressDialog.dismiss(this.fragment.requireActivity());
                    View view2 = this.fragment.getView();
                    if (view2 != null) {
                        MessageUtils.showLongSnackbar(view2, this.fragment.getString(R.string.error_for_gpay));
                    }
                } else if (event2 instanceof RetryPaymentAction) {
                    // While the view model's current state is MissingEntryError, no progress
                    // dialog is shown. In any other state the dialog opens here and stays until a
                    // later result, error or refresh event dismisses it.
                    if (!(this.fragment.createViewModel().stateReadOnly.getValue() instanceof MissingEntryError)) {
                        FullScreenProgressDialog.Companion.getClass();
                        FullScreenProgressDialog.show(this.fragment.requireActivity());
                        break;
                    }
                } else if (event2 instanceof RefreshInvoicesAction) {
                    // In the MissingEntryError state a refresh leaves any open progress dialog as
                    // it is.
                    if (!(this.fragment.createViewModel().stateReadOnly.getValue() instanceof MissingEntryError)) {
                        FullScreenProgressDialog.Companion.getClass();
                        FullScreenProgressDialog.dismiss(this.fragment.requireActivity());
                        break;
                    }
                } else if (event2 instanceof ShowMaxError) {
                    View view3 = this.fragment.getView();
                    if (view3 != null) {
                        // The formatted message takes the event's maxVal as its argument, so the
                        // limit shown comes from the event rather than from fragment state;
                        // ShowMinError below does the same with minVal.
                        MessageUtils.showLongSnackbar(view3, this.fragment.getString(R.string.item_energy_payments_error_paying_overflow, ((ShowMaxError) event2).maxVal));
                    }
                } else if (event2 instanceof ShowMinError) {
                    View view4 = this.fragment.getView();
                    if (view4 != null) {
                        MessageUtils.showLongSnackbar(view4, this.fragment.getString(R.string.item_energy_payments_error_paying_min, ((ShowMinError) event2).minVal));
                    }
                } else if (Intrinsics.areEqual(event2, HideErrorAction.INSTANCE)) {
                    View view5 = this.fragment.getView();
                    if (view5 != null) {
                        MessageUtils.showLongSnackbar(view5, this.fragment.getString(R.string.yasno_payment_view_field_error));
                        break;
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
