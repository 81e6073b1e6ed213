/*
 * Wraps a throwable in DocumentErrorState and emits it to the given download result collector.
 */
package com.welvivio.domain.use_case

import download.DocumentErrorState
import download.DownloadResult
import kotlinx.coroutines.flow.FlowCollector

internal class EmitDownloadError {
    suspend fun invoke(collector: FlowCollector<DownloadResult>, it: Throwable) {
        collector.emit(DocumentErrorState(it))
    }
}
