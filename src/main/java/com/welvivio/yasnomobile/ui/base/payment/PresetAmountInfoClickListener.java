/*
 * On click, hides the keyboard, logs an analytics event and opens an information bottom sheet. The
 * sheet's title, subtitle and confirmation label come from string resources. Each text goes into
 * the dialog's arguments Bundle under a fixed key before the dialog is shown through the view's
 * fragment manager.
 */
package com.welvivio.yasnomobile.ui.base.payment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.welvivio.core_ui.utils.ViewUtilsKt;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.analytics.PaymentPresetAmountBottomSheetInfoIconPressedEvent;
import com.welvivio.yasnomobile.ui.base.common_dialogs.InformationBottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;

public final class PresetAmountInfoClickListener implements View.OnClickListener {
    public final BottomPaymentView paymentView;

    public PresetAmountInfoClickListener(BottomPaymentView bottomPaymentView) {
        this.paymentView = bottomPaymentView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int stable = BottomPaymentView.DEFAULT_VALUE;
        BottomPaymentView paymentView = this.paymentView;
        Intrinsics.checkNotNullParameter(paymentView, "this$0");
        ViewUtilsKt.hideKeyboard(paymentView);
        paymentView.getAnalyticsService().logEvent(PaymentPresetAmountBottomSheetInfoIconPressedEvent.INSTANCE);
        // Each getString result goes through a non-null assertion before it is put into the
        // Bundle.
        String title = paymentView.getContext().getString(R.string.view_payment_recommended_amount_dialog_title);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        String subtitle = paymentView.getContext().getString(R.string.view_payment_recommended_amount_dialog_subtitle);
        Intrinsics.checkNotNullExpressionValue(subtitle, "getString(...)");
        String confirmationTitle = paymentView.getContext().getString(R.string.all_understand);
        Intrinsics.checkNotNullExpressionValue(confirmationTitle, "getString(...)");
        InformationBottomSheetDialog dialog = new InformationBottomSheetDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("subtitle", subtitle);
        // The subtitle is passed with its HTML flag set to false.
        bundle.putBoolean("subtitle_as_html", false);
        bundle.putString("confirmation_title", confirmationTitle);
        bundle.putString("request_key", "");
        dialog.setArguments(bundle);
        FragmentManager fragmentManager = paymentView.fragmentManager;
        // Same late-init guard as elsewhere: a click before fragmentManager is set throws
        // UninitializedPropertyAccessException.
        if (fragmentManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentManager");
            throw null;
        }
        dialog.showDialog(fragmentManager);
    }
}
