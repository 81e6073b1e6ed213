/*
 * Supplies authorization headers by reading the current token from storage and wrapping it as a
 * bearer value.
 */
package com.welvivio.data.repository

import com.welvivio.data.local.ConfigStorage
import com.welvivio.data.local.TokenStorageImpl
import kotlinx.coroutines.flow.first
import repositories.AuthHeadersProvider

class IdGovRepositoryImpl(
    private val tokenStorage: ConfigStorage
): AuthHeadersProvider {
    override suspend fun getAuthenticationHeaders(): Map<String, String> {
        // The injected storage must be a TokenStorageImpl or the cast throws, and first() suspends
        // until the token flow emits.
        val transformed = (tokenStorage as TokenStorageImpl).getTokenFlow().first()
        return mapOf("Authorization" to "Bearer $transformed")
    }
}
