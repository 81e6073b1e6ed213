package extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import com.welvivio.core_ui.utils.launchAndRepeatOnLifecycle as coreLaunchAndRepeatOnLifecycle
import com.welvivio.core_ui.utils.dpToPx as coreDpToPx

/** Runs [block] each time this owner reaches [state] (core_ui's launchAndRepeatOnLifecycle). */
fun LifecycleOwner.launchAndRepeatOnLifecycle(state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit): Job =
    coreLaunchAndRepeatOnLifecycle(state, block)

/** This many dp in pixels (core_ui's dpToPx). */
fun Int.dpToPx(): Float = coreDpToPx()
