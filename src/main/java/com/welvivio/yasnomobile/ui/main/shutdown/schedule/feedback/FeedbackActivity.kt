/*
 * Runs the feedback flow. On first creation it shows the comment bottom sheet, and it listens
 * through the fragment manager for results from both the comment sheet and the final sheet. The
 * listeners are registered in every onCreate, so they are in place again after recreation, and
 * each one is bound to this activity's lifecycle. The view model's state is collected only while
 * the activity is at least STARTED.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.schedule.feedback

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.welvivio.yasnomobile.databinding.ActivityFeedbackBinding
import com.welvivio.core_ui.views.binding.viewBindingActivity
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.ui.account.HiltActivityBase
import com.welvivio.yasnomobile.ui.csi.comment.CsiCommentAppBottomSheetDialog
import com.welvivio.yasnomobile.ui.csi.last.CsiLastAppBottomSheetDialog
import kotlinx.coroutines.launch

class FeedbackActivity :
    HiltActivityBase(
        R.layout.activity_feedback,
        16
    ) {
    val viewModel: FeedbackViewModel by viewModels()

    private val binding by viewBindingActivity(ActivityFeedbackBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Opens the comment dialog on first creation; a recreated activity keeps the restored one.
        if (savedInstanceState == null) {
            CsiCommentAppBottomSheetDialog
                .create(
                    requestKey = CsiCommentAppBottomSheetDialog.requestKey(),
                    title = getString(R.string.dialog_feedback_comment_title),
                    additionalArguments = null
                ).show(supportFragmentManager, CsiCommentAppBottomSheetDialog.CLASS_NAME)
        }

        // The listener uses the same request key the dialog was created with, and the fragment
        // manager removes it when this activity is destroyed.
        supportFragmentManager.setFragmentResultListener(CsiCommentAppBottomSheetDialog.requestKey(), this,
            FeedbackResultListener(this, 0))

        supportFragmentManager.setFragmentResultListener(
            CsiLastAppBottomSheetDialog.requestKey(), this,
            FeedbackResultListener(this, 1))

        // repeatOnLifecycle cancels collection when the activity falls below STARTED and starts it
        // again when the activity returns.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.stateReadOnly.collect { state ->
                }
            }
        }
    }

    companion object {
        /**
         * Builds the launch intent for callers that start the activity themselves.
         */
        fun newIntent(context: Context): Intent = Intent(context, FeedbackActivity::class.java)

        /**
         * Starts the activity directly from the given context with a single intent.
         */
        fun show(context: Context) {
            context.startActivities(
                arrayOf(
                    Intent(context, FeedbackActivity::class.java)
                )
            )
        }
    }

}
