/*
 * Applies each download result to one document in DocumentsViewModel by copying the DocumentInfo
 * given at construction with a new downloadFileState. Every update starts from that snapshot, not
 * from the document's current state. Errors and cancellations also send a one-off event, either an
 * error or an OpenFile request.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.documents

import app.documents.state.DocumentInfo
import kotlinx.coroutines.flow.FlowCollector
import download.DocumentErrorState
import download.DocumentLoadingState
import download.DownloadCanceledEvent
import download.DownloadIdleEvent
import download.DownloadResult

class DownloadFileCollector(
    private val viewModel: DocumentsViewModel,
    private val state: DocumentInfo,
) : FlowCollector<DownloadResult> {

    override suspend fun emit(value: DownloadResult) {
        when (value) {
            is DocumentLoadingState ->
                viewModel.updateDocument(state.copy(downloadFileState = DocumentLoadingState(value.progress)))

            is DocumentErrorState -> {
                viewModel.sendSingleEvent(ErrorState(value.throwable))
                viewModel.updateDocument(state.copy(downloadFileState = DocumentErrorState(value.throwable)))
            }

            is DownloadCanceledEvent -> {
                // A canceled download still opens its file: OpenFile is sent with value.file
                // before the cancellation is recorded in the document.
                viewModel.sendSingleEvent(OpenFile(value.file))
                viewModel.updateDocument(state.copy(downloadFileState = DownloadCanceledEvent(value.throwable)))
            }
            else -> {
                // Among the remaining results only DownloadIdleEvent is handled, and any other
                // type leaves the document unchanged.
                when (value) {
                    DownloadIdleEvent -> {
                        viewModel.updateDocument(state.copy(downloadFileState = DownloadIdleEvent))
                    }
                }
            }
        }
    }
}
