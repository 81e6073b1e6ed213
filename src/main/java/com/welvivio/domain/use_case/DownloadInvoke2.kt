package com.welvivio.domain.use_case

import document.DocumentLoadingState
import document.DocumentState
import kotlinx.coroutines.flow.FlowCollector

internal class DownloadInvoke2 {
    suspend fun invoke(collector: FlowCollector<DocumentState>) {
        // Emits a loading state with the value 1 to the collector.
        collector.emit(DocumentLoadingState(1))
    }
}
