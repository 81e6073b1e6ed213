package com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet.errors.only_gas;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

import app.common.data.f_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import org.slf4j.helpers.h_2;

public final class OnlyGasDialogLauncher {
    /**
     * Follows the entry-not-found launcher, keyed by TAG and REQUEST_KEY. It returns early while
     * an OnlyGasBottomSheetDialog is present under TAG.
     */
    public static void show(Fragment fragment, Function0 onSure, Function0 onSupport) {
        Intrinsics.checkNotNullParameter(onSure, "onSure");
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        String tag = OnlyGasBottomSheetDialog.TAG;
        // Runs before f_2.F, so a duplicate call leaves both callbacks unused.
        Fragment existing = childFragmentManager.E(tag);
        OnlyGasBottomSheetDialog onlyGasBottomSheetDialog = existing instanceof OnlyGasBottomSheetDialog ? (OnlyGasBottomSheetDialog) existing : null;
        if (onlyGasBottomSheetDialog != null) {
            return;
        }
        f_2.F(fragment, OnlyGasBottomSheetDialog.REQUEST_KEY, new OnlyGasBottomSheetDialog$Companion$show$7(onSure, onSupport));
        FragmentManager childFragmentManager2 = fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager2, "getChildFragmentManager(...)");
        Fragment existing2 = childFragmentManager2.E(tag);
        OnlyGasBottomSheetDialog onlyGasBottomSheetDialog2 = existing2 instanceof OnlyGasBottomSheetDialog ? (OnlyGasBottomSheetDialog) existing2 : null;
        if (onlyGasBottomSheetDialog2 != null) {
            return;
        }
        OnlyGasBottomSheetDialog onlyGasBottomSheetDialog3 = new OnlyGasBottomSheetDialog();
        // When P() is true the new dialog is stored in h_2.d. Otherwise s() receives it with TAG.
        if (childFragmentManager2.P()) {
            h_2.d = new OnlyGasBottomSheetDialog$show$1(onlyGasBottomSheetDialog3, childFragmentManager2);
        } else {
            onlyGasBottomSheetDialog3.s(childFragmentManager2, tag);
        }
    }
}
