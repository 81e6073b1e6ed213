/*
 * Turns a click on one of the entry-not-found sheet's two buttons into a fragment result under the
 * sheet's request key, then closes the sheet. The result goes out through the sheet's own fragment
 * manager and through its parent fragment's manager, so a listener on either manager receives it.
 * EntryNotFoundDialogLauncher registers through the host fragment's parent manager, and the
 * parent-fragment copy reaches it there.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet.errors.entry_not_found;

import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import kotlin.Pair;

import androidx.fragment.app.FragmentKt;

import kotlin.jvm.internal.Intrinsics;

public final class EntryNotFoundClickListener implements View.OnClickListener {
    /**
     * Picks the button: 0 sends the "_sure" flag, and any other value, such as 1, -1 or 7, sends
     * "_support".
     */
    public final int variant;
    public final EntryNotFoundBottomSheetDialog dialog;

    /**
     * Takes the sheet to report through and the variant; neither is checked here.
     */
    public EntryNotFoundClickListener(EntryNotFoundBottomSheetDialog entryNotFoundBottomSheetDialog, int variant) {
        this.variant = variant;
        this.dialog = entryNotFoundBottomSheetDialog;
    }

    @Override 
    public final void onClick(View view) {
        final EntryNotFoundBottomSheetDialog entryNotFoundBottomSheetDialog = this.dialog;
        // The branches differ only in the bundle key. Each passes the same bundle and requestKey
        // to setFragmentResult for the dialog, then for its parent fragment, then calls dismiss().
        switch (this.variant) {
            case 0:
                EntryNotFoundBottomSheetDialog.Companion entryNotFoundDialogLauncher = EntryNotFoundBottomSheetDialog.Companion;
                // A null dialog fails here, before any result is set or dismiss() runs.
                Intrinsics.checkNotNullParameter(entryNotFoundBottomSheetDialog, "this$0");
                String requestKey = EntryNotFoundBottomSheetDialog.Companion.getRequestKey();
                Bundle bundle = BundleKt.bundleOf(new Pair("_sure", Boolean.TRUE));
                FragmentKt.setFragmentResult(entryNotFoundBottomSheetDialog, requestKey, bundle);
                Fragment parentFragment = entryNotFoundBottomSheetDialog.getParentFragment();
                // With no parent fragment the second call is skipped, and dismiss() still runs.
                if (parentFragment != null) {
                    FragmentKt.setFragmentResult(parentFragment, requestKey, bundle);
                }
                // Dismissal comes last, after both fragment managers have been handed the result.
                entryNotFoundBottomSheetDialog.dismiss();
                break;
            default:
                EntryNotFoundBottomSheetDialog.Companion entryNotFoundDialogLauncher2 = EntryNotFoundBottomSheetDialog.Companion;
                Intrinsics.checkNotNullParameter(entryNotFoundBottomSheetDialog, "this$0");
                String requestKey2 = EntryNotFoundBottomSheetDialog.Companion.getRequestKey();
                // Uses the same request key as case 0, so listeners tell the buttons apart by
                // which key is in the bundle, not by the Boolean, which is always TRUE.
                Bundle bundle2 = BundleKt.bundleOf(new Pair("_support", Boolean.TRUE));
                FragmentKt.setFragmentResult(entryNotFoundBottomSheetDialog, requestKey2, bundle2);
                Fragment parentFragment2 = entryNotFoundBottomSheetDialog.getParentFragment();
                if (parentFragment2 != null) {
                    FragmentKt.setFragmentResult(parentFragment2, requestKey2, bundle2);
                }
                entryNotFoundBottomSheetDialog.dismiss();
                break;
        }
    }
}
