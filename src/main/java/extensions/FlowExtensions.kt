package extensions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * A flow that emits this value once and completes; the repositories hand their mapped results on
 * through it.
 */
fun <T> T.toFlow(): Flow<T> = flowOf(this)
