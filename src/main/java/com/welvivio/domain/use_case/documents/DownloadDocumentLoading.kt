package com.welvivio.domain.use_case.documents

import states.DocumentErrorState
import states.DocumentLoadingState
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Any?>.emitLoading() {
    emit(DocumentLoadingState(1))
}

private suspend fun FlowCollector<Any?>.emitError(
    throwable: Throwable
) {
    // Failures reach the collector as a value, not as an exception.
    emit(DocumentErrorState(throwable))
}
