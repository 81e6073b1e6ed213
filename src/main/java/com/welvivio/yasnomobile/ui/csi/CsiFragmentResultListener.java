/*
 * Handles fragment results from the three CSI bottom sheets for a CsiActivity. The constructor's
 * id decides which sheet's result an instance reads: 0 the rating sheet, 1 the comment sheet, any
 * other value the last sheet. A rating result does one of three things: it closes the activity,
 * opens the comment sheet, or starts the Play in-app review. A comment result stores the comment,
 * sends, and opens the last sheet. Before each sendCsi call, setShowCsi runs on the preferences.
 * The activity's view model carries the rating and the comment from step to step.
 */
package com.welvivio.yasnomobile.ui.csi;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;

import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.managers.CsiManager;
import com.welvivio.yasnomobile.managers.Manager;
import com.welvivio.yasnomobile.ui.base.CompanionArgs;
import com.welvivio.yasnomobile.ui.csi.comment.CsiCommentAppBottomSheetDialog;
import com.welvivio.yasnomobile.ui.csi.last.CsiLastAppBottomSheetDialog;
import com.welvivio.yasnomobile.ui.csi.rating.CsiRatingAppBottomSheetDialog;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import kotlin.jvm.internal.Intrinsics;

public final class CsiFragmentResultListener implements FragmentResultListener {
    /**
     * Set once at construction and picks the onFragmentResult branch, so one instance serves one
     * dialog's results.
     */
    public final int id;
    /**
     * Activity whose view model, fragment manager and finish() each branch drives.
     */
    public final CsiActivity activity;

