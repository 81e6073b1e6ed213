/*
 * Turns a click on one of the only-gas sheet's two buttons into a fragment result keyed by
 * REQUEST_KEY, then closes the sheet. The result is sent through both the sheet and its parent
 * fragment, so it reaches listeners on either fragment manager. OnlyGasDialogLauncher registers
 * through the host's parent manager, which the parent-fragment copy reaches.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet.errors.only_gas;

import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import kotlin.Pair;

import androidx.fragment.app.FragmentKt;

import kotlin.jvm.internal.Intrinsics;

public final class OnlyGasClickListener implements View.OnClickListener {
    /**
     * 0 selects the "_sure" flag, and every other value, such as 1, selects "_support".
     */
    public final int variant;
    public final OnlyGasBottomSheetDialog dialog;

    /**
     * Neither argument is checked here; a null dialog is caught only when onClick runs.
     */
    public OnlyGasClickListener(OnlyGasBottomSheetDialog onlyGasBottomSheetDialog, int variant) {
        this.variant = variant;
        this.dialog = onlyGasBottomSheetDialog;
    }

    @Override 
    public final void onClick(View view) {
        final OnlyGasBottomSheetDialog onlyGasBottomSheetDialog = this.dialog;
        // The branches differ only in the bundle key. Each passes the bundle with REQUEST_KEY to
        // setFragmentResult for the dialog, then for its parent, then dismisses the dialog.
        switch (this.variant) {
            case 0:
                OnlyGasBottomSheetDialog.Companion onlyGasDialogLauncher = OnlyGasBottomSheetDialog.Companion;
                // Throws for a null dialog before any result is sent.
                Intrinsics.checkNotNullParameter(onlyGasBottomSheetDialog, "this$0");
                String requestKey = OnlyGasBottomSheetDialog.Companion.getREQUEST_KEY();
                Bundle bundle = BundleKt.bundleOf(new Pair("_sure", Boolean.TRUE));
                FragmentKt.setFragmentResult(onlyGasBottomSheetDialog, requestKey, bundle);
                Fragment parentFragment = onlyGasBottomSheetDialog.getParentFragment();
                // A dialog without a parent fragment skips the second call, and dismiss() still runs.
                if (parentFragment != null) {
                    FragmentKt.setFragmentResult(parentFragment, requestKey, bundle);
                }
                // Dismissal comes last, after both fragment managers have been handed the result.
                onlyGasBottomSheetDialog.dismiss();
                break;
            default:
                OnlyGasBottomSheetDialog.Companion onlyGasDialogLauncher2 = OnlyGasBottomSheetDialog.Companion;
                Intrinsics.checkNotNullParameter(onlyGasBottomSheetDialog, "this$0");
                String requestKey2 = OnlyGasBottomSheetDialog.Companion.getREQUEST_KEY();
                // The bundle holds one Boolean flag that is always TRUE, so listeners tell the
                // buttons apart by which key is present.
                Bundle bundle2 = BundleKt.bundleOf(new Pair("_support", Boolean.TRUE));
                FragmentKt.setFragmentResult(onlyGasBottomSheetDialog, requestKey2, bundle2);
                Fragment parentFragment2 = onlyGasBottomSheetDialog.getParentFragment();
                if (parentFragment2 != null) {
                    FragmentKt.setFragmentResult(parentFragment2, requestKey2, bundle2);
                }
                onlyGasBottomSheetDialog.dismiss();
                break;
        }
    }
}
