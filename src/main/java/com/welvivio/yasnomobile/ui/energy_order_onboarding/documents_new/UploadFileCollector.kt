/*
 * Maps upload events for one document into view model updates, each a copy of the document
 * captured at construction with the new upload state. Error states also store the failed file
 * name. Only errors that carry a cause send a one-time error event, and they send it before the
 * update. Success stores the uploaded file name and marks the document signed.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.documents_new

import app.documents.state.DocumentInfo
import app.documents.state.DocumentStatusIdle
import app.documents.state.DocumentsEvent
import app.documents.state.FileErrorState
import app.documents.state.FileErrorWithCause
import app.documents.state.LoadingState
import app.documents.state.SuccessState
import kotlinx.coroutines.flow.FlowCollector

class UploadFileCollector(
    private val viewModel: DocumentsNewViewModel,
    private val document: DocumentInfo
): FlowCollector<DocumentsEvent> {

    override suspend fun emit(state: DocumentsEvent) {

        handleUploadState(state)
    }

    private suspend fun handleUploadState(uploadState: DocumentsEvent) {

        when(uploadState) {

            is LoadingState -> {

                viewModel.updateDocument(

                    document.copy(
                        uploadFileState = LoadingState(
                            uploadState.progress
                        )
                    )
                )
            }

            is FileErrorState -> {

                // This nested check splits errors that carry a throwable from plain ones. Both
                // kinds store the same fields, but only errors with a cause notify the user.
                when(uploadState) {

                    is FileErrorWithCause -> {

                        viewModel.sendSingleEvent(ErrorState(uploadState.throwable))

                        viewModel.updateDocument(

                            document.copy(
                                documentFileName = uploadState.fileName,
                                uploadFileState = uploadState
                            )
                        )
                    }

                    else -> {

                        // Plain file errors update the row silently, without an error event.
                        viewModel.updateDocument(

                            document.copy(
                                documentFileName = uploadState.fileName,
                                uploadFileState = uploadState
                            )
                        )
                    }
                }
            }

            // DocumentStatusIdle is a singleton, so it is matched by equality. The stored file
            // name is left as it was in the snapshot.
            DocumentStatusIdle -> {

                viewModel.updateDocument(

                    document.copy(
                        uploadFileState = DocumentStatusIdle
                    )
                )
            }

            is SuccessState -> {

                // ItemClickAction reads isSigned to decide whether a row in FileErrorState can
                // still be clicked.
                viewModel.updateDocument(

                    document.copy(
                        documentFileName = uploadState.uploadedFileName,
                        isSigned = true,
                        uploadFileState = uploadState
                    )
                )
            }
        }
    }
}
