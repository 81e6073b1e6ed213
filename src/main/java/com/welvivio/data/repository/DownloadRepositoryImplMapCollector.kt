/*
 * Turns each emitted HTTP response body into a pair of its byte stream and content length for the
 * downstream collector.
 */
package com.welvivio.data.repository

import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class DownloadRepositoryImplMapCollector(val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        return downstream.emit((run {
        // Any value other than okhttp3.ResponseBody throws ClassCastException.
        val it = value as okhttp3.ResponseBody
            // OkHttp reports -1 for contentLength when the size is unknown, so consumers of the
            // pair must handle that value.
            Pair(it.byteStream(), it.contentLength())
         }))
    }
}
