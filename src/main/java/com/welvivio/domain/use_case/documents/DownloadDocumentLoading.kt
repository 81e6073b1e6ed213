/*
 * Lets any collector emit a loading state with value 1, or an error state that wraps the given
 * throwable.
 */
package com.welvivio.domain.use_case.documents

import download.DocumentErrorState
import download.DocumentLoadingState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any?>.emitLoading() {
    emit(DocumentLoadingState(1))
}

internal suspend fun FlowCollector<Any?>.emitError(
    throwable: Throwable
) {
    emit(DocumentErrorState(throwable))
}
