package com.welvivio.domain.repository

/**
 * Keeps the session token that signing in (or refreshing it) gives.
 */
interface AuthRepository {
    suspend fun saveToken(token: String)

    suspend fun deleteToken()
}
