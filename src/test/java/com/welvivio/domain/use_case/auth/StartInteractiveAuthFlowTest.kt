/*
 * Tests StartInteractiveAuthFlow with fakes driven by three fields: the token the service returns
 * or throws, the user already cached, and the user the backend loads. The calls log shows which of
 * these happened and in what order: saving the token, renewing the push token, announcing a user
 * change and scheduling sync. A new user gets all four, and the same user with an empty token gets
 * only sync. A failed sign-in deletes the token and the error reaches the caller.
 */
package com.welvivio.domain.use_case.auth

import com.welvivio.domain.manager.ConfigChangeListener
import com.welvivio.domain.manager.SessionObserver
import com.welvivio.domain.manager.SignInException
import com.welvivio.domain.manager.TrackingHook
import com.welvivio.domain.models.user.UserInfo
import com.welvivio.domain.models.user.UserSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.fail
import org.junit.Test
import repositories.AuthRepository
import repositories.AuthUseCaseProvider
import signin.PhoneSignInRequest
import signin.SignInRequest

/** Sign-in: what is kept of the token and the user after the service's interactive flow. */
class StartInteractiveAuthFlowTest {

    private val calls = mutableListOf<String>()
    /**
     * Kept as a function so a test can make the service throw instead of returning a token.
     */
    private var serviceToken: () -> String = { "token-1" }
    /**
     * Null means no user is cached, so the loaded user counts as new.
     */
    private var cachedUser: UserInfo? = null
    /**
     * The user that loadCurrentUserInCache returns. Comparing it with cachedUser decides whether a
     * user change is announced.
     */
    private var backendUser = user("u-1")

    private fun user(id: String) = UserInfo(id, "Name", "mail@example.org", "+380000000000", false, null)

    private val service = object : TrackingHook {
        override suspend fun getNewToken(): String? = null
        override suspend fun signOut(): Boolean = true
        override suspend fun startInteractiveAuthFlow(signInRequest: SignInRequest): String = serviceToken()
    }
    private val notifications = object : ConfigChangeListener {
        override suspend fun logout() {}
        override suspend fun onHandlePushNotification(data: Map<String, String?>, fromClick: Boolean) {}
        // Records the token passed along. The new-user test expects null here.
        override suspend fun updateToken(token: String?) { calls += "push token $token" }
        override suspend fun onUserChanged(user: UserInfo) { calls += "user changed ${user.userId}" }
    }
    private val auth = object : AuthRepository {
        override suspend fun saveToken(token: String) { calls += "save $token" }
        override suspend fun deleteToken() { calls += "delete token" }
        override suspend fun handleUnauthorizedSession() {}
    }
    private val users = object : AuthUseCaseProvider {
        override fun getUserSettings(): Flow<UserSettings?> = flowOf(null)
        override fun loadCurrentUserInCache(): Flow<UserInfo> = flowOf(backendUser)
        override fun observeUserInfo(): Flow<UserInfo?> = flowOf(cachedUser)
        override suspend fun deleteProfile() {}
        override suspend fun deleteAllUsers() {}
    }
    private val sync = object : SessionObserver {
        override fun stopAutomaticSyncWorker() {}
        override fun schedulePeriodicSync() { calls += "sync" }
    }

    private fun signIn() = runBlocking {
        StartInteractiveAuthFlow(service, notifications, auth, users, sync)(PhoneSignInRequest("+380000000000"))
    }

    @Test
    fun newUserSavesTokenRenewsPushTokenAndSchedulesSync() {
        signIn()
        // For a new user the order is: save token-1, push token with null, announce u-1, then
        // sync.
        assertEquals(listOf("save token-1", "push token null", "user changed u-1", "sync"), calls)
    }

    @Test
    fun sameUserAndEmptyTokenLeaveTokenAndPushAlone() {
        cachedUser = user("u-1")
        // The cached id matches the backend's u-1, and an empty token is not saved.
        serviceToken = { "" }
        signIn()
        // Sync is scheduled in both the new-user and the same-user case.
        assertEquals(listOf("sync"), calls)
    }

    @Test
    fun failedSignInDeletesTokenAndRethrows() {
        // Cancel is a single object, so assertSame can check that it reaches the caller unchanged.
        serviceToken = { throw SignInException.Cancel }
        try {
            signIn()
            fail("the sign-in error must reach the caller")
        } catch (e: SignInException) {
            assertSame(SignInException.Cancel, e)
        }
        // Only the token deletion happened; nothing was saved, announced or scheduled.
        assertEquals(listOf("delete token"), calls)
    }
}
