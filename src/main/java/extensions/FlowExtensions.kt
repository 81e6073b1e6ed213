package extensions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * A flow that emits this value once and completes; the repositories hand their mapped results on
 * through it.
 */
fun <T> T.toFlow(): Flow<T> = flowOf(this)

/** Collects the flow, handing each value to action (the view models' data collector). */
suspend fun <T> Flow<T>.collectData(action: suspend (T) -> Unit) = collect { action(it) }
