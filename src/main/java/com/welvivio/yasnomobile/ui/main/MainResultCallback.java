/*
 * Turns an activity result into an action on MainActivity, with the int given at construction
 * picking one of two branches. In type 0, success re-runs the view model's current-user-flow check
 * and cancellation closes the whole task. In every other type, success shows the main content and
 * cancellation finishes only this activity. Result codes other than these two do nothing in either
 * branch.
 */
package com.welvivio.yasnomobile.ui.main;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.internal.Intrinsics;

// Handles activity results for MainActivity; the type selects which result is handled.
public final class MainResultCallback implements ActivityResultCallback<ActivityResult> {
    public final int type;
    public final MainActivity activity;

    public MainResultCallback(MainActivity mainActivity, int i) {
        this.type = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onActivityResult(ActivityResult obj) {
        ActivityResult activityResult = obj;
        switch (this.type) {
            case 0:
                MainActivity mainActivity = this.activity;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(activityResult, "result");
                int i = activityResult.getResultCode();
                // -1 is Activity.RESULT_OK and 0 is RESULT_CANCELED, so a custom code such as 1
                // passes both tests and returns without action.
                if (i != -1) {
                    if (i == 0) {
                        // finishAffinity also closes the activities beneath this one that share
                        // its affinity, so cancelling here exits instead of returning to an
                        // earlier screen.
                        mainActivity.finishAffinity();
                        return;
                    }
                    return;
                } else {
                    MainViewModel mainViewModel = mainActivity.getViewModel();
                    mainViewModel.checkCurrentUserFlowAgain();
                    return;
                }
            default:
                MainActivity mainActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(mainActivity2, "this$0");
                Intrinsics.checkNotNullParameter(activityResult, "result");
                int i2 = activityResult.getResultCode();
                if (i2 != -1) {
                    if (i2 == 0) {
                        mainActivity2.finish();
                        return;
                    }
                    return;
                } else {
                    mainActivity2.showMainContent();
                    return;
                }
        }
    }
}
