package com.welvivio.domain.use_case.documents

import app.documents.state.DocumentInfo
import com.welvivio.data.repository.DocumentsRepositoryImpl
import com.welvivio.domain.manager.FileManager
import download.DownloadCanceledEvent
import download.DownloadResult
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart
import repositories.DocumentsRepository

/**
 * Downloads a document into the device's files: loading first, then the progress and the saved
 * file, or the failure as a value. A document already saved gives its file again without a
 * request. Kotlin copy of DownloadDocument.java.
 */
class DownloadDocument(
    val repository: DocumentsRepository,
    val fileManager: FileManager
) {
    @OptIn(ExperimentalCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(documentInfo: DocumentInfo): Flow<DownloadResult> {
        val state = documentInfo.downloadFileState
        if (state is DownloadCanceledEvent) return flowOf(DownloadCanceledEvent(state.file))
        val downloaded: Flow<Any?> = (repository as DocumentsRepositoryImpl).downloadDocument(documentInfo.url)
            .flatMapLatest { saveDownloadedFile(documentInfo, it) }
        return downloaded
            .onStart { emitLoading() }
            .catch { emitError(it) } as Flow<DownloadResult>
    }
}
