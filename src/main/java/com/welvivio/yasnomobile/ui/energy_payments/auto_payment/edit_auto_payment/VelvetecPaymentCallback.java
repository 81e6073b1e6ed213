/*
 * Receives payment results from VelvetecSDK on behalf of the auto-payment edit fragment.
 */
package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.edit_auto_payment;

import com.velvetec.ecomsdk.VelvetecSDK;
import com.velvetec.ecomsdk.data.Bill;

import kotlin.jvm.internal.Intrinsics;

public final class VelvetecPaymentCallback implements VelvetecSDK.PaymentCallback {

    public final AutoPaymentEditFragment fragment;

    public VelvetecPaymentCallback(AutoPaymentEditFragment autoPaymentEditFragment) {
        this.fragment = autoPaymentEditFragment;
    }

    @Override
    public final void paymentError(long code, String str) {
        AutoPaymentEditFragment autoPaymentEditFragment = this.fragment;
        // Only the string argument is kept, stored on the fragment as pendingPayeeId; the numeric
        // code is ignored.
        autoPaymentEditFragment.pendingPayeeId = str;
    }

    @Override
    public final void paymentSuccess(Bill bill, boolean z) {
        // Success does nothing beyond rejecting a null bill.
        Intrinsics.checkNotNullParameter(bill, "bill");
    }
}
