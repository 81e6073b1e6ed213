/*
 * Shows the only-gas sheet in a host fragment and routes its results to onSure and onSupport. Each
 * call registers the result listener first. It then adds a new sheet only if the host's child
 * manager holds no OnlyGasBottomSheetDialog under TAG.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet.errors.only_gas;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;


public final class OnlyGasDialogLauncher {
    public static void show(Fragment fragment, Function0 onSure, Function0 onSupport) {
        // A null onSure fails here before anything is registered; onSupport is passed on
        // unchecked.
        Intrinsics.checkNotNullParameter(onSure, "onSure");
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        String tag = OnlyGasBottomSheetDialog.Companion.getTAG();
        // Registers on the host's parent fragment manager through the fragment-ktx extension, and
        // the same key on a later call replaces these callbacks.
        FragmentKt.setFragmentResultListener(fragment, OnlyGasBottomSheetDialog.Companion.getREQUEST_KEY(), OnlyGasResultListenerKt.OnlyGasResultListener(onSure, onSupport));
        // Runs after setFragmentResultListener, so a call that finds the sheet (restored with its
        // host) still passes both callbacks on.
        Fragment existing = childFragmentManager.findFragmentByTag(tag);
        // Something of another type under TAG is treated as no sheet, so a new one is added
        // alongside it.
        OnlyGasBottomSheetDialog onlyGasBottomSheetDialog = existing instanceof OnlyGasBottomSheetDialog ? (OnlyGasBottomSheetDialog) existing : null;
        if (onlyGasBottomSheetDialog != null) {
            return;
        }
        // Looks up TAG again on a newly fetched child manager, the one the new sheet is added to.
        FragmentManager childFragmentManager2 = fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager2, "getChildFragmentManager(...)");
        Fragment existing2 = childFragmentManager2.findFragmentByTag(tag);
        OnlyGasBottomSheetDialog onlyGasBottomSheetDialog2 = existing2 instanceof OnlyGasBottomSheetDialog ? (OnlyGasBottomSheetDialog) existing2 : null;
        if (onlyGasBottomSheetDialog2 != null) {
            return;
        }
        OnlyGasBottomSheetDialog onlyGasBottomSheetDialog3 = new OnlyGasBottomSheetDialog();
        // When the state is saved the new dialog is added allowing state loss. Otherwise show() gets it with TAG.
        if (childFragmentManager2.isStateSaved()) {
            childFragmentManager2.beginTransaction().add(onlyGasBottomSheetDialog3, tag).commitAllowingStateLoss();
        } else {
            onlyGasBottomSheetDialog3.show(childFragmentManager2, tag);
        }
    }
}
