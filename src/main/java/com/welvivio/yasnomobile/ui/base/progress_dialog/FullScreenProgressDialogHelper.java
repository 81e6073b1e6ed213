/*
 * Static helpers that show and hide the full-screen progress dialog through coroutines launched in
 * FullScreenProgressDialog.scope. The latest jobs are kept in that class's shared static showJob
 * and dismissJob fields. Each call first calls d(null) on the stored job or jobs. It then launches
 * a new coroutine that does the fragment work and registers a completion handler on it with S.
 */
package com.welvivio.yasnomobile.ui.base.progress_dialog;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import logging.Logger;

import kotlinx.coroutines.c1_2;
import kotlinx.coroutines.k1_2;

import common.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows and dismisses FullScreenProgressDialog, cancelling the pending show or dismiss job first.
 */
public final class FullScreenProgressDialogHelper {

    public static void show(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        FragmentManager fm = activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fm, "getSupportFragmentManager(...)");
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(FullScreenProgressDialog.TAG);
        // Only a DialogFragment under the tag counts as already shown, and then no job is touched
        // or launched; a fragment of another type under that tag does not stop the show.
        if ((fragment instanceof DialogFragment ? (DialogFragment) fragment : null) != null) {
            Logger.Companion.log("Dialog is already shown");
            return;
        }
        // Both stored jobs get d(null) before the launch; either may still be null if nothing was
        // launched before.
        c1_2 job = FullScreenProgressDialog.showJob;
        if (job != null) {
            job.d(null);
        }
        c1_2 job2 = FullScreenProgressDialog.dismissJob;
        if (job2 != null) {
            job2.d(null);
        }
        k1_2 newJob = CommonUtils.launch(
                FullScreenProgressDialog.scope,
                null,
                null,
                new FullScreenProgressDialog$Companion$show$1(fm, activity, null),
                3
        );
        FullScreenProgressDialog.dismissJob = newJob;
        newJob.S(FullScreenProgressDialog$Companion$show$2.INSTANCE);
    }

    public static void dismiss(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        c1_2 job = FullScreenProgressDialog.dismissJob;
        if (job != null) {
            job.d(null);
        }
        // Unlike show, dismiss does not look for an existing dialog fragment; it always launches a
        // new job.
        k1_2 newJob = CommonUtils.launch(
                FullScreenProgressDialog.scope,
                null,
                null,
                new FullScreenProgressDialog$Companion$dismiss$1(activity, null),
                3
        );
        FullScreenProgressDialog.showJob = newJob;
        newJob.S(FullScreenProgressDialog$Companion$dismiss$2.INSTANCE);
    }
}
