package com.welvivio.data.remote.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response

/**
 * Cold flow: each collection runs apiCall again and emits once.
 */
fun nullableApiFlow(apiCall: suspend () -> Response<Any>): Flow<Any?> = flow {
	emit(unwrapResponse(apiCall()))
}
