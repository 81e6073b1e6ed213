/*
 * Shows the many-requests sheet in a host fragment and forwards its "_sure" result to a callback.
 * The sheet's result key doubles as its fragment tag, so the listener and the lookup share one
 * string. The listener is registered before the lookups, and a sheet is created only when none of
 * its type is found under that tag.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet.errors.many_requests;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;


public final class ManyRequestsDialogLauncher {
    public static void show(Function0 onSure, Fragment fragment) {
        // A null onSure fails here, before the listener is registered or a sheet is shown.
        Intrinsics.checkNotNullParameter(onSure, "onSure");
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        String tag = ManyRequestsBottomSheetDialog.Companion.getResultKey();
        // Registered on the host's child manager, where the sheet lives, with the host as
        // lifecycle owner. A bundle without "_sure" is ignored, and a repeat call with the same
        // key replaces the previous onSure.
        childFragmentManager.setFragmentResultListener(ManyRequestsBottomSheetDialog.Companion.getResultKey(), fragment, (requestKey, bundle) -> { if (bundle.containsKey("_sure")) onSure.invoke(); });
        // Checked after setFragmentResultListener, so a call that finds the dialog still passes onSure on.
        Fragment existing = childFragmentManager.findFragmentByTag(tag);
        ManyRequestsBottomSheetDialog manyRequestsBottomSheetDialog = existing instanceof ManyRequestsBottomSheetDialog ? (ManyRequestsBottomSheetDialog) existing : null;
        if (manyRequestsBottomSheetDialog != null) {
            return;
        }
        FragmentManager childFragmentManager2 = fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager2, "getChildFragmentManager(...)");
        Fragment existing2 = childFragmentManager2.findFragmentByTag(tag);
        // Anything of another type under the tag is treated as no sheet, so a new one is created.
        ManyRequestsBottomSheetDialog manyRequestsBottomSheetDialog2 = existing2 instanceof ManyRequestsBottomSheetDialog ? (ManyRequestsBottomSheetDialog) existing2 : null;
        if (manyRequestsBottomSheetDialog2 != null) {
            return;
        }
        ManyRequestsBottomSheetDialog manyRequestsBottomSheetDialog3 = new ManyRequestsBottomSheetDialog();
        // When the state is saved the dialog is added allowing state loss rather than shown.
        if (childFragmentManager2.isStateSaved()) {
            childFragmentManager2.beginTransaction().add(manyRequestsBottomSheetDialog3, tag).commitAllowingStateLoss();
        } else {
            manyRequestsBottomSheetDialog3.show(childFragmentManager2, tag);
        }
    }
}
