/*
 * Shows the unknown-error bottom sheet as a child of the given fragment, with at most one per tag.
 * If the child fragment manager already holds such a dialog under TAG, the call does nothing at
 * all. Otherwise it registers a result listener under the dialog's result key, which runs onRetry
 * or onSupport according to the bundle the dialog's buttons send. It then adds a new dialog, using
 * a state-loss commit when the manager's state is already saved.
 */
package com.welvivio.yasnomobile.ui.error_screens.dialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.fragment.app.FragmentKt;

public final class UnknownErrorDialogLauncher {
    /**
     * A second call while the dialog is showing returns early, so the first call's callbacks stay
     * in effect and the new ones are ignored.
     */
    public static void show(Fragment fragment, Function0 onRetry, Function0 onSupport) {
        Fragment existingDialog;
        Fragment shownDialog;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        String tag = UnknownErrorBottomSheetDialog.Companion.getTAG();
        Fragment found = childFragmentManager.findFragmentByTag(tag);
        UnknownErrorBottomSheetDialog noDialog = null;
        // A fragment under this tag that is not an UnknownErrorBottomSheetDialog counts as absent,
        // so a dialog is still added.
        if (found instanceof UnknownErrorBottomSheetDialog) {
            existingDialog = (UnknownErrorBottomSheetDialog) found;
        } else {
            existingDialog = null;
        }
        if (existingDialog == null) {
            // Registered before the dialog is added so the dialog's result can reach it.
            // Registering again for the same key on that manager replaces the earlier listener.
            FragmentKt.setFragmentResultListener(fragment, UnknownErrorBottomSheetDialog.Companion.getResultKey(), (requestKey, bundle) -> {
                // Only the first matching key fires; a bundle with neither does nothing.
                if (bundle.containsKey("_retry")) onRetry.invoke(); else if (bundle.containsKey("_support")) onSupport.invoke();
                return Unit.INSTANCE;
            });
            FragmentManager childFragmentManager2 = fragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager2, "getChildFragmentManager(...)");
            // Looks the tag up a second time; if a dialog is found now, nothing is added.
            Fragment foundAgain = childFragmentManager2.findFragmentByTag(tag);
            if (foundAgain instanceof UnknownErrorBottomSheetDialog) {
                shownDialog = (UnknownErrorBottomSheetDialog) foundAgain;
            } else {
                shownDialog = noDialog;
            }
            if (shownDialog == null) {
                UnknownErrorBottomSheetDialog unknownErrorBottomSheetDialog = new UnknownErrorBottomSheetDialog();
                if (childFragmentManager2.isStateSaved()) {
                    // State is already saved, so the dialog is added without the state check
                    childFragmentManager2.beginTransaction().add(unknownErrorBottomSheetDialog, tag).commitAllowingStateLoss();
                    return;
                }
                // Normal path: the state is not saved yet, so DialogFragment.show commits in the
                // usual way.
                unknownErrorBottomSheetDialog.show(childFragmentManager2, tag);
                return;
            }
            return;
        }
        return;
    }
}
