/*
 * Adapts each ResponseBody into its byte stream paired with its content length and passes the pair
 * downstream. The stream is not closed here.
 */
package com.welvivio.data.repository

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import java.io.InputStream

class DownloadDocumentCollector(
    private val downstream: FlowCollector<Pair<InputStream, Long>>
) : FlowCollector<ResponseBody> {
    override suspend fun emit(value: ResponseBody) {
        val source = value.source().inputStream()
        // OkHttp reports -1 when the body's length is unknown.
        val contentLength = value.contentLength()

        downstream.emit(source to contentLength)
    }
}
