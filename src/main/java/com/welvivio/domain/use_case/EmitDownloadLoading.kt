/*
 * Emits one DocumentLoadingState, built with the fixed argument 1, to the given collector.
 */
package com.welvivio.domain.use_case

import download.DocumentLoadingState
import download.DownloadResult
import kotlinx.coroutines.flow.FlowCollector

internal class EmitDownloadLoading {
    suspend fun invoke(collector: FlowCollector<DownloadResult>) {
        collector.emit(DocumentLoadingState(1))
    }
}
