package repositories

import app.documents.state.DocumentInfo
import kotlinx.coroutines.flow.Flow

/**
 * The documents of an energy order at the backend; DocumentsRepositoryImpl implements it.
 */
interface DocumentsRepository {
    /** The order's documents, each starting with idle download and upload states. */
    fun getDocumentsInfo(orderId: Int): Flow<List<DocumentInfo>>

    suspend fun removeDocument(orderId: Int, documentId: Int)
}
