/*
 * Handles results from two feedback dialogs for FeedbackActivity, and $r8$classId picks the
 * branch. Branch 0 takes the CsiCommentAppBottomSheetDialog result. Cancelling closes the
 * activity; otherwise the comment goes to the view model and a CsiLastAppBottomSheetDialog opens.
 * Any other value takes the closing dialog's result and ends the activity only when its cancel key
 * is present.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.schedule.feedback;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;

import com.welvivio.domain.models.CsiEnterSource;
import com.welvivio.yasnomobile.ui.csi.comment.CsiCommentAppBottomSheetDialog;
import com.welvivio.yasnomobile.ui.csi.last.CsiLastAppBottomSheetDialog;

import models.CsiData;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackResultListener implements FragmentResultListener {
    public final int $r8$classId;
    public final FeedbackActivity activity;

    public FeedbackResultListener(FeedbackActivity feedbackActivity, int i) {
        this.$r8$classId = i;
        this.activity = feedbackActivity;
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        int i = this.$r8$classId;
        FeedbackActivity feedbackActivity = this.activity;
        switch (i) {
            case 0:
                FeedbackActivity.Companion activityCompanion = FeedbackActivity.Companion;
                Intrinsics.checkNotNullParameter(feedbackActivity, "this$0");
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                CsiCommentAppBottomSheetDialog.Companion.getClass();
                if (CsiCommentAppBottomSheetDialog.Companion.isCanceled(bundle)) {
                    feedbackActivity.finish();
                    // Passing 0 for both animations closes the activity without a transition
                    // animation.
                    feedbackActivity.overridePendingTransition(0, 0);
                    return;
                }
                // A null comment becomes an empty string, so the checkNotNull below cannot fail
                // and CsiData always gets non-null text.
                String string = java.util.Objects.requireNonNullElse(CsiCommentAppBottomSheetDialog.Companion.getValueFromBundle(bundle), "");
                FeedbackViewModel feedbackViewModel = (FeedbackViewModel) feedbackActivity.getViewModel();
                Intrinsics.checkNotNull(string);
                CsiData csiData = new CsiData(null, string, CsiEnterSource.Shutdowns);
                // The comment is handed to the view model before the next dialog is built, so the
                // send does not wait on how that dialog ends.
                feedbackViewModel.sendComment(csiData);
                String str2 = CsiLastAppBottomSheetDialog.Companion.requestKey();
                Intrinsics.checkNotNullParameter(str2, "requestKey");
                CsiLastAppBottomSheetDialog csiLastAppBottomSheetDialog = new CsiLastAppBottomSheetDialog();
                Bundle arguments = androidx.core.os.BundleKt.bundleOf();
                // Argument keys are the dialog's simple name plus a suffix, such as
                // "<simpleName>_request_key". The same simple name tags the transaction, and the
                // additional data is stored as null.
                arguments.putString(CsiLastAppBottomSheetDialog.Companion.getSimpleName() + "_request_key", str2);
                arguments.putSerializable(CsiLastAppBottomSheetDialog.Companion.getSimpleName() + "_additional_data", null);
                csiLastAppBottomSheetDialog.setArguments(arguments);
                FragmentManager supportFragmentManager = feedbackActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                csiLastAppBottomSheetDialog.show(supportFragmentManager, CsiLastAppBottomSheetDialog.Companion.getSimpleName());
                return;
            default:
                FeedbackActivity.Companion activityCompanion2 = FeedbackActivity.Companion;
                Intrinsics.checkNotNullParameter(feedbackActivity, "this$0");
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                CsiLastAppBottomSheetDialog.Companion.getClass();
                // Only the presence of the cancel key matters; any other result from this dialog
                // leaves the activity open.
                if (bundle.containsKey(CsiLastAppBottomSheetDialog.resultCancelKey)) {
                    feedbackActivity.finish();
                    feedbackActivity.overridePendingTransition(0, 0);
                    return;
                }
                return;
        }
    }
}
