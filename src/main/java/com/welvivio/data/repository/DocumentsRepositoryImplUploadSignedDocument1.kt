package com.welvivio.data.repository

import com.welvivio.data.remote.utils.unwrapResponse
import com.welvivio.domain.exceptions.ResourceException
import app.documents.state.DocumentsEvent
import app.documents.state.DownloadFileError
import app.documents.state.FileErrorWithCause
import app.documents.state.ServerFileError
import app.documents.state.UnknownFileError
import app.documents.state.UploadFileError
import java.io.File
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Only failure states are sent to collector; a successful upload emits nothing here.
 */
internal suspend fun DocumentsRepositoryImpl.uploadSignedDocumentEvents(
    collector: ProducerScope<DocumentsEvent>,
    file: File,
    orderId: Int,
    documentId: Int,
) {
    val contentType = "application/pkcs7-signature".toMediaType()
    val body = file.asRequestBody(contentType)
    val progressListener = FileChannelSink(collector, file)
    val requestBody = MultipartBody.Part.createFormData(
        name = "signedFile",
        filename = file.name,
        body = body,
    )

    // Only the first field code picks the state. A null list, unknown code or other error keeps
    // the cause in FileErrorWithCause.
    runCatching { documentApi.signDocument(orderId, documentId, requestBody, progressListener).unwrapResponse() }
        .onFailure { error ->
            // map the server's validation code to a file error state
            val state = when (error) {
                is ResourceException.DocumentValidation -> when (error.errorCodesByField?.firstOrNull()?.code)  {
                    "InvalidDocument" -> UnknownFileError(file.name)
                    "InvalidSignature" -> DownloadFileError(file.name)
                    "NoSignature" -> ServerFileError(file.name)
                    "InvalidLegalNumber" -> UploadFileError(file.name)
                    else -> FileErrorWithCause(file.name, error)
                }
                else -> FileErrorWithCause(file.name, error)
            }
            // trySend never suspends; a closed or full channel drops the state.
            collector.trySend(state)
        }

    // Suspends until the channel closes or the consumer cancels, even after the upload ends.
    collector.awaitClose()
}
