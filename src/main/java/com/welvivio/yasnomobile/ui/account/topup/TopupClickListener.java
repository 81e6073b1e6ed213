/*
 * Handles clicks on the top-up screen, with one listener instance per button chosen by clickId. Id
 * 0 forwards to the fragment's onActionButtonClick. Any other id builds an information bottom
 * sheet about the recommended payment amount and shows it over the fragment.
 */
package com.welvivio.yasnomobile.ui.account.topup;

import kotlin.reflect.KProperty;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ui.base.common_dialogs.InformationBottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;

public final class TopupClickListener implements View.OnClickListener {
    /**
     * Picks the action in onClick: 0 for the action button, any other value for the
     * recommended-amount information.
     */
    public final int clickId;
    public final TopupFragment fragment;

    public TopupClickListener(TopupFragment topupFragment, int i) {
        this.clickId = i;
        this.fragment = topupFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickId) {
            case 0: {
                TopupFragment topupFragment = this.fragment;
                KProperty[] delegatedProperties = TopupFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(topupFragment, "this$0");
                topupFragment.onActionButtonClick();
                return;
            }
            default: {
                TopupFragment topupFragment = this.fragment;
                KProperty[] delegatedProperties = TopupFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(topupFragment, "this$0");
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when the click arrives.
                String title = topupFragment.requireContext().getString(R.string.view_payment_recommended_amount_dialog_title);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                String subtitle = topupFragment.requireContext().getString(R.string.view_payment_recommended_amount_dialog_subtitle);
                Intrinsics.checkNotNullExpressionValue(subtitle, "getString(...)");
                String confirmationTitle = topupFragment.requireContext().getString(R.string.all_understand);
                Intrinsics.checkNotNullExpressionValue(confirmationTitle, "getString(...)");
                InformationBottomSheetDialog informationBottomSheetDialog = new InformationBottomSheetDialog();
                // The sheet reads its arguments by key: title, subtitle, a flag that keeps the
                // subtitle as plain text instead of HTML, and the confirm button label.
                Bundle args = androidx.core.os.BundleKt.bundleOf();
                args.putString("title", title);
                args.putString("subtitle", subtitle);
                args.putBoolean("subtitle_as_html", false);
                args.putString("confirmation_title", confirmationTitle);
                args.putString("request_key", "");
                informationBottomSheetDialog.setArguments(args);
                // The child fragment manager ties the sheet to this fragment rather than to the
                // activity.
                FragmentManager childFragmentManager = topupFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                informationBottomSheetDialog.show(childFragmentManager);
                return;
            }
        }
    }
}
