/*
 * Shows a full-screen, non-cancelable loading dialog after a 400ms delay, then keeps it up for at
 * least 1000ms once shown. The companion's show and dismiss run as coroutines in one process-wide
 * scope. They share showJob, dismissJob and showStartTime, so callers from any activity drive the
 * same state. show records showStartTime when the dialog appears; dismiss reads it to wait out the
 * remainder and then clears it. A dismiss before that point cancels the pending show instead, and
 * a recreated dialog either resumes its loader animation or closes itself.
 */
package com.welvivio.yasnomobile.ui.base.progress_dialog

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.vectordrawable.graphics.drawable.SeekableAnimatedVectorDrawable
import app.binding.FragmentFullScreenProgressDialogBinding
import com.welvivio.core_ui.views.binding.viewBindingFragment
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.ui.main.MainActivity
import timber.log.Timber
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FullScreenProgressDialog : DialogFragment(R.layout.fragment_full_screen_progress_dialog) {

    /**
     * Set only in onViewCreated and saved, so a dialog that closed itself on restore keeps closing
     * on later restores.
     */
    private var isDismissed = false

    private val binding by viewBindingFragment(FragmentFullScreenProgressDialogBinding::bind)

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The loader's play position is saved so the restored view continues the animation rather
        // than restarting it.
        val loadingDrawable = binding.progressImageView.drawable as SeekableAnimatedVectorDrawable
        val currentPlayTime = loadingDrawable.currentPlayTime
        outState.putLong("play_time", currentPlayTime)
        outState.putBoolean("is_dialog_dismissed", isDismissed)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Closes itself when restored while showStartTime is null: dismiss has already cleared it,
        // or the process restarted and reset the companion state, so no later dismiss call would
        // find a start time for this dialog.
        isDismissed = (savedInstanceState?.getBoolean("is_dialog_dismissed") ?: false) ||
            (savedInstanceState != null && showStartTime == null)
        if (isDismissed) {
            dismissAllowingStateLoss()
        } else {
            val drawable = SeekableAnimatedVectorDrawable.create(requireContext(), R.drawable.vector_animated_loader)
            binding.progressImageView.setImageDrawable(drawable)

            drawable?.let { d ->
                val currentPlayTime = savedInstanceState?.getLong("play_time") ?: 0L
                // A fresh show has no bundle, so the animation starts at 0.
                d.setCurrentPlayTime(currentPlayTime)
            }

            drawable?.start()
        }
    }

    companion object {
        private val TAG = FullScreenProgressDialog::class.java.simpleName
        private var showJob: Job? = null
        private var dismissJob: Job? = null
        /**
         * SupervisorJob keeps one failed job from cancelling the scope, so later show and dismiss
         * calls can still launch.
         */
        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        /**
         * Epoch millis of the last show, written and read on the main thread; null while no dialog
         * is up.
         */
        private var showStartTime: Long? = null

        @JvmStatic
        fun show(activity: FragmentActivity) {
            val fragmentManager = activity.supportFragmentManager
            // Calling show again before the delay ends restarts the 400ms wait.
            showJob?.cancel()
            showJob = scope.launch {
                val dialogState = fragmentManager.fragments
                // Skips if the top fragment already is this dialog, so repeated calls don't stack
                // dialogs.
                if (dialogState.lastOrNull() is FullScreenProgressDialog) {
                    return@launch
                }
                Timber.d("Waiting 400ms before showing dialog")
                // Loads that call dismiss within these 400ms never show the dialog.
                delay(400)
                withContext(Dispatchers.Main) {
                    if (!fragmentManager.isStateSaved) {
                        if (activity is MainActivity) {
                            // The activity's own account loading view is already up, so no second
                            // indicator is added.
                            if (activity.binding.llAccountLoading.isVisible) {
                                Timber.d("Account loading shown")
                                return@withContext
                            }
                        }
                        // isActive is false if the job was cancelled during the delay; show on a
                        // state-saved manager would throw from its commit.
                        if (!isActive || fragmentManager.isStateSaved) {
                            Timber.d("Fragment manager state is saved or coroutine is not active")
                            return@withContext
                        }

                        val progressDialog = FullScreenProgressDialog()
                        progressDialog.setStyle(STYLE_NO_FRAME, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
                        progressDialog.isCancelable = false
                        Timber.d("Showing dialog")
                        progressDialog.show(fragmentManager, TAG)
                        // Starts the 1000ms minimum that dismiss enforces.
                        showStartTime = System.currentTimeMillis()
                    }
                }
            }.also { job ->
                job.invokeOnCompletion { exception ->
                    when (exception) {
                        null -> Timber.d("Show job completed successfully")
                        is kotlinx.coroutines.CancellationException -> Timber.d("Show job was cancelled")
                        else -> Timber.e("Show job completed with error: $exception")
                    }
                }
            }
        }

        /** Hides the dialog, as [dismiss] does. */
        @JvmStatic
        fun hide(activity: FragmentActivity) = dismiss(activity)

        @JvmStatic
        fun dismiss(activity: FragmentActivity) {
            dismissJob = scope.launch {
                // Wait for at least the minimum show time (1000ms)
                val currentTime = System.currentTimeMillis()
                // Without a recorded start time the dialog was never shown, so nothing is waited
                // for or dismissed; a show still in its 400ms delay is cancelled.
                val startTime = withContext(Dispatchers.Main) {
                    showStartTime.also { if (it == null) showJob?.cancel() }
                }
                // Example: shown at t=5000 and dismissed at t=5300 gives timeShown 300 and
                // remainingTime 700; dismissed at t=6200 gives -200, so nothing is waited.
                val timeShown = startTime?.let { currentTime - it } ?: return@launch
                val remainingTime = 1000L - timeShown
                if (remainingTime > 0) {
                    Timber.d("Waiting before dismissing")
                    delay(remainingTime)
                }
                // Dismiss on the main thread
                withContext(Dispatchers.Main) {
                    Timber.d("Dismissing dialog")
                    val currentFragment = activity.supportFragmentManager.findFragmentByTag(TAG)
                    (currentFragment as? DialogFragment)?.let { dialogFragment ->
                        try {
                            // If the normal dismiss throws, the state-loss variant still closes
                            // the dialog.
                            dialogFragment.dismiss()
                        } catch (e: Throwable) {
                            Timber.e(e)
                            dialogFragment.dismissAllowingStateLoss()
                        }
                        // Clears the shared state so the next show starts fresh and a recreated
                        // dialog sees null and closes itself.
                        showJob?.cancel()
                        dismissJob?.cancel()
                        showJob = null
                        dismissJob = null
                        showStartTime = null
                    } ?: run {
                        // A start time left by a dialog that closed with its screen: the show
                        // still in its 400ms delay is cancelled, as when nothing was shown.
                        Timber.d("No dialog to dismiss")
                        showJob?.cancel()
                        showStartTime = null
                    }
                }
            }.also { job ->
                // Add a listener to log the completion or cancellation of the dismiss operation
                job.invokeOnCompletion { exception ->
                    when (exception) {
                        null -> Timber.d("Dismiss job completed successfully")
                        is CancellationException -> Timber.d("Dismiss job was cancelled")
                        else -> Timber.e("Dismiss job completed with error: $exception")
                    }
                }
            }
        }
    }
}
