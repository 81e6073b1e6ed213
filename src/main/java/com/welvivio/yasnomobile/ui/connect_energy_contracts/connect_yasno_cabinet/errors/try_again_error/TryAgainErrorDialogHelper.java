/*
 * Shows a TryAgainErrorDialog as a child of the given fragment, with at most one on screen at a
 * time. It first looks the dialog up by its tag in the fragment's child fragment manager and does
 * nothing if one is already there. Otherwise it registers a result listener that wraps the
 * callback under the dialog's request key. It then shows the dialog at once, or stores it in
 * PendingOnResume when the manager's state is already saved.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet.errors.try_again_error;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.welvivio.yasnomobile.ui.auth.login.WebLoginFragment;


import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import com.welvivio.yasnomobile.utils.PendingOnResume;

public final class TryAgainErrorDialogHelper {
    public static void show(Function0 callback, WebLoginFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        FragmentManager fragmentManager = fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
        // Stops a second dialog, and a second listener, from being added while one dialog is still
        // attached.
        if (!(fragmentManager.findFragmentByTag(TryAgainErrorDialog.tag) instanceof TryAgainErrorDialog)) {
            SureResultListener resultListener = new SureResultListener(callback);
            // The listener is registered before the dialog is shown, so a result the dialog posts
            // under its request key reaches the callback; passing the fragment as owner ties the
            // listener to that fragment's lifecycle.
            fragmentManager.setFragmentResultListener(TryAgainErrorDialog.requestKey, fragment, (requestKey, bundle) -> resultListener.invoke(requestKey, bundle));
            FragmentManager fragmentManager2 = fragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager2, "getChildFragmentManager(...)");
            String tag = TryAgainErrorDialog.tag;
            Fragment findFragmentByTag = fragmentManager2.findFragmentByTag(tag);
            if (!(findFragmentByTag instanceof TryAgainErrorDialog)) {
                TryAgainErrorDialog tryAgainErrorDialog = new TryAgainErrorDialog();
                if (fragmentManager2.isStateSaved()) {
                    // The dialog cannot be shown after the state was saved, so it is kept to be shown later
                    PendingOnResume.action = new ShowDialogAction(tryAgainErrorDialog, fragmentManager2);
                } else {
                    tryAgainErrorDialog.show(fragmentManager2, tag);
                }
            }
        }
    }
}
