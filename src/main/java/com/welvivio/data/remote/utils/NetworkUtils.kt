/*
 * Turns Retrofit responses into bodies or thrown exceptions and wraps calls as cold flows: each
 * collection runs the call once, unwraps it, and in asStateFlow rejects a null body before
 * emitting.
 */
package com.welvivio.data.remote.utils

import com.welvivio.data.remote.retrofit.CriticalUpdateException
import com.welvivio.domain.exceptions.ResourceException
import com.welvivio.domain.manager.GlobalEventsManager
import com.welvivio.domain.manager.UpdateRequired
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response

fun nullableApiFlow(apiCall: suspend () -> Response<Any>): Flow<Any?> = flow {
	emit(apiCall().unwrapResponse())
}

/**
 * nullableApiFlow whose collection fails on a null body, so collectors get only non-null bodies.
 */
@Suppress("UNCHECKED_CAST")
fun <T> asStateFlow(apiCall: suspend () -> Response<T>): Flow<T> = flow<Any> {
	// The casts only widen the type for the untyped shared path; a non-null body is emitted
	// unchanged.
	nullableApiFlow(apiCall as suspend () -> Response<Any>).collect(NullBodyCheckCollector(this))
} as Flow<T>

@Suppress("UNCHECKED_CAST")
fun <T> Response<T>.unwrapResponse(): T {
	if (isSuccessful) {
		val unwrappedResponse = runCatching { body() }
		// A CriticalUpdateException raised while reading the body triggers the update event and
		// then yields null; any other exception is rethrown.
		unwrappedResponse.exceptionOrNull()?.let { exception ->
			if (exception !is CriticalUpdateException) throw exception
			GlobalEventsManager.sendEvent(UpdateRequired)
		}
		return unwrappedResponse.getOrNull() as T
	}
	val url = raw().request.url.toString()
	val code = raw().code
	val errorResponse = errorBody()?.string() ?: ""
	// A mapped error body takes precedence; only unmapped ones reach the 403 check and then the
	// generic exception.
	ErrorMapper.toResourceException(url, errorResponse)?.let { throw it }
	if (code == 403 && errorResponse.contains("Incapsula incident ID")) {
		throw ResourceException.ImpervaExeption(code.toString(), url)
	}
	throw Exception("Unknown server error, url = $url, code = $code, error = $errorResponse")
}

/**
 * unwrapResponse for callers that pass the response as an argument.
 */
@JvmName("unwrapResponseOf")
fun <T> unwrapResponse(response: Response<T>): T = response.unwrapResponse()
