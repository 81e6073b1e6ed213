package com.welvivio.domain.use_case.documents

import com.welvivio.data.repository.DocumentsRepositoryImpl
import com.welvivio.domain.manager.FileManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart
import repositories.DocumentsRepository

/**
 * Has the backend generate the order's documents, after the files saved for an earlier order are
 * cleared. Kotlin copy of GenerateDocuments.java.
 */
class GenerateDocuments(
    val repository: DocumentsRepository,
    val fileManager: FileManager
) {
    operator fun invoke(docId: Int): Flow<Any?> =
        (repository as DocumentsRepositoryImpl).generateDocuments(docId)
            .onStart { clearGeneratedFiles() }
}
