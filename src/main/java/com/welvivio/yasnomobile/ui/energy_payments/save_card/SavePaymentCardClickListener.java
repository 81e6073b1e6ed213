/*
 * Handles both buttons of the save-card bottom sheet: action 0 is the save choice, and any other
 * action code is the decline choice. Each click logs the matching analytics event and posts a
 * fragment result under the dialog's request key. That result is a bundle with a single key set to
 * true. The dialog is then dismissed.
 */
package com.welvivio.yasnomobile.ui.energy_payments.save_card;

import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;

import androidx.fragment.app.FragmentKt;

import com.welvivio.yasnomobile.analytics.PaymentSaveCardBottomSheetNotSaveButtonClickEvent;
import com.welvivio.yasnomobile.analytics.PaymentSaveCardBottomSheetSaveButtonClickEvent;

import kotlin.Pair;

public final class SavePaymentCardClickListener implements View.OnClickListener {
    /**
     * 0 selects the save branch; every other value, such as 1 or 5, falls to the not-save branch.
     */
    public final int action;
    public final SavePaymentCardBottomSheetDialog dialog;

    public SavePaymentCardClickListener(SavePaymentCardBottomSheetDialog savePaymentCardBottomSheetDialog, int i) {
        this.action = i;
        this.dialog = savePaymentCardBottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        SavePaymentCardBottomSheetDialog dialog = this.dialog;
        switch (this.action) {
            case 0: {
                dialog.getAnalyticsService().logEvent(PaymentSaveCardBottomSheetSaveButtonClickEvent.INSTANCE);
                Pair[] pairs = new Pair[1];
                pairs[0] = new Pair<>(SavePaymentCardBottomSheetDialog.saveResultKey, Boolean.TRUE);
                Bundle bundle = BundleKt.bundleOf(pairs);
                String requestKey = dialog.getRequestKey();
                // With a null request key no result is delivered, so no listener learns the
                // choice, yet the dialog is still dismissed.
                if (requestKey != null) {
                    FragmentKt.setFragmentResult(dialog, requestKey, bundle);
                }
                // The result is posted before dismissal, and dismissal happens whether or not a
                // result was sent.
                dialog.dismiss();
                return;
            }
            default: {
                // This branch logs the not-save event and otherwise mirrors the save branch step
                // for step.
                dialog.getAnalyticsService().logEvent(PaymentSaveCardBottomSheetNotSaveButtonClickEvent.INSTANCE);
                Pair[] pairs = new Pair[1];
                // The result uses a different key rather than saveResultKey set to false, so
                // listeners must check which key is present.
                pairs[0] = new Pair<>(SavePaymentCardBottomSheetDialog.notSaveResultKey, Boolean.TRUE);
                Bundle bundle = BundleKt.bundleOf(pairs);
                String requestKey = dialog.getRequestKey();
                if (requestKey != null) {
                    FragmentKt.setFragmentResult(dialog, requestKey, bundle);
                }
                dialog.dismiss();
                return;
            }
        }
    }
}
