/*
 * Passes the bundle and string from j1_2's d callback to one of three static handlers on the
 * payment view, chosen by the resultType fixed at construction. A value of 0 goes to
 * onGPay3DsResult, 1 goes to onSaveCardResult, and any other value goes to
 * onSavedPaymentCardsResult.
 */
package com.welvivio.yasnomobile.ui.base.payment;

import android.os.Bundle;

import androidx.fragment.app.j1_2;

public final class BottomPaymentResultListener implements j1_2 {
    public final int resultType;
    public final BottomPaymentView view;

    public BottomPaymentResultListener(BottomPaymentView bottomPaymentView, int resultType) {
        this.resultType = resultType;
        this.view = bottomPaymentView;
    }

    @Override // androidx.fragment.app.j1_2
    public final void d(Bundle bundle, String str) {
        switch (this.resultType) {
            case 0:
                BottomPaymentView.onGPay3DsResult(this.view, str, bundle);
                return;
            case 1:
                BottomPaymentView.onSaveCardResult(this.view, str, bundle);
                return;
            default:
                BottomPaymentView.onSavedPaymentCardsResult(this.view, str, bundle);
                return;
        }
    }
}
