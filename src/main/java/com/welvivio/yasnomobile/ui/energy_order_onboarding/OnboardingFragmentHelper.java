/*
 * Shared holder of the context, fragment, analytics tracker and callback that onboarding screens
 * use for their menu flow. registerResultListeners ties four request keys on the fragment's child
 * fragment manager to OnboardingResultListener variants 0 to 3: support, logout prompt, back to
 * cabinet and logout answer. The menu is opened through a SwitchClickListener built with this
 * helper, both from the bound view and from open().
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.welvivio.domain.manager.AnalyticsTracker;
import com.welvivio.yasnomobile.ui.account.SwitchClickListener;
import com.welvivio.yasnomobile.ui.base.BaseFragment;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.business_details.DeleteBusinessEntityBottomSheetDialog;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.start.OnboardingStartMenuBottomSheetDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingFragmentHelper {
    public final Context context;
    public final AnalyticsTracker analyticsTracker;
    public final kotlin.jvm.functions.Function0 dialogCallback;
    public final Fragment fragment;

    public OnboardingFragmentHelper(Context context, BaseFragment baseFragment, AnalyticsTracker analyticsTracker, kotlin.jvm.functions.Function0 function0) {
        // Only fragment is null-checked; context, tracker and callback are stored as given and are
        // first used when a result arrives.
        Intrinsics.checkNotNullParameter(baseFragment, "fragment");
        this.context = context;
        this.fragment = baseFragment;
        this.analyticsTracker = analyticsTracker;
        this.dialogCallback = function0;
    }

    public final void bindClickListener(View view) {
        view.setOnClickListener(new SwitchClickListener(this, 18));
    }

    public final void registerResultListeners() {
        Fragment fragment = this.fragment;
        // Each listener is tied to the fragment's lifecycle. Registering again for the same key
        // replaces the earlier listener, so repeated calls do not stack.
        fragment.getChildFragmentManager().setFragmentResultListener(OnboardingStartMenuBottomSheetDialogFragment.getSUPPORT_TAG(), fragment, new OnboardingResultListener(this, 0));
        fragment.getChildFragmentManager().setFragmentResultListener(OnboardingStartMenuBottomSheetDialogFragment.getLOGOUT_TAG(), fragment, new OnboardingResultListener(this, 1));
        fragment.getChildFragmentManager().setFragmentResultListener(OnboardingStartMenuBottomSheetDialogFragment.getBACK_TO_CABINET_TAG(), fragment, new OnboardingResultListener(this, 2));
        // Same request key that OnboardingResultListener variant 1 gives the logout dialog, so the
        // user's answer comes back to variant 3.
        fragment.getChildFragmentManager().setFragmentResultListener("REQUEST_KEY_LOGOUT_DIALOG", fragment, new OnboardingResultListener(this, 3));
    }

    /**
     * Registers the menu's result listeners; called once from the fragment's onCreate.
     */
    public final void setup() {
        registerResultListeners();
    }

    /**
     * Asks whether to reset the chosen business entity; the answer comes back on the fragment's
     * child fragment manager under DeleteBusinessEntityBottomSheetDialog's YES_TAG / CANCEL_TAG.
     */
    public final void reset() {
        new DeleteBusinessEntityBottomSheetDialog().show(this.fragment.getChildFragmentManager(), DeleteBusinessEntityBottomSheetDialog.Companion.getTAG());
    }

    /**
     * Opens the onboarding menu as the menu icon does (once only), then runs onOpened.
     */
    public final void open(kotlin.jvm.functions.Function0 onOpened) {
        // Passes the fragment's root view as the clicked view; requireView throws
        // IllegalStateException when the fragment has no view.
        new SwitchClickListener(this, 18).onClick(this.fragment.requireView());
        onOpened.invoke();
    }
}
