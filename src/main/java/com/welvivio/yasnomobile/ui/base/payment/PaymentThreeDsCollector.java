/*
 * Reacts to each payments UI state from a flow on behalf of the payment view. Idle and Loading are
 * ignored, and loaded payments data is bound to the view. An Open3Ds state opens a GPay3DsDialog
 * whose arguments carry a request key and the Google Pay response. Any other state has no effect,
 * and emit always returns Unit without suspending.
 */
package com.welvivio.yasnomobile.ui.base.payment;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.welvivio.domain.models.payments.PaymentWithGooglePayResponse;
import com.welvivio.yasnomobile.ui.base.payment.gpay.GPay3DsDialog;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentThreeDsCollector implements FlowCollector {
    public final BottomPaymentView paymentView;

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        YasnoPaymentsUiState yasnoPaymentsUiState2 = (YasnoPaymentsUiState) value;
        if (!(yasnoPaymentsUiState2 instanceof YasnoPaymentsUiState.Idle) && !(yasnoPaymentsUiState2 instanceof YasnoPaymentsUiState.Loading)) {
            BottomPaymentView bottomPaymentView = this.paymentView;
            if (yasnoPaymentsUiState2 instanceof YasnoPaymentsUiState.LoadedPaymentsData) {
                BottomPaymentView.bindLoadedPaymentsData(bottomPaymentView, (YasnoPaymentsUiState.LoadedPaymentsData) yasnoPaymentsUiState2);
            } else if (yasnoPaymentsUiState2 instanceof YasnoPaymentsUiState.Open3Ds) {
                PaymentWithGooglePayResponse gPayData = ((YasnoPaymentsUiState.Open3Ds) yasnoPaymentsUiState2).getGPayData();
                int stable = BottomPaymentView.DEFAULT_VALUE;
                // A new dialog object is built for every Open3Ds state, even when one is already
                // shown; only the show call is skipped.
                GPay3DsDialog gPay3DsDialog = new GPay3DsDialog();
                Bundle bundle = new Bundle();
                bundle.putString(GPay3DsDialog.REQUEST_KEY_ARG, "request_key_3ds_dialog");
                // putSerializable requires the response type to be Serializable so it can travel
                // in the arguments Bundle.
                bundle.putSerializable(GPay3DsDialog.GPAY_DATA_ARG, gPayData);
                gPay3DsDialog.setArguments(bundle);
                FragmentManager fragmentManager = bottomPaymentView.fragmentManager;
                // fragmentManager is a late-initialized field; reaching this branch before it is
                // set throws UninitializedPropertyAccessException.
                if (fragmentManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentManager");
                    throw null;
                }
                String tag = GPay3DsDialog.TAG;
                // Show the 3DS dialog only once, as a non-cancelable dialog
                if (fragmentManager.findFragmentByTag(tag) == null) {
                    gPay3DsDialog.setCancelable(false);
                    // getDialog is null until the fragment creates its dialog, so the flag set on
                    // the fragment above covers that case.
                    Dialog dialog = gPay3DsDialog.getDialog();
                    if (dialog != null) {
                        dialog.setCancelable(false);
                    }
                    gPay3DsDialog.show(fragmentManager, tag);
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    public PaymentThreeDsCollector(BottomPaymentView bottomPaymentView) {
        this.paymentView = bottomPaymentView;
    }
}
