package com.welvivio.yasnomobile.ui.energy_order_onboarding.start;

import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;

import androidx.fragment.app.FragmentKt;
import com.welvivio.yasnomobile.ui.base.BaseBottomSheetFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener for the onboarding start menu bottom sheet that sends one of three fragment
 * results, chosen by a fixed position, and then dismisses the sheet. Each branch sends an empty
 * bundle under a tag read from the sheet class, so only the result key carries the choice.
 */
public final class StartMenuOptionClickListener implements View.OnClickListener {
    /**
     * Fixed at construction: 0 selects the back to cabinet result, 1 selects support, and any
     * other value selects logout.
     */
    public final int positon;
    public final OnboardingStartMenuBottomSheetDialogFragment this$0;

    public StartMenuOptionClickListener(OnboardingStartMenuBottomSheetDialogFragment fragment, int i) {
        this.positon = i;
        this.this$0 = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The position is read from the instance, so each menu row needs its own listener built
        // with its own index.
        int position = this.positon;
        BaseBottomSheetFragment baseBottomSheetDialog = this.this$0;
        switch (position) {
            case 0: {
                OnboardingStartMenuBottomSheetDialogFragment.Companion companion = OnboardingStartMenuBottomSheetDialogFragment.Companion;
                // Throws if the stored fragment reference is null, before any result is set.
                Intrinsics.checkNotNullParameter(baseBottomSheetDialog, "this$0");
                Bundle bundle = BundleKt.bundleOf();
                // The result is set before dismiss so it is sent while the sheet is still attached
                // to its fragment manager.
                FragmentKt.setFragmentResult(baseBottomSheetDialog, OnboardingStartMenuBottomSheetDialogFragment.getBACK_TO_CABINET_TAG(), bundle);
                baseBottomSheetDialog.dismiss();
                return;
            }
            case 1: {
                OnboardingStartMenuBottomSheetDialogFragment.Companion companion = OnboardingStartMenuBottomSheetDialogFragment.Companion;
                Intrinsics.checkNotNullParameter(baseBottomSheetDialog, "this$0");
                Bundle bundle = BundleKt.bundleOf();
                FragmentKt.setFragmentResult(baseBottomSheetDialog, OnboardingStartMenuBottomSheetDialogFragment.getSUPPORT_TAG(), bundle);
                baseBottomSheetDialog.dismiss();
                return;
            }
            // Every position other than 0 and 1 reaches this branch, so an out-of-range index such
            // as 5 sends the logout result.
            default: {
                OnboardingStartMenuBottomSheetDialogFragment.Companion companion = OnboardingStartMenuBottomSheetDialogFragment.Companion;
                Intrinsics.checkNotNullParameter(baseBottomSheetDialog, "this$0");
                Bundle bundle = BundleKt.bundleOf();
                FragmentKt.setFragmentResult(baseBottomSheetDialog, OnboardingStartMenuBottomSheetDialogFragment.getLOGOUT_TAG(), bundle);
                baseBottomSheetDialog.dismiss();
                return;
            }
        }
    }
}
