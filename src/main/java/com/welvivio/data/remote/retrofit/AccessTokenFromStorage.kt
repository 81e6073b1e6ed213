package com.welvivio.data.remote.retrofit

import kotlinx.coroutines.flow.first

/**
 * Suspends until the token flow emits, then uses only that one value.
 */
private suspend fun AuthHeaderInterceptor.accessToken() = preferenceStore.getTokenFlow().first()
