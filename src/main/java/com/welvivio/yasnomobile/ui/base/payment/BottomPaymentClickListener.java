/*
 * Forwards a click on an amount option to the payment view's static onAmountOptionClick handler,
 * passing the option index fixed at construction.
 */
package com.welvivio.yasnomobile.ui.base.payment;

import android.view.View;

public final class BottomPaymentClickListener implements View.OnClickListener {
    public final BottomPaymentView paymentView;
    /**
     * Position of the option this listener was created for.
     */
    public final int index;

    public BottomPaymentClickListener(BottomPaymentView bottomPaymentView, int index) {
        this.paymentView = bottomPaymentView;
        this.index = index;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BottomPaymentView.onAmountOptionClick(this.paymentView, this.index);
    }
}
