package com.welvivio.domain.use_case

import document.DocumentErrorState
import document.DocumentState
import kotlinx.coroutines.flow.FlowCollector

internal class DownloadInvoke3 {
    suspend fun invoke(collector: FlowCollector<DocumentState>, it: Throwable) {
        // The throwable is emitted as an error state, so collectors get it as a value rather than
        // as a thrown exception.
        collector.emit(DocumentErrorState(it))
    }
}
