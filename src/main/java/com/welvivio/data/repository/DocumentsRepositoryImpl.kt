package com.welvivio.data.repository

import app.documents.state.DocumentInfo
import app.documents.state.DocumentsEvent
import app.remote.api.EnergyOrderApi
import app.remote.api.OnboardingDocumentApi
import com.welvivio.data.remote.utils.asStateFlow
import com.welvivio.data.remote.utils.nullableApiFlow
import java.io.File
import java.io.InputStream
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import repositories.DocumentsRepository
import retrofit2.Response

/**
 * The documents of an energy order at the document service: generating, listing, downloading,
 * signing and removing them. Kotlin copy of DocumentsRepositoryImpl.java, running the request
 * pieces beside it through their collectors (DownloadDocumentCollector, DocumentsInfoCollector).
 */
class DocumentsRepositoryImpl(
    @JvmField val documentApi: OnboardingDocumentApi,
    @JvmField val onboardingApi: EnergyOrderApi
) : DocumentsRepository {

    /** The file's stream and its length (-1 when unknown); the caller reads and closes it. */
    fun downloadDocument(fileUrl: String): Flow<Pair<InputStream, Long>> = flow {
        asStateFlow { downloadDocumentResponse(fileUrl) }.collect(DownloadDocumentCollector(this))
    }

    // Not wrapped in asStateFlow: an empty answer passes on as null.
    @Suppress("UNCHECKED_CAST")
    fun generateDocuments(orderId: Int): Flow<Any?> =
        nullableApiFlow { generateDocumentsResponse(orderId) as Response<Any> }

    @Suppress("UNCHECKED_CAST")
    override fun getDocumentsInfo(orderId: Int): Flow<List<DocumentInfo>> = flow {
        asStateFlow { getDocumentsInfoResponse(orderId) }
            .collect(DocumentsInfoCollector(this as kotlinx.coroutines.flow.FlowCollector<Any>))
    }

    override suspend fun removeDocument(orderId: Int, documentId: Int) {
        asStateFlow { removeDocumentResponse(orderId, documentId) }.collect()
    }

    /** The upload's progress and failure states; the flow ends when the upload is cancelled. */
    fun uploadSignedDocument(orderId: Int, energyDocumentId: Int, document: File): Flow<DocumentsEvent> =
        channelFlow { uploadSignedDocumentEvents(this, document, orderId, energyDocumentId) }
}
