package com.welvivio.data.remote.retrofit

import java.io.IOException

/**
 * Thrown by the version check interceptor before a request is sent when the backend's minimum
 * supported version is above this app's, so the app must be updated.
 */
object CriticalUpdateException : IOException() {
    private fun readResolve(): Any = CriticalUpdateException
}
