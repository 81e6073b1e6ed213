/*
 * Fetches a new token, stores it, then returns it.
 */
package com.welvivio.domain.use_case.auth

import com.welvivio.domain.manager.TrackingHook
import repositories.AuthRepository

class RefreshAuthTokenUseCase(
    private val authenticationManager: TrackingHook,
    private val authRepository: AuthRepository
) {
    suspend operator fun invoke(): String? {
        val token = authenticationManager.getNewToken()
        // A null token means nothing is saved and null is returned.
        if (token != null)
            authRepository.saveToken(token)
        return token
    }
}
