/*
 * Handles results from the settings screen's bottom-sheet dialogs, with kind fixed at construction
 * choosing which dialog's result an instance handles. Results are judged only by which keys the
 * bundle contains, not by their values, apart from the int read on the onboarding path. Both paths
 * need the fragment attached, since they create a view model or call requireContext.
 */
package com.welvivio.yasnomobile.ui.main.settings;

import ae.p_2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.j1_2;

import com.welvivio.yasnomobile.ui.base.common_dialogs.QuestionBottomSheetDialog;
import com.welvivio.yasnomobile.ui.base.common_dialogs.TwoActionsBottomSheetDialog;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.OnboardingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsResultListener implements j1_2 {
    public final int kind;
    public final SettingsFragment fragment;

    /**
     * Kind 0 logs out when the secondary action was chosen; otherwise opens the energy
     * onboarding, continuing the last one when the primary button was selected.
     */
    @Override
    public final void d(Bundle bundle, String str) {
        switch (this.kind) {
            case 0:
                p_2[] kPropertyArr = SettingsFragment.$$delegatedProperties;
                // Each checkNotNullParameter throws NullPointerException when its argument is
                // null.
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                TwoActionsBottomSheetDialog.Companion.getClass();
                // Only the presence of the secondary key matters; a bundle without it, for example
                // from dismissing the dialog, does nothing.
                if (bundle.containsKey(TwoActionsBottomSheetDialog.SECONDARY_RESULT_KEY)) {
                    SettingsViewModel model = this.fragment.createViewModel();
                    // The logout coroutine body receives the view model just returned by
                    // createViewModel.
                    y0_2.Q(androidx.lifecycle.k0_2.h(model), kotlinx.coroutines.k0_2.a, null,
                            new SettingsViewModel$logout$1(model, null), 2);
                    return;
                }
                return;
            default:
                p_2[] kPropertyArr2 = SettingsFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                QuestionBottomSheetDialog.DEFAULT_CONFIG.getClass();
                boolean containsKey = bundle.containsKey(QuestionBottomSheetDialog.primaryButtonSelectedArg);
                // Bundle.getInt returns 0 when the key is absent; the value is read before
                // branching but used only on the primary path.
                int i = bundle.getInt(QuestionBottomSheetDialog.DEFAULT_CONFIG.getAdditionalDataKey());
                if (containsKey) {
                    androidx.compose.foundation.p_2 companion3 = OnboardingActivity.Companion;
                    Context requireContext = this.fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    companion3.getClass();
                    // For an id of 7, the intent is built by androidx.compose.foundation.p_2.g
                    // from the context and 7, then started.
                    this.fragment.startActivity(androidx.compose.foundation.p_2.g(requireContext, i));
                    return;
                }
                androidx.compose.foundation.p_2 companion4 = OnboardingActivity.Companion;
                Context requireContext2 = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                companion4.getClass();
                // Any result without the primary key, including the create-new button, starts a
                // plain OnboardingActivity intent with no id.
                this.fragment.startActivity(new Intent(requireContext2, OnboardingActivity.class));
                return;
        }
    }

    public SettingsResultListener(SettingsFragment settingsFragment, int i) {
        this.kind = i;
        this.fragment = settingsFragment;
    }
}
