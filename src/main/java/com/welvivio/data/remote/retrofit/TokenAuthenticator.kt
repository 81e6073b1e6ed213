package com.welvivio.data.remote.retrofit

import com.welvivio.domain.use_case.auth.GetAuthDataStore
import com.welvivio.domain.use_case.auth.RefreshAuthTokenUseCase
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import repositories.AuthRepository

/**
 * Answers a 401 by refreshing the access token once and repeating the request with it; when no
 * new token comes, the session is handed to the auth repository as unauthorized.
 */
class TokenAuthenticator(
	val refreshTokenUseCase: RefreshAuthTokenUseCase,
	val logoutUseCase: GetAuthDataStore,
	val sessionHandler: AuthRepository,
) : Authenticator {
	override fun authenticate(route: Route?, response: Response): Request? = runBlocking {
		updateTokenAndRepeatRequest(response)
	}
}

private suspend fun TokenAuthenticator.updateTokenAndRepeatRequest(response: Response): Request? {
	// No retry when the flow is empty or its first value is null.
	val currentToken = logoutUseCase.getDataStore().firstOrNull() ?: return null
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
