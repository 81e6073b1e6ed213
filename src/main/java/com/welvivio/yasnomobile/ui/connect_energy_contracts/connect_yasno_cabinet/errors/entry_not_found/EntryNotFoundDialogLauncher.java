package com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet.errors.entry_not_found;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

import app.common.data.f_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import org.slf4j.helpers.h_2;

public final class EntryNotFoundDialogLauncher {
    /**
     * Returns early while the child fragment manager holds an EntryNotFoundBottomSheetDialog under
     * fragmentTag, so a repeated call does not add another one.
     */
    public static void show(Fragment fragment, Function0 onSure, Function0 onSupport) {
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        String tag = EntryNotFoundBottomSheetDialog.fragmentTag;
        // This lookup comes before f_2.F, so an early return leaves onSure and onSupport unused.
        Fragment existing = childFragmentManager.E(tag);
        EntryNotFoundBottomSheetDialog entryNotFoundBottomSheetDialog = existing instanceof EntryNotFoundBottomSheetDialog ? (EntryNotFoundBottomSheetDialog) existing : null;
        if (entryNotFoundBottomSheetDialog != null) {
            return;
        }
        f_2.F(fragment, EntryNotFoundBottomSheetDialog.requestKey, new EntryNotFoundBottomSheetDialog$Companion$show$7(onSure, onSupport));
        FragmentManager childFragmentManager2 = fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager2, "getChildFragmentManager(...)");
        Fragment existing2 = childFragmentManager2.E(tag);
        EntryNotFoundBottomSheetDialog entryNotFoundBottomSheetDialog2 = existing2 instanceof EntryNotFoundBottomSheetDialog ? (EntryNotFoundBottomSheetDialog) existing2 : null;
        if (entryNotFoundBottomSheetDialog2 != null) {
            return;
        }
        EntryNotFoundBottomSheetDialog entryNotFoundBottomSheetDialog3 = new EntryNotFoundBottomSheetDialog();
        // When P() is true the new dialog is stored in h_2.d instead of being passed to s().
        // Otherwise s() gets it at once, together with the tag.
        if (childFragmentManager2.P()) {
            h_2.d = new EntryNotFoundBottomSheetDialog$show$1(entryNotFoundBottomSheetDialog3, childFragmentManager2);
        } else {
            entryNotFoundBottomSheetDialog3.s(childFragmentManager2, tag);
        }
    }
}
