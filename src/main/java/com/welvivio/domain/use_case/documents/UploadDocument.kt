package com.welvivio.domain.use_case.documents

import app.documents.state.DocumentsEvent
import com.welvivio.domain.manager.FileManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repositories.DocumentsRepository

/**
 * Uploads the signed file the user picked for a document of the order: loading, then the
 * upload's progress or failure states. Kotlin copy of UploadDocument.java.
 */
class UploadDocument(
    val repository: DocumentsRepository,
    val fileManager: FileManager
) {
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(docId: Int, fileId: Int, absPath: String): Flow<DocumentsEvent> =
        flow<Any?> { uploadDocumentFile(this, absPath, docId, fileId) } as Flow<DocumentsEvent>
}
