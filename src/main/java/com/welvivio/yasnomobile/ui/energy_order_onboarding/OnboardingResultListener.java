/*
 * Handles the four fragment results that OnboardingFragmentHelper registers, one variant per
 * request key. Variant 0 hides the keyboard, logs the support-button event and shows the support
 * sheet. Variant 1 hides the keyboard and shows a two-action logout prompt under
 * REQUEST_KEY_LOGOUT_DIALOG. Variant 2 starts the intent that MainActivity.Companion builds, with
 * extra flags. Any other variant reads the prompt's answer and calls dialogCallback only for the
 * secondary button. Variants 0 to 2 ignore the key and the bundle.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;

import com.welvivio.core_ui.utils.ViewUtilsKt;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.analytics.OpenSupportDialogButtonClickEvent;
import com.welvivio.yasnomobile.ui.base.common_dialogs.SupportBottomSheetHelper;
import com.welvivio.yasnomobile.ui.base.common_dialogs.TwoActionsBottomSheetDialog;
import com.welvivio.yasnomobile.ui.base.common_dialogs.TwoActionsDialogBuilder;
import com.welvivio.yasnomobile.ui.base.common_dialogs.YasnoSupportBottomSheetDialog;
import com.welvivio.yasnomobile.ui.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingResultListener implements FragmentResultListener {
    public final int variant;
    public final OnboardingFragmentHelper helper;

    public OnboardingResultListener(OnboardingFragmentHelper onboardingFragmentHelper, int variant) {
        this.variant = variant;
        this.helper = onboardingFragmentHelper;
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        int variant = this.variant;
        OnboardingFragmentHelper onboardingFragmentHelper = this.helper;
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(onboardingFragmentHelper, "this$0");
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "<anonymous parameter 1>");
                Fragment fragment = onboardingFragmentHelper.fragment;
                View requireView = fragment.requireView();
                Intrinsics.checkNotNullExpressionValue(requireView, "requireView(...)");
                // requireView throws if the fragment has no view when the result is delivered.
                ViewUtilsKt.hideKeyboard(requireView);
                onboardingFragmentHelper.analyticsTracker.logEvent(OpenSupportDialogButtonClickEvent.INSTANCE);
                // Only touches the companion; the sheet itself is shown by
                // SupportBottomSheetHelper, hosted by the fragment.
                YasnoSupportBottomSheetDialog.Companion.getClass();
                SupportBottomSheetHelper.INSTANCE.showSupportDialog(fragment);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(onboardingFragmentHelper, "this$0");
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "<anonymous parameter 1>");
                Fragment fragment2 = onboardingFragmentHelper.fragment;
                View requireView2 = fragment2.requireView();
                Intrinsics.checkNotNullExpressionValue(requireView2, "requireView(...)");
                ViewUtilsKt.hideKeyboard(requireView2);
                // The dialog reports its answer under this key, which the helper maps to the
                // default branch below, closing the prompt-to-answer loop.
                TwoActionsDialogBuilder twoActionsDialogBuilder = new TwoActionsDialogBuilder("REQUEST_KEY_LOGOUT_DIALOG");
                Context context = onboardingFragmentHelper.context;
                String string = context.getString(R.string.dialog_profile_logout_question);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // Primary holds the cancel text and secondary the confirm-logout text, so the
                // default branch treats a secondary result as consent.
                twoActionsDialogBuilder.title = string;
                String string2 = context.getString(R.string.dialog_profile_logout_cancel);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                twoActionsDialogBuilder.primaryButtonTitle = string2;
                String string3 = context.getString(R.string.dialog_profile_logout_yes_logout);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                twoActionsDialogBuilder.secondaryButtonTitle = string3;
                DialogFragment build = twoActionsDialogBuilder.build();
                FragmentManager childFragmentManager = fragment2.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                // Shown on the child fragment manager, the same one whose listener receives its
                // result.
                build.show(childFragmentManager, TwoActionsBottomSheetDialog.CLASS_NAME);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(onboardingFragmentHelper, "this$0");
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "<anonymous parameter 1>");
                MainActivity.Companion autoPaymentResultArgs = MainActivity.Companion;
                Fragment fragment3 = onboardingFragmentHelper.fragment;
                FragmentActivity requireActivity = fragment3.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                autoPaymentResultArgs.getClass();
                // addFlags ORs this value into any flags createIntent already set.
                Intent addFlags = autoPaymentResultArgs.createIntent(requireActivity).addFlags(268468224);
                Intrinsics.checkNotNullExpressionValue(addFlags, "addFlags(...)");
                // Started from the fragment; this branch does not finish the current activity.
                fragment3.startActivity(addFlags);
                return;
            default:
                Intrinsics.checkNotNullParameter(onboardingFragmentHelper, "this$0");
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                // The bundle is named and null-checked here because this is the only branch that
                // reads it.
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                TwoActionsBottomSheetDialog.Companion.getClass();
                // Only the key's presence counts, not its value; a bundle without it leaves
                // everything unchanged.
                if (bundle.containsKey(TwoActionsBottomSheetDialog.SECONDARY_RESULT_KEY)) {
                    onboardingFragmentHelper.dialogCallback.invoke();
                    return;
                }
                return;
        }
    }
}
