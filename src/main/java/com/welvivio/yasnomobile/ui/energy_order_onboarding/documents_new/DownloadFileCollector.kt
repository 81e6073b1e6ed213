/*
 * Collects download results for one document and mirrors each into the view model as a copy of
 * that document whose download state matches the result. Every copy starts from the document
 * captured at construction, so only its download state changes between updates. An error also
 * sends a one-time error event, and a canceled result sends an event to open the file it carries.
 * Each event is sent before the list update.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.documents_new

import app.documents.state.DocumentInfo
import download.DocumentErrorState
import download.DocumentLoadingState
import download.DownloadCanceledEvent
import download.DownloadIdleEvent
import download.DownloadResult
import kotlinx.coroutines.flow.FlowCollector

class DownloadFileCollector(
    private val viewModel: DocumentsNewViewModel,
    private val document: DocumentInfo
): FlowCollector<DownloadResult> {

    override suspend fun emit(value: DownloadResult) {

        handleDownloadResult(value)
    }

    private suspend fun handleDownloadResult(downloadResult: DownloadResult) {

        when (downloadResult) {

            is DocumentLoadingState -> {

                viewModel.updateDocument(
                    document.copy(
                        downloadFileState = DocumentLoadingState(
                            progress = downloadResult.progress
                        )
                    )
                )
            }

            is DocumentErrorState -> {

                viewModel.sendSingleEvent(ErrorState(downloadResult.exception))

                viewModel.updateDocument(
                    document.copy(
                        downloadFileState = DocumentErrorState(
                            exception = downloadResult.exception
                        )
                    )
                )
            }

            is DownloadCanceledEvent -> {

                // The canceled result carries a file, which is passed to the open event and also
                // kept in the stored state.
                viewModel.sendSingleEvent(OpenFileEvent(downloadResult.file))

                viewModel.updateDocument(
                    document.copy(
                        downloadFileState = DownloadCanceledEvent(
                            file = downloadResult.file
                        )
                    )
                )
            }

            // DownloadIdleEvent is a singleton, so it is matched by equality rather than by type.
            DownloadIdleEvent -> {

                viewModel.updateDocument(
                    document.copy(
                        downloadFileState = DownloadIdleEvent
                    )
                )
            }
        }
    }
}
