package com.welvivio.data.repository

import okhttp3.ResponseBody
import retrofit2.Response

/**
 * The body is returned unread; the receiver must consume or close it.
 */
internal suspend fun DocumentsRepositoryImpl.downloadDocumentResponse(fileUrl: String): Response<ResponseBody> =
    documentApi.downloadFile(fileUrl)