    public CsiFragmentResultListener(CsiActivity csiActivity, int id) {
        this.id = id;
        this.activity = csiActivity;
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        switch (this.id) {
            case 0: {
                CsiActivity csiActivity = this.activity;
                CompanionArgs companionArgs = CsiActivity.Companion;
                Intrinsics.checkNotNullParameter(csiActivity, "this$0");
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                CsiRatingAppBottomSheetDialog.Companion.getClass();
                // Reads the picked index, or -1 when the key is absent. The rating is stored as
                // index plus one before any check, so index 0 gives rating 1 and a missing key
                // gives 0.
                int ratingIndex = bundle.getInt(CsiRatingAppBottomSheetDialog.RESULT_KEY, -1);
                csiActivity.getViewModel().setRating(ratingIndex + 1);
                int noSelection = CsiRatingAppBottomSheetDialog.NO_SELECTION;
                // A no-selection result skips both sheets and the send. It only marks the survey
                // shown and finishes.
                if (ratingIndex != noSelection) {
                    // Indices 0 to 2 (ratings 1 to 3) drop through to the comment sheet. Index 3
                    // or higher (for example 4, giving rating 5) and any other negative index take
                    // the review path.
                    if (ratingIndex < 0 || ratingIndex >= 3) {
                        CsiViewModel viewModel = csiActivity.getViewModel();
                        ((CsiManager) viewModel.getPreferences()).setShowCsi();
                        // Sends with false right away, since this path never asks for a comment.
                        viewModel.sendCsi(false);
                        Context applicationContext = csiActivity.getApplicationContext();
                        // Falls back to the activity itself when there is no application context.
                        Context context = applicationContext == null ? csiActivity : applicationContext;
                        // Request the Play in-app review flow; without the Play Store the task
                        // fails instead of throwing, so the completion listener below still runs.
                        ReviewManager reviewManager = ReviewManagerFactory.create(context);
                        Task<ReviewInfo> reviewFlowTask = reviewManager.requestReviewFlow();
                        Intrinsics.checkNotNullExpressionValue(reviewFlowTask, "requestReviewFlow(...)");
                        // A ready flow is launched over the activity, which closes once the flow
                        // ends; a failed request closes it at once.
                        reviewFlowTask.addOnCompleteListener(task -> {
                            if (task.isSuccessful()) {
                                reviewManager.launchReviewFlow(csiActivity, task.getResult()).addOnCompleteListener(done -> csiActivity.finish());
                            } else {
                                csiActivity.finish();
                            }
                        });
                        // Returning here keeps the comment sheet from opening as well; finishing
                        // is left to the review completion listeners.
                        return;
                    }
                    // Low rating: nothing is sent yet, because the comment step sends later.
                    String requestKey = CsiCommentAppBottomSheetDialog.Companion.requestKey();
                    Intrinsics.checkNotNullParameter(requestKey, "requestKey");
                    String string = csiActivity.getString(R.string.dialog_csi_comment_title);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    CsiCommentAppBottomSheetDialog csiCommentAppBottomSheetDialog = CsiCommentAppBottomSheetDialog.Companion.create(requestKey, string, null);
                    FragmentManager supportFragmentManager = csiActivity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                    // The activity stays open while the comment sheet waits for input.
                    csiCommentAppBottomSheetDialog.show(supportFragmentManager, CsiCommentAppBottomSheetDialog.Companion.getCLASS_NAME());
                    return;
                }
                // csiManager is late-initialised, so reading it before it is assigned throws
                // rather than yielding null. This path reaches the manager through the activity
                // field, unlike the others, which use viewModel.getPreferences().
                Manager manager = csiActivity.csiManager;
                if (manager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("csiManager");
                    throw null;
                }
                ((CsiManager) manager).setShowCsi();
                // Finishes without calling sendCsi, so nothing is submitted for a no-selection
                // result.
                csiActivity.finish();
                return;
            }
            case 1: {
                CompanionArgs companionArgs = CsiActivity.Companion;
                CsiActivity csiActivity = this.activity;
                Intrinsics.checkNotNullParameter(csiActivity, "this$0");
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                CsiCommentAppBottomSheetDialog.Companion.getClass();
                // A canceled comment sheet still marks the survey shown and sends with true. It
                // then returns without opening the last sheet or finishing the activity.
                if (CsiCommentAppBottomSheetDialog.Companion.isCanceled(bundle)) {
                    CsiViewModel viewModel = csiActivity.getViewModel();
                    ((CsiManager) viewModel.getPreferences()).setShowCsi();
                    viewModel.sendCsi(true);
                    return;
                }
                String comment = CsiCommentAppBottomSheetDialog.Companion.getValueFromBundle(bundle);
                // A null comment is stored as an empty string, and it is set before sendCsi runs.
                csiActivity.getViewModel().setComment(comment == null ? "" : comment);
                CsiViewModel viewModel = csiActivity.getViewModel();
                ((CsiManager) viewModel.getPreferences()).setShowCsi();
                viewModel.sendCsi(false);
                String requestKey = CsiLastAppBottomSheetDialog.Companion.requestKey();
                Intrinsics.checkNotNullParameter(requestKey, "requestKey");
                // The last sheet opens only after the send has been started.
                CsiLastAppBottomSheetDialog csiLastAppBottomSheetDialog = new CsiLastAppBottomSheetDialog();
                // Without arguments the dialog reports under its tag, which is requestKey().
                FragmentManager supportFragmentManager = csiActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                csiLastAppBottomSheetDialog.show(supportFragmentManager, CsiLastAppBottomSheetDialog.Companion.getTag());
                return;
            }
            default: {
                CompanionArgs companionArgs = CsiActivity.Companion;
                Activity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                CsiLastAppBottomSheetDialog.Companion.getClass();
                // Only the cancel key is acted on. The activity finishes with
                // overridePendingTransition(0, 0), so no exit animation plays. Any other result is
                // ignored and the activity stays open.
                if (bundle.containsKey(CsiLastAppBottomSheetDialog.resultCancelKey)) {
                    activity.finish();
                    activity.overridePendingTransition(0, 0);
                    return;
                }
                return;
            }
        }
    }
}
