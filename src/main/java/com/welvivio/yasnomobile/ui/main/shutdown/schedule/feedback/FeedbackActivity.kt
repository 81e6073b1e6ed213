package com.welvivio.yasnomobile.ui.main.shutdown.schedule.feedback

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.core.os.BundleCompat
import androidx.fragment.app.FragmentResultListener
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
    private val viewModel: FeedbackViewModel by viewModels()

    private val binding by viewBindingActivity(ActivityFeedbackBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Opens the comment dialog; this runs on every onCreate, including when the activity is
        // recreated.
        CsiCommentAppBottomSheetDialog
            .show(
                requestKey = CsiCommentAppBottomSheetDialog.REQUEST_KEY,
                title = getString(R.string.dialog_feedback_comment_title),
                additionalData = null,
                fragmentManager = supportFragmentManager
            )

        // A sent comment opens the final dialog, and completing that dialog closes the activity.
        // The listener is tied to this activity and receives results only while it is at least
        // STARTED.
        supportFragmentManager.setFragmentResultListener(CsiCommentAppBottomSheetDialog.REQUEST_KEY, this,
            FragmentResultListener { requestKey, result ->
                val data: Parcelable? =
                    BundleCompat.getParcelable(
                        /* in = */ result,
                        /* key = */ CsiCommentAppBottomSheetDialog.FRESULT_ARG,
                        /* clazz = */
                        CsiCommentAppBottomSheetDialog.FeedbackResult::class.java
                    )

                when (data) {
                    is CsiCommentAppBottomSheetDialog.FeedbackResult.CommentSent -> {
                        CsiLastAppBottomSheetDialog
                            .show(
                                requestKey = CsiLastAppBottomSheetDialog.REQUEST_KEY,
                                fragmentManager = supportFragmentManager
                            )
                    }
                    CsiCommentAppBottomSheetDialog.FeedbackResult.Cancelled -> {

                    }
                    null -> {
                    }
                }
            })

        supportFragmentManager.setFragmentResultListener(
            CsiLastAppBottomSheetDialog.REQUEST_KEY, this,
            FragmentResultListener { requestKey, result ->
                val data: Parcelable? =
                    BundleCompat.getParcelable(
                        /* in = */ result,
                        /* key = */ CsiLastAppBottomSheetDialog.FRESULT_ARG,
                        /* clazz = */
                        CsiLastAppBottomSheetDialog.FeedbackResult::class.java
                    )

                // Only ActionCompleted finishes the activity; Cancelled or a missing result keeps
                // it on screen.
                when (data) {
                    is CsiLastAppBottomSheetDialog.FeedbackResult.ActionCompleted -> finish()
                    CsiLastAppBottomSheetDialog.FeedbackResult.Cancelled -> {

                    }
                    null -> {
                    }
                }
            })

        lifecycleScope.launch {
            // Collection is cancelled when the activity drops below STARTED and launched again
            // each time it returns to STARTED.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.stateReadOnly.collect { state ->
                }
            }
        }
    }

    companion object {
        /**
         * Starts a single FeedbackActivity with no extra intent flags.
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
