package com.welvivio.data.remote.retrofit

import android.content.Context
import com.welvivio.data.local.ConfigStorage
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the saved access token to every request as a bearer Authorization header; a request goes
 * without it while no token is saved.
 */
class DefaultHeadersInterceptor(
	private val context: Context,
	val preferenceStore: ConfigStorage,
) : Interceptor {
	override fun intercept(chain: Interceptor.Chain): Response {
		val token = runBlocking { accessToken() }
		val request = chain.request().newBuilder()
		if (token != null) {
			request.header("Authorization", "Bearer $token")
		}
		return chain.proceed(request.build())
	}
}

/**
 * Suspends until the token flow emits, then uses only that one value.
 */
private suspend fun DefaultHeadersInterceptor.accessToken() = preferenceStore.getTokenFlow().first()
