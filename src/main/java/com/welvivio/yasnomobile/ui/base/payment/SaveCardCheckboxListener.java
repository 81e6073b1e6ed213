/*
 * Handles user changes to the checkbox. It logs an analytics event when the view model holds at
 * least one invoice and stores the new value as the terms-accepted flag. It opens the auto-payment
 * dialog when the box becomes unchecked.
 */
package com.welvivio.yasnomobile.ui.base.payment;

import android.widget.CompoundButton;

import com.welvivio.yasnomobile.analytics.PaymentSaveCardCheckboxChangedEvent;

import kotlin.jvm.internal.Intrinsics;

public final class SaveCardCheckboxListener implements CompoundButton.OnCheckedChangeListener {
    public final BottomPaymentView paymentView;

    public SaveCardCheckboxListener(BottomPaymentView bottomPaymentView) {
        this.paymentView = bottomPaymentView;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        BottomPaymentView paymentView = this.paymentView;
        Intrinsics.checkNotNullParameter(paymentView, "this$0");
        // Only react to changes made by the user
        if (compoundButton.isPressed()) {
            // When the invoice list is empty, logging is skipped but the flag below is still
            // updated.
            if ((BottomPaymentView.YasnoInvoice) kotlin.collections.CollectionsKt.firstOrNull(BottomPaymentView.viewModelOf(paymentView).getPaymentsData().getInvoices())
                    != null) {
                paymentView.getAnalyticsService().logEvent(new PaymentSaveCardCheckboxChangedEvent(isChecked));
            }
            BottomPaymentView.viewModelOf(paymentView).setTermsAccepted(isChecked);
            // Only unchecking opens the dialog; checking stops after updating the flag.
            if (!isChecked) {
                BottomPaymentView.openAutoPaymentDialog(paymentView);
            }
        }
    }
}
