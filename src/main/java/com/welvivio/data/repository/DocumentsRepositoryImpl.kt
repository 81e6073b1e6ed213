package com.welvivio.data.repository

import app.documents.state.DocumentInfo
import app.documents.state.DocumentsEvent
import app.documents.state.DownloadFileError
import app.documents.state.FileErrorWithCause
import app.documents.state.ServerFileError
import app.documents.state.UnknownFileError
import app.documents.state.UploadFileError
import app.remote.api.EnergyOrderApi
import app.remote.api.OnboardingDocumentApi
import com.welvivio.data.remote.dto.energy_order.documents.DocumentInfoDto
import com.welvivio.data.remote.utils.asStateFlow
import com.welvivio.data.remote.utils.nullableApiFlow
import com.welvivio.data.remote.utils.unwrapResponse
import com.welvivio.domain.exceptions.ResourceException
import java.io.File
import java.io.InputStream
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody
import repositories.DocumentsRepository
import retrofit2.Response

/**
 * The documents of an energy order at the backend. Each request runs through asStateFlow (the body
 * of a successful response, or the mapped server error thrown) and its collector: the download
 * through DownloadDocumentCollector, the documents list through DocumentsInfoCollector.
 */
class DocumentsRepositoryImpl(
    @JvmField val documentApi: OnboardingDocumentApi,
    @JvmField val onboardingApi: EnergyOrderApi,
) : DocumentsRepository {

    /** The file's stream and its length (-1 when the server does not say). */
    fun downloadDocument(fileUrl: String): Flow<Pair<InputStream, Long>> = flow {
        asStateFlow { downloadDocumentResponse(fileUrl) }.collect(DownloadDocumentCollector(this))
    }

    /**
     * Unlike its neighbours, this flow is not mapped by a collector, so its items reach the caller
     * as the request gives them.
     */
    @Suppress("UNCHECKED_CAST")
    fun generateDocuments(orderId: Int): Flow<Any?> =
        nullableApiFlow { generateDocumentsResponse(orderId) as Response<Any> }

    @Suppress("UNCHECKED_CAST")
    override fun getDocumentsInfo(orderId: Int): Flow<List<DocumentInfo>> = flow {
        asStateFlow { getDocumentsInfoResponse(orderId) }.collect(DocumentsInfoCollector(this as FlowCollector<Any>))
    }

    /** Returns nothing; a failed request throws. */
    override suspend fun removeDocument(orderId: Int, documentId: Int) {
        asStateFlow { removeDocumentResponse(orderId, documentId) }.collect()
    }

    /** The upload's progress and failure states, until the consumer stops collecting. */
    fun uploadSignedDocument(orderId: Int, energyDocumentId: Int, document: File): Flow<DocumentsEvent> = callbackFlow {
        uploadSignedDocumentEvents(this, document, orderId, energyDocumentId)
    }
}

/**
 * The body is returned unread; the receiver must consume or close it.
 */
private suspend fun DocumentsRepositoryImpl.downloadDocumentResponse(fileUrl: String): Response<ResponseBody> =
    documentApi.downloadFile(fileUrl)

/**
 * Returns the raw Response; the caller must check HTTP status itself.
 */
private suspend fun DocumentsRepositoryImpl.generateDocumentsResponse(orderId: Int): Response<Unit> =
    onboardingApi.generateOrderDocuments(appOrderId = orderId)

/**
 * Returns the raw Response; the caller must check status and null body.
 */
private suspend fun DocumentsRepositoryImpl.getDocumentsInfoResponse(orderId: Int): Response<List<DocumentInfoDto>> =
    documentApi.getDocuments(orderId = orderId)

/**
 * Returns the raw Response; HTTP errors are left for the caller.
 */
private suspend fun DocumentsRepositoryImpl.removeDocumentResponse(orderId: Int, documentId: Int): Response<Unit> =
    documentApi.deleteDocumentSignature(orderId = orderId, documentId = documentId)

/**
 * Only failure states are sent to collector here; the upload's progress reaches it through the
 * request's FileChannelSink tag (ProgressSink), a successful upload ending in SuccessState.
 */
private suspend fun DocumentsRepositoryImpl.uploadSignedDocumentEvents(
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
