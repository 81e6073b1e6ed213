package com.welvivio.yasnomobile.ui.main.shutdown.schedule

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Runs the action once both the week list and the week header row have been laid out
internal suspend inline fun CoroutineScope.afterScheduleLayout(fragment: ShutdownScheduleFragment, crossinline action: suspend CoroutineScope.() -> Unit) {
    // Both waits start at the same time so a layout pass that covers both views is not missed. The
    // action runs only after both have finished.
    val weekAdapterLayout = launch {
        fragment.waitForLayout(fragment.viewBinding.recyclerViewWeek)
    }
    val timeRowLayout = launch {
        fragment.waitForLayout(fragment.viewBinding.includeWeekModeHeadersRow.root)
    }
    weekAdapterLayout.join()
    timeRowLayout.join()
    action()
}

// Runs the layout timing action once the week list and its header row have been laid out
internal suspend fun CoroutineScope.afterScheduleLayout(action: LayoutTimingAction, fragment: ShutdownScheduleFragment) =
    afterScheduleLayout(fragment) { action.run(this) }
