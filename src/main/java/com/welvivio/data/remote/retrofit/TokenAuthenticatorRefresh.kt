package com.welvivio.data.remote.retrofit

import kotlinx.coroutines.flow.firstOrNull
import okhttp3.Request
import okhttp3.Response

private suspend fun TokenAuthenticator.updateTokenAndRepeatRequest(response: Response): Request? {
	// No retry when the flow is empty or its first value is null.
	val currentToken = logoutUseCase().firstOrNull() ?: return null
	val refreshedToken = refreshTokenUseCase()

	// An unchanged token would send the same rejected request again.
	return if (refreshedToken != null && refreshedToken != currentToken) {
		response.request
			.newBuilder()
			.header("Authorization", "Bearer $refreshedToken")
			.build()
	} else {
		sessionHandler.handleUnauthorizedSession()
		null
	}
}
