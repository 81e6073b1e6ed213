/*
 * Passes payment SDK callbacks on to the payment methods fragment. An error hands only its message
 * to the fragment's setPendingMessage. A success checks that the bill is non-null and takes no
 * further action.
 */
package com.welvivio.yasnomobile.ui.energy_payments.methods_of_payment.cards_list;

import com.velvetec.ecomsdk.VelvetecSDK;
import com.velvetec.ecomsdk.data.Bill;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentCallbackAdapter implements VelvetecSDK.PaymentCallback {
    public final PaymentMethodsFragment fragment;

    public PaymentCallbackAdapter(PaymentMethodsFragment paymentMethodsFragment) {
        this.fragment = paymentMethodsFragment;
    }

    @Override // com.velvetec.ecomsdk.VelvetecSDK.PaymentCallback
    public final void paymentError(long errorCode, String errorMessage) {
        // The numeric errorCode is dropped; only the message text reaches the fragment.
        this.fragment.setPendingMessage(errorMessage);
    }

    @Override // com.velvetec.ecomsdk.VelvetecSDK.PaymentCallback
    public final void paymentSuccess(Bill bill, boolean flag) {
        Intrinsics.checkNotNullParameter(bill, "bill");
    }
}
