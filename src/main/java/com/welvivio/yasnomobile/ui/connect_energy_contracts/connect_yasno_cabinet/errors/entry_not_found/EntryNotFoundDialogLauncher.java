/*
 * Shows the entry-not-found sheet inside a host fragment and wires the host to receive its button
 * results. Each call first registers onSure and onSupport under the sheet's request key. It then
 * creates and shows a sheet only when the host's child manager holds no
 * EntryNotFoundBottomSheetDialog under the sheet's tag.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet.errors.entry_not_found;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;


public final class EntryNotFoundDialogLauncher {
    public static void show(Fragment fragment, Function0 onSure, Function0 onSupport) {
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        String tag = EntryNotFoundBottomSheetDialog.Companion.getFragmentTag();
        // The fragment-ktx extension registers on the host's parent fragment manager with the host
        // as lifecycle owner, and a later call with the same key replaces the earlier callbacks.
        FragmentKt.setFragmentResultListener(fragment, EntryNotFoundBottomSheetDialog.Companion.getRequestKey(), new RequestKeyListener(onSure, onSupport));
        // This lookup comes after setFragmentResultListener, so an early return still passes onSure and onSupport on.
        Fragment existing = childFragmentManager.findFragmentByTag(tag);
        // A fragment of another type under the same tag counts as absent, so a new sheet is added
        // alongside it.
        EntryNotFoundBottomSheetDialog entryNotFoundBottomSheetDialog = existing instanceof EntryNotFoundBottomSheetDialog ? (EntryNotFoundBottomSheetDialog) existing : null;
        if (entryNotFoundBottomSheetDialog != null) {
            return;
        }
        // Repeats the lookup on a freshly fetched child manager, which is the manager the new
        // sheet is added to.
        FragmentManager childFragmentManager2 = fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager2, "getChildFragmentManager(...)");
        Fragment existing2 = childFragmentManager2.findFragmentByTag(tag);
        EntryNotFoundBottomSheetDialog entryNotFoundBottomSheetDialog2 = existing2 instanceof EntryNotFoundBottomSheetDialog ? (EntryNotFoundBottomSheetDialog) existing2 : null;
        if (entryNotFoundBottomSheetDialog2 != null) {
            return;
        }
        EntryNotFoundBottomSheetDialog entryNotFoundBottomSheetDialog3 = new EntryNotFoundBottomSheetDialog();
        // When the state is saved the new dialog is added allowing state loss instead of shown.
        // Otherwise s() gets it at once, together with the tag.
        if (childFragmentManager2.isStateSaved()) {
            childFragmentManager2.beginTransaction().add(entryNotFoundBottomSheetDialog3, tag).commitAllowingStateLoss();
        } else {
            entryNotFoundBottomSheetDialog3.show(childFragmentManager2, tag);
        }
    }
}
