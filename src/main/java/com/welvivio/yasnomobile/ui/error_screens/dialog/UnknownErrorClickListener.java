/*
 * Handles the two buttons of the unknown-error bottom sheet; the action code given at construction
 * picks which result is sent. Action 0 sends a bundle with "_retry" set to true, and any other
 * code sends "_support" set to true. The result goes out under the dialog's result key twice:
 * through the dialog itself and through its parent fragment, when there is one. The dialog is then
 * dismissed. UnknownErrorDialogLauncher's listener reads these two keys to choose its callback.
 */
package com.welvivio.yasnomobile.ui.error_screens.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentKt;

public final class UnknownErrorClickListener implements View.OnClickListener {
    /**
     * 0 selects retry; every other value, such as 1 or -1, selects support.
     */
    public final int action;
    public final UnknownErrorBottomSheetDialog dialog;

    public UnknownErrorClickListener(UnknownErrorBottomSheetDialog unknownErrorBottomSheetDialog, int i) {
        this.action = i;
        this.dialog = unknownErrorBottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        UnknownErrorBottomSheetDialog unknownErrorBottomSheetDialog = this.dialog;
        // Delivers the chosen action to both the dialog and its parent fragment, then closes the dialog
        switch (i) {
            case 0:
                UnknownErrorBottomSheetDialog.Companion companion = UnknownErrorBottomSheetDialog.Companion;
                Intrinsics.checkNotNullParameter(unknownErrorBottomSheetDialog, "this$0");
                // Only the key's presence matters to the launcher's listener, not the Boolean
                // value.
                Bundle retryResult = BundleKt.bundleOf(new Pair("_retry", Boolean.TRUE));
                String resultKey = UnknownErrorBottomSheetDialog.Companion.getResultKey();
                // Through the dialog, the result lands on the manager that holds the dialog.
                // Through the parent fragment, it lands on the parent's own manager, which is
                // where UnknownErrorDialogLauncher registers its listener.
                FragmentKt.setFragmentResult(unknownErrorBottomSheetDialog, resultKey, retryResult);
                Fragment parentFragment = unknownErrorBottomSheetDialog.getParentFragment();
                if (parentFragment != null) {
                    FragmentKt.setFragmentResult(parentFragment, resultKey, retryResult);
                }
                // Dismissed only after both results have been set.
                unknownErrorBottomSheetDialog.dismiss();
                return;
            default:
                UnknownErrorBottomSheetDialog.Companion supportCompanion = UnknownErrorBottomSheetDialog.Companion;
                Intrinsics.checkNotNullParameter(unknownErrorBottomSheetDialog, "this$0");
                Bundle supportResult = BundleKt.bundleOf(new Pair("_support", Boolean.TRUE));
                String supportResultKey = UnknownErrorBottomSheetDialog.Companion.getResultKey();
                FragmentKt.setFragmentResult(unknownErrorBottomSheetDialog, supportResultKey, supportResult);
                Fragment supportParentFragment = unknownErrorBottomSheetDialog.getParentFragment();
                // With no parent fragment, only the result set through the dialog is delivered.
                if (supportParentFragment != null) {
                    FragmentKt.setFragmentResult(supportParentFragment, supportResultKey, supportResult);
                }
                unknownErrorBottomSheetDialog.dismiss();
                return;
        }
    }
}
