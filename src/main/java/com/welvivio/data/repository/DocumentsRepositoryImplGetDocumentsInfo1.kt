package com.welvivio.data.repository

import com.welvivio.data.remote.dto.energy_order.documents.DocumentInfoDto
import retrofit2.Response

/**
 * Returns the raw Response; the caller must check status and null body.
 */
internal suspend fun DocumentsRepositoryImpl.getDocumentsInfoResponse(orderId: Int): Response<List<DocumentInfoDto>> =
    documentApi.getDocuments(orderId = orderId)
