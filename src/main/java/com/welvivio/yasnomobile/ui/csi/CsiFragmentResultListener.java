package com.welvivio.yasnomobile.ui.csi;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.g_2;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.k0_2;

import c8.h_2;
import c8.n_2;

import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.managers.CsiManager;
import com.welvivio.yasnomobile.managers.Manager;
import com.welvivio.yasnomobile.ui.base.CompanionArgs;
import com.welvivio.yasnomobile.ui.csi.comment.CsiCommentAppBottomSheetDialog;
import com.welvivio.yasnomobile.ui.csi.last.CsiLastAppBottomSheetDialog;
import com.welvivio.yasnomobile.ui.csi.rating.CsiRatingAppBottomSheetDialog;
import com.google.android.play.core.review.ReviewException;

import i7.l_2;

import n9.f_2;
import n9.i_2;
import n9.k_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the result of one CSI dialog, chosen by id: 0 for the rating dialog, 1 for the comment
 * dialog, anything else for the last dialog.
 */
public final class CsiFragmentResultListener implements FragmentResultListener {
    public final int id;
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
                // A missing rating key reads as -1.
                int ratingIndex = bundle.getInt(CsiRatingAppBottomSheetDialog.RESULT_KEY, -1);
                // Stored as index + 1: index 0 becomes rating 1, index 3 becomes 4, and a missing
                // key (-1) becomes 0.
                csiActivity.getViewModel().rating = ratingIndex + 1;
                int noSelection = CsiRatingAppBottomSheetDialog.NO_SELECTION;
                if (ratingIndex != noSelection) {
                    // Indices 0 to 2 ask for a comment first. Any other index sends the rating at
                    // once and requests the in-app review. For example, index 3 is sent as rating
                    // 4.
                    if (ratingIndex < 0 || ratingIndex >= 3) {
                        CsiViewModel viewModel = csiActivity.getViewModel();
                        ((CsiManager) viewModel.csiManager).applyShowCsi();
                        // The send runs as a coroutine in the view model's scope, so it may finish
                        // after the review flow starts.
                        y0_2.Q(k0_2.h(viewModel), null, null, new CsiViewModel$sendCsi$1(false, viewModel, null), 3);
                        Context applicationContext = csiActivity.getApplicationContext();
                        // Uses the activity itself when there is no application context.
                        Context context = applicationContext == null ? csiActivity : applicationContext;
                        // Request the Play in-app review flow
                        Object[] logArgs = new Object[1];
                        n3.c_2 reviewManager = new n3.c_2(new m9.e_2(context));
                        m9.e_2 reviewService = (m9.e_2) reviewManager.c;
                        f_2 logger = m9.e_2.c;
                        logArgs[0] = reviewService.b;
                        logger.a("requestInAppReview (%s)", logArgs);
                        n_2 reviewFlowTask;
                        // With no service connection, the task fails with ReviewException(-1)
                        // instead of throwing, so the completion listener below still runs.
                        if (reviewService.a == null) {
                            Object[] errorArgs = new Object[0];
                            if (Log.isLoggable("PlayCore", 6)) {
                                Log.e("PlayCore",
                                        f_2.c(logger.c,
                                        "Play Store app is either not installed or not the official version", errorArgs));
                            }
                            reviewFlowTask = k.f_2.N(new ReviewException(-1));
                        } else {
                            h_2 taskSource = new h_2();
                            k_2 connection = reviewService.a;
                            i_2 requestRunnable = new i_2(reviewService, taskSource, taskSource, 2);
                            // Registers the task under the connection lock before any connect work
                            // is posted.
                            synchronized (connection.f) {
                                connection.e.add(taskSource);
                                taskSource.a.j(new l_2(connection, taskSource, 1));
                            }
                            synchronized (connection.f) {
                                // The counter goes up on every request, and a count above zero
                                // only produces a debug log.
                                if (connection.k.getAndIncrement() > 0) {
                                    f_2 connectionLogger = connection.b;
                                    Object[] debugArgs = new Object[0];
                                    connectionLogger.getClass();
                                    if (Log.isLoggable("PlayCore", 3)) {
                                        Log.d("PlayCore", f_2.c(connectionLogger.c, "Already connected to the service.", debugArgs));
                                    }
                                }
                            }
                            i_2 connectRunnable = new i_2(connection, taskSource, requestRunnable, 0);
                            // Connect and request run on the connection's handler, so this method
                            // returns before the task completes.
                            connection.a().post(connectRunnable);
                            reviewFlowTask = taskSource.a;
                        }
                        Intrinsics.checkNotNullExpressionValue(reviewFlowTask, "requestReviewFlow(...)");
                        // Completion is handled with both the review manager and the activity.
                        reviewFlowTask.j(new g_2(reviewManager, 0, csiActivity));
                        return;
                    }
                    // For low ratings, the comment dialog reports back under this request key.
                    String requestKey = CsiCommentAppBottomSheetDialog.companion.getRequestKey();
                    Intrinsics.checkNotNullParameter(requestKey, "requestKey");
                    String string = csiActivity.getString(R.string.dialog_csi_comment_title);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    CsiCommentAppBottomSheetDialog csiCommentAppBottomSheetDialog = new CsiCommentAppBottomSheetDialog();
                    Bundle arguments = androidx.core.os.a_2.b();
                    arguments.putString(CsiCommentAppBottomSheetDialog.REQUEST_KEY_ARG, requestKey);
                    arguments.putString(CsiCommentAppBottomSheetDialog.TITLE_ARG, string);
                    // The comment dialog gets no additional data.
                    arguments.putSerializable(CsiCommentAppBottomSheetDialog.ADDITIONAL_DATA_ARG, null);
                    csiCommentAppBottomSheetDialog.setArguments(arguments);
                    FragmentManager supportFragmentManager = csiActivity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                    csiCommentAppBottomSheetDialog.s(supportFragmentManager, CsiCommentAppBottomSheetDialog.TAG);
                    return;
                }
                // Fails if csiManager was never set.
                Manager manager = csiActivity.csiManager;
                if (manager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("csiManager");
                    throw null;
                }
                ((CsiManager) manager).applyShowCsi();
                // With no selection, the CSI is marked shown and the screen closes without sending
                // anything.
                csiActivity.finish();
                return;
            }
            case 1: {
                CompanionArgs companionArgs = CsiActivity.Companion;
                CsiActivity csiActivity = this.activity;
                Intrinsics.checkNotNullParameter(csiActivity, "this$0");
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                CsiCommentAppBottomSheetDialog.companion.getClass();
                // Cancelling the comment sends the CSI with flag true and stops here, without
                // showing the last dialog.
                if (bundle.containsKey(CsiCommentAppBottomSheetDialog.RESULT_CANCEL_COMMENT_KEY)) {
                    CsiViewModel viewModel = csiActivity.getViewModel();
                    ((CsiManager) viewModel.csiManager).applyShowCsi();
                    y0_2.Q(k0_2.h(viewModel), null, null, new CsiViewModel$sendCsi$1(true, viewModel, null), 3);
                    return;
                }
                // A missing comment is stored as an empty string.
                String comment = bundle.getString(CsiCommentAppBottomSheetDialog.RESULT_COMMENT_DATA_KEY, "");
                csiActivity.getViewModel().comment = comment;
                CsiViewModel viewModel = csiActivity.getViewModel();
                ((CsiManager) viewModel.csiManager).applyShowCsi();
                // The comment is sent before the last dialog opens, so closing that dialog cannot
                // lose it.
                y0_2.Q(k0_2.h(viewModel), null, null, new CsiViewModel$sendCsi$1(false, viewModel, null), 3);
                String requestKey = CsiLastAppBottomSheetDialog.Companion.getRequestKey();
                Intrinsics.checkNotNullParameter(requestKey, "requestKey");
                CsiLastAppBottomSheetDialog csiLastAppBottomSheetDialog = new CsiLastAppBottomSheetDialog();
                Bundle arguments = androidx.core.os.a_2.b();
                arguments.putString(CsiLastAppBottomSheetDialog.requestKeyArgument, requestKey);
                arguments.putSerializable(CsiLastAppBottomSheetDialog.additionalDataArgument, null);
                csiLastAppBottomSheetDialog.setArguments(arguments);
                FragmentManager supportFragmentManager = csiActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                csiLastAppBottomSheetDialog.s(supportFragmentManager, CsiLastAppBottomSheetDialog.tag);
                return;
            }
            default: {
                CompanionArgs companionArgs = CsiActivity.Companion;
                Activity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                CsiLastAppBottomSheetDialog.Companion.getClass();
                // Only a cancel result closes the activity. Any other result from the last dialog
                // is ignored.
                if (bundle.containsKey(CsiLastAppBottomSheetDialog.resultCancelKey)) {
                    activity.finish();
                    // Passing 0 for both transitions removes the exit animation.
                    activity.overridePendingTransition(0, 0);
                    return;
                }
                return;
            }
        }
    }
}
