package com.welvivio.data.repository

import retrofit2.Response

/**
 * Returns the raw Response; the caller must check HTTP status itself.
 */
internal suspend fun DocumentsRepositoryImpl.generateDocumentsResponse(orderId: Int): Response<Unit> =
    onboardingApi.generateOrderDocuments(appOrderId = orderId)
