/*
 * Click handler for OnboardingStubFragment with two variants. Variant 0 pops the navigation back
 * stack and finishes the host activity when nothing is left to pop. Any other variant opens a
 * fixed web link through DocumentOpener, passing the fragment's context and child fragment
 * manager.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding;

import kotlin.reflect.KProperty;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.welvivio.yasnomobile.utils.DocumentOpener;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingStubClickListener implements View.OnClickListener {
    public final int variant;
    public final OnboardingStubFragment fragment;

    public OnboardingStubClickListener(OnboardingStubFragment onboardingStubFragment, int variant) {
        this.variant = variant;
        this.fragment = onboardingStubFragment;
    }

    @Override
    public final void onClick(View view) {
        int variant = this.variant;
        Fragment fragment = this.fragment;
        switch (variant) {
            case 0: {
                KProperty[] delegatedProperties = OnboardingStubFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // popBackStack returns false when there is no entry to pop, for example on the
                // start destination; only then is the activity finished.
                if (androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack()) {
                    return;
                }
                // Ends the whole host activity, not just this fragment.
                fragment.requireActivity().finish();
                return;
            }
            default: {
                KProperty[] delegatedProperties = OnboardingStubFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context requireContext = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                DocumentOpener.openLink(requireContext, "https://service.example/onboarding-electricity", childFragmentManager);
                return;
            }
        }
    }
}
