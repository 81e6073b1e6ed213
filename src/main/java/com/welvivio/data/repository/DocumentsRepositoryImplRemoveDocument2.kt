package com.welvivio.data.repository

import retrofit2.Response

/**
 * Returns the raw Response; HTTP errors are left for the caller.
 */
internal suspend fun DocumentsRepositoryImpl.removeDocumentResponse(orderId: Int, documentId: Int): Response<Unit> =
    documentApi.deleteDocumentSignature(orderId = orderId, documentId = documentId)
