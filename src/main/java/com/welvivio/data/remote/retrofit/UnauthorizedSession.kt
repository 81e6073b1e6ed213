package com.welvivio.data.remote.retrofit

import repositories.AuthRepository

/**
 * Ends a session the backend no longer accepts: the stored token is deleted, which the activities'
 * AuthStateObserver sees as signed out.
 */
suspend fun AuthRepository.handleUnauthorizedSession() {
    deleteToken()
}
