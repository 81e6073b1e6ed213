package com.welvivio.data.remote.retrofit

import com.welvivio.data.local.database.user.UserDao
import com.welvivio.data.local.database.user.UserDaoImpl
import com.welvivio.data.local.database.user.UserInfoEntity
import com.welvivio.domain.manager.AnalyticsTracker
import com.welvivio.domain.models.user.UserInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Tells analytics who connected an account: after a successful request to one of the
 * energy-contract connect endpoints (".../connect/..."), the signed-in user's id from the
 * database becomes the analytics user id. Other requests pass through untouched.
 */
class ConnectAccountAnalyticsInterceptor(
	userDao: UserDao,
	private val analytics: AnalyticsTracker,
) : Interceptor {
	internal val userDatabase = userDao as UserDaoImpl

	override fun intercept(chain: Interceptor.Chain): Response {
		val response = chain.proceed(chain.request())
		if (response.isSuccessful && "/connect/" in chain.request().url.encodedPath) {
			runBlocking { userInfo() }?.let { analytics.setUserId(it.userId) }
		}
		return response
	}
}

/**
 * Reads one snapshot; a missing user row yields null, not an error.
 */
@Suppress("UNCHECKED_CAST")
private suspend fun ConnectAccountAnalyticsInterceptor.userInfo() = (userDatabase
	.observeUserInfo() as Flow<UserInfoEntity?>)
	.map { it?.toUserInfo() }
	.first()

private fun UserInfoEntity.toUserInfo() =
	UserInfo(userId, name, email, phoneNumber, isGoogleIdConnected, idGovUaAuthId)
