/*
 * Receives payment results from the payment SDK for the create fragment. An error stores its
 * message in the fragment's errorMessage field; a success only checks that the bill is non-null.
 */
package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.create_auto_payment;

import com.velvetec.ecomsdk.VelvetecSDK;
import com.velvetec.ecomsdk.data.Bill;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentCallbackHandler implements VelvetecSDK.PaymentCallback {
    public final AutoPaymentCreateFragment fragment;

    @Override
    public void paymentError(long errorCode, String errorMess) {
        this.fragment.errorMessage = errorMess;
    }

    public PaymentCallbackHandler(AutoPaymentCreateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void paymentSuccess(Bill bill, boolean isGooglePay) {
        Intrinsics.checkNotNullParameter(bill, "bill");
    }
}
