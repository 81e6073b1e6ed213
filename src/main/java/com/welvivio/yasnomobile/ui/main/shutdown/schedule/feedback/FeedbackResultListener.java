package com.welvivio.yasnomobile.ui.main.shutdown.schedule.feedback;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.j1_2;
import androidx.lifecycle.k0_2;

import com.welvivio.domain.models.CsiEnterSource;
import com.welvivio.yasnomobile.ui.csi.comment.CsiCommentAppBottomSheetDialog;
import com.welvivio.yasnomobile.ui.csi.last.CsiLastAppBottomSheetDialog;
import com.welvivio.yasnomobile.ui.main.shutdown.address.add.ActivityCompanion;

import csimodels.CsiData;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles results from the two CSI bottom sheets of FeedbackActivity. $r8$classId 0 handles the
 * comment sheet; any other value handles the closing sheet.
 */
public final class FeedbackResultListener implements j1_2 {
    public final int $r8$classId;
    public final FeedbackActivity activity;

    public FeedbackResultListener(FeedbackActivity feedbackActivity, int i) {
        this.$r8$classId = i;
        this.activity = feedbackActivity;
    }

    @Override
    public final void d(Bundle bundle, String str) {
        int i = this.$r8$classId;
        FeedbackActivity feedbackActivity = this.activity;
        switch (i) {
            case 0:
                ActivityCompanion activityCompanion = FeedbackActivity.companion;
                Intrinsics.checkNotNullParameter(feedbackActivity, "this$0");
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                CsiCommentAppBottomSheetDialog.companion.getClass();
                // Cancelling the comment sheet closes the activity with no exit animation and
                // sends nothing.
                if (bundle.containsKey(CsiCommentAppBottomSheetDialog.RESULT_CANCEL_COMMENT_KEY)) {
                    feedbackActivity.finish();
                    feedbackActivity.overridePendingTransition(0, 0);
                    return;
                }
                // A missing comment becomes an empty string, so a CsiData with an empty comment is
                // still sent.
                String string = bundle.getString(CsiCommentAppBottomSheetDialog.RESULT_COMMENT_DATA_KEY, "");
                FeedbackViewModel feedbackViewModel = (FeedbackViewModel) feedbackActivity.viewModel.getValue();
                Intrinsics.checkNotNull(string);
                CsiData csiData = new CsiData(null, string, CsiEnterSource.Shutdowns);
                kotlinx.coroutines.BuildersKt.launch$default(k0_2.h(feedbackViewModel), null, null, new FeedbackViewModel$sendComment$1(feedbackViewModel, csiData, null), 3);
                // The closing sheet is shown right after the send is launched, without waiting for
                // the send to complete or fail.
                String str2 = CsiLastAppBottomSheetDialog.Companion.getRequestKey();
                Intrinsics.checkNotNullParameter(str2, "requestKey");
                CsiLastAppBottomSheetDialog csiLastAppBottomSheetDialog = new CsiLastAppBottomSheetDialog();
                Bundle arguments = androidx.core.os.BundleKt.bundleOf();
                arguments.putString(CsiLastAppBottomSheetDialog.requestKeyArgument, str2);
                arguments.putSerializable(CsiLastAppBottomSheetDialog.additionalDataArgument, null);
                csiLastAppBottomSheetDialog.setArguments(arguments);
                FragmentManager supportFragmentManager = feedbackActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                csiLastAppBottomSheetDialog.s(supportFragmentManager, CsiLastAppBottomSheetDialog.simpleName);
                return;
            default:
                ActivityCompanion activityCompanion2 = FeedbackActivity.companion;
                Intrinsics.checkNotNullParameter(feedbackActivity, "this$0");
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                CsiLastAppBottomSheetDialog.Companion.getClass();
                // Only a cancel result closes the activity. Any other result from the closing
                // sheet leaves it open.
                if (bundle.containsKey(CsiLastAppBottomSheetDialog.resultCancelKey)) {
                    feedbackActivity.finish();
                    feedbackActivity.overridePendingTransition(0, 0);
                    return;
                }
                return;
        }
    }
}
