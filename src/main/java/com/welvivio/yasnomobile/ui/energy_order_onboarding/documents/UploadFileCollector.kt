/*
 * Applies each upload event to one document in DocumentsViewModel by copying the DocumentInfo
 * captured at construction with a new uploadState. Every update starts from that snapshot. Error,
 * loading, idle and success states each replace the upload state.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.documents

import app.documents.state.DocumentInfo
import app.documents.state.DocumentStatusIdle
import app.documents.state.DocumentsEvent
import app.documents.state.FileErrorState
import app.documents.state.FileErrorWithCause
import app.documents.state.LoadingState
import app.documents.state.SuccessState
import kotlinx.coroutines.flow.FlowCollector

class UploadFileCollector(
    private val viewModel: DocumentsViewModel,
    private val state: DocumentInfo,
) : FlowCollector<DocumentsEvent> {
    override suspend fun emit(value: DocumentsEvent) {
        when (value) {
            is FileErrorState -> {

                // Only FileErrorWithCause sends an ErrorState event, and it does so before the
                // state changes. Other FileErrorState kinds only update the document below.
                when (value) {
                    is FileErrorWithCause -> {
                        viewModel.sendSingleEvent(ErrorState(value.cause))
                    }
                }
                // This runs for every FileErrorState, so the error value itself becomes the
                // uploadState.
                viewModel.updateDocument(state.copy(uploadState = value))
            }

            else -> {
                // Any DocumentsEvent that is not loading, idle or success matches no branch here
                // and leaves the document unchanged.
                when (value) {
                    is LoadingState -> {
                        viewModel.updateDocument(state.copy(uploadState = LoadingState(value.progress)))
                    }

                    is DocumentStatusIdle -> {

                        viewModel.updateDocument(state.copy(uploadState = DocumentStatusIdle))
                    }

                    is SuccessState -> {
                        // On success the uploaded name is stored as signedLocalFileName and the
                        // document is flagged with isSignatureRequired = true, along with the
                        // success state.
                        viewModel.updateDocument(
                            state.copy(
                                signedLocalFileName = value.uploadedFileName,
                                isSignatureRequired = true,
                                uploadState = value
                            )
                        )
                    }
                }
            }
        }
    }
}
