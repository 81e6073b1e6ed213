/*
 * Packages one file download as a suspending function object, deferring the request until it is
 * invoked.
 */
package com.welvivio.data.repository

import okhttp3.ResponseBody
import retrofit2.Response

internal class DownloadRepositoryImplDownloadLambda(
    private val downloadRepository: DownloadRepositoryImpl,
    private val fileUrl: String
) : suspend () -> Response<ResponseBody> {
    /**
     * Each invocation asks downloadApi for the stored fileUrl.
     */
    override suspend fun invoke() = downloadRepository.downloadApi.downloadFile(fileUrl)
}
