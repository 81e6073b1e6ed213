package com.welvivio.data.remote.retrofit

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Reads one snapshot; a missing user row yields null, not an error.
 */
private suspend fun LogAccountConnectInterceptor.userInfo() = userDatabase
	.observeUserInfo()
	.map { it?.toUserInfo() }
	.first()
