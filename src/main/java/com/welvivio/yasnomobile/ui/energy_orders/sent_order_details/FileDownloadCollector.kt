/*
 * Collects a flow of download results and writes each one into the view model's document info.
 * Every update is a copy of the document snapshot given at construction. An error also sends a
 * one-off error event, and a cancel result sends its file to be opened.
 */
package com.welvivio.yasnomobile.ui.energy_orders.sent_order_details

import download.DocumentErrorState
import download.DocumentLoadingState
import download.DownloadCanceledEvent
import download.DownloadIdleEvent
import download.DownloadResult
import app.documents.state.DocumentInfo
import kotlinx.coroutines.flow.FlowCollector

class FileDownloadCollector(
    private val viewModel: SentEnergyOrderDetailsViewModel,
    private val downloadState: DocumentInfo
) : FlowCollector<DownloadResult> {

    /**
     * Passes straight to handleResult, so results can also be handled without a flow.
     */
    override suspend fun emit(value: DownloadResult) {
        handleResult(value)
    }

    suspend fun handleResult(result: DownloadResult) {
        when (result) {
            is DocumentErrorState -> {
                // The event is sent before the state update.
                viewModel.sendSingleEvent(ShowError(result.exception))
                // Each branch starts from downloadState, not from the last state it wrote. Only
                // the new download state changes, and nothing else from earlier emissions carries
                // over.
                viewModel.updateDocumentInfo(
                    downloadState.copy(
                        downloadFileState = DocumentErrorState(result.exception)
                    )
                )
            }
            is DownloadCanceledEvent -> {
                viewModel.sendSingleEvent(OpenFile(result.file))
                viewModel.updateDocumentInfo(
                    downloadState.copy(
                        downloadFileState = DownloadCanceledEvent(result.file)
                    )
                )
            }
            is DocumentLoadingState -> {
                viewModel.updateDocumentInfo(
                    downloadState.copy(
                        downloadFileState = DocumentLoadingState(progress = result.progress)
                    )
                )
            }
            DownloadIdleEvent -> {
                viewModel.updateDocumentInfo(
                    downloadState.copy(
                        downloadFileState = DownloadIdleEvent
                    )
                )
            }
        }
    }
}
