/*
 * Handles fragment results for the connect-energy-contracts fragment, one instance per request,
 * with listenerIndex choosing the branch. Indexes 0 and 1 ignore the result contents and navigate
 * to the connected-contracts destination. Any other index reads the question dialog's answer from
 * the bundle and starts onboarding, either resuming the stored order id or with a bare intent.
 * Both navigation and requireContext need the fragment attached, so results must arrive while it
 * is.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;

import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ui.base.common_dialogs.QuestionBottomSheetDialog;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.OnboardingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ResultListener implements FragmentResultListener {

    // Selects which of the fragment's result requests this instance handles.
    public final int listenerIndex;

    public final ConnectEnergyContractsFragment fragment;

    public ResultListener(ConnectEnergyContractsFragment fragment, int listenerIndex) {
        this.listenerIndex = listenerIndex;
        this.fragment = fragment;
    }

    /**
     * The Kotlin null checks throw NullPointerException if the key or bundle is null, even in
     * branches that never read them.
     */
    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        int listenerIndex = this.listenerIndex;
        Fragment outerFragment = this.fragment;
        switch (listenerIndex) {
            case 0:
                kotlin.reflect.KProperty[] kPropertyArr = ConnectEnergyContractsFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(outerFragment, "this$0");
                Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "<anonymous parameter 1>");
                // Navigates by action id. The navigation controller's current destination must
                // define this action, or navigate throws IllegalArgumentException.
                androidx.navigation.fragment.FragmentKt.findNavController(outerFragment).navigate(new androidx.navigation.ActionOnlyNavDirections(R.id.action_connectEnergyContractsFragment_to_connectedEnergyContractsFragment));
                return;
            case 1:
                kotlin.reflect.KProperty[] kPropertyArr2 = ConnectEnergyContractsFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(outerFragment, "this$0");
                Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "<anonymous parameter 1>");
                // Same action as index 0, so two different requests lead to the same destination.
                androidx.navigation.fragment.FragmentKt.findNavController(outerFragment).navigate(new androidx.navigation.ActionOnlyNavDirections(R.id.action_connectEnergyContractsFragment_to_connectedEnergyContractsFragment));
                return;
            default:
                kotlin.reflect.KProperty[] kPropertyArr3 = ConnectEnergyContractsFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(outerFragment, "this$0");
                Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                // The dialog always writes both button flags; the primary one being true means
                // the user chose to continue.
                boolean primarySelected = bundle.getBoolean(QuestionBottomSheetDialog.Companion.getPrimaryButtonSelectedArg());
                QuestionBottomSheetDialog.Companion companionArgs = QuestionBottomSheetDialog.Companion;
                // Bundle.getInt returns 0 when the key is absent. Example: a dialog opened for
                // order 42 yields 42 here.
                int i = bundle.getInt(companionArgs.getAdditionalDataKey());
                if (primarySelected) {
                    OnboardingActivity.Companion companion = OnboardingActivity.Companion;
                    Context requireContext = outerFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    companion.getClass();
                    // createIntent receives the order id, so onboarding starts for that specific
                    // order.
                    outerFragment.startActivity(companion.createIntent(requireContext, i));
                    return;
                }
                OnboardingActivity.Companion companion2 = OnboardingActivity.Companion;
                Context requireContext2 = outerFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                companion2.getClass();
                // Declining still starts onboarding, but with a bare intent and no order id.
                outerFragment.startActivity(new Intent(requireContext2, (Class<?>) OnboardingActivity.class));
                return;
        }
    }
}
