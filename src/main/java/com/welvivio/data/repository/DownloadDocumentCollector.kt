package com.welvivio.data.repository

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import ye.f_2

class DownloadDocumentCollector(
    private val downstream: FlowCollector<Pair<f_2, Long>>
) : FlowCollector<ResponseBody> {
    override suspend fun emit(value: ResponseBody) {
        val source = value.source().o0()
        // `contentLength()` is -1 when the length is unknown, so it is not always an exact size.
        val contentLength = value.contentLength()

        downstream.emit(source to contentLength)
    }
}
