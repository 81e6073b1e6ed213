/*
 * Tags the analytics log, logs the seconds elapsed since start along with the calling scope, then
 * dismisses the full-screen progress dialog.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.schedule

import com.welvivio.yasnomobile.ui.base.progress_dialog.FullScreenProgressDialog
import kotlinx.coroutines.CoroutineScope
import logging.AnalyticsTracker

internal suspend inline fun CoroutineScope.logScheduleDisplayed(fragment: ShutdownScheduleFragment, start: Long) {
    AnalyticsTracker.tag("shutdown_schedule_time")
    // Milliseconds to seconds: 2500 ms elapsed gives 2.5.
    val timeDisplayed = (System.currentTimeMillis() - start) / 1000.0
    AnalyticsTracker.d("scope: $this, time displayed >>> $timeDisplayed")
    FullScreenProgressDialog.dismiss(fragment.requireActivity())
}
