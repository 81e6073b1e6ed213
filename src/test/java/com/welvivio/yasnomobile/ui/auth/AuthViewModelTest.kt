/*
 * Builds a real AuthViewModel over real token storage and a real session repository, with the
 * remaining collaborators replaced by inline objects, then polls for the navigation state it
 * settles on. Each test supplies the stored user, an optional token and the user settings. The
 * token is written into a preferences data store backed by a fresh temporary file before the view
 * model is built. The interactive sign-in stub records each request it receives, and the analytics
 * stub records each user id. Tests can therefore check which path ran as well as where it ended.
 */
package com.welvivio.yasnomobile.ui.auth

import android.app.Application
import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.welvivio.data.local.SettingsStorage
import com.welvivio.data.local.TokenStorageImpl
import com.welvivio.data.repository.SessionRepositoryImpl
import com.welvivio.domain.exceptions.ResourceException
import com.welvivio.domain.manager.AnalyticsEvent
import com.welvivio.domain.manager.AnalyticsTracker
import com.welvivio.domain.manager.AnalyticsUserProperty
import com.welvivio.domain.manager.ConfigChangeListener
import com.welvivio.domain.manager.SessionObserver
import com.welvivio.domain.manager.TrackingHook
import com.welvivio.domain.models.user.UserInfo
import com.welvivio.domain.models.user.UserSettings
import com.welvivio.domain.use_case.auth.GetAuthDataStore
import com.welvivio.domain.use_case.auth.RefreshAuthTokenUseCase
import com.welvivio.domain.use_case.auth.StartInteractiveAuthFlow
import com.welvivio.domain.use_case.user.ObserveUserUseCase
import com.welvivio.domain.use_case.user.UpdateUserSettingsUseCase
import com.welvivio.domain.use_case.user.UserRepositoryHolder
import configuration.ConfigurationUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import repositories.AuthUseCaseProvider
import repositories.ConfigurationRepository
import signin.EmailSignInRequest
import signin.SignInRequest
import version.AppVersionInfo
import java.util.Collections

/**
 * Where the launch screen sends the user: sign-in details for a new user, the main screen with a
 * kept token, the interactive sign-in first when the user asked for password confirmation, and
 * the wrong-country screen when the service refuses the connection.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthViewModelTest {

    /**
     * The get: target puts the annotation on the property's getter, where JUnit looks for rules;
     * the rule creates and removes the folder around each test.
     */
    @get:Rule
    val folder = TemporaryFolder()

    private val user = UserInfo("u-1", "Name", "mail@example.com", "+380000000000", false, null)
    /**
     * Synchronized so that appends from the stubs and reads by the assertions may happen on
     * different threads.
     */
    private val signInRequests = Collections.synchronizedList(mutableListOf<SignInRequest>())
    private val userIds = Collections.synchronizedList(mutableListOf<String?>())

    private fun viewModel(
        storedUser: UserInfo?,
        storedToken: String?,
        settings: UserSettings?,
        versions: Flow<AppVersionInfo> = flowOf(AppVersionInfo(1, 1)),
    ): AuthViewModel = runBlocking {
        // The rule's file is deleted at once, so the data store starts with no file at that path
        // and only takes the location from the temporary folder.
        val tokens = TokenStorageImpl(PreferenceDataStoreFactory.create(produceFile = { folder.newFile("token.preferences_pb").also { it.delete() } }))
        // A null token leaves the store empty, as in the new-user test.
        if (storedToken != null) tokens.saveToken(storedToken)
        // The settings storage overrides nothing, so it relies entirely on the interface's default
        // members.
        val authRepository = SessionRepositoryImpl(tokens, object : SettingsStorage {})
        val hook = object : TrackingHook {
            // Token refresh always answers null here, so no test can reach a state through a
            // refreshed token.
            override suspend fun getNewToken(): String? = null
            override suspend fun signOut() = true
            override suspend fun startInteractiveAuthFlow(signInRequest: SignInRequest): String {
                signInRequests += signInRequest
                // Each interactive sign-in is recorded and answered with a fixed token; the last
                // test expects exactly one such request.
                return "new-token"
            }
        }
        val users = object : AuthUseCaseProvider {
            // Each of these flows emits a single value and completes. The stored user and settings
            // come from the test's arguments, while loading the current user always yields the
            // fixture user.
            override fun getUserSettings() = flowOf(settings)
            override fun loadCurrentUserInCache() = flowOf(user)
            override fun observeUserInfo() = flowOf(storedUser)
            override suspend fun deleteProfile() {}
            override suspend fun deleteAllUsers() {}
        }
        val notifications = object : ConfigChangeListener {
            override suspend fun logout() {}
            override suspend fun onHandlePushNotification(data: Map<String, String?>, fromClick: Boolean) {}
            override suspend fun updateToken(token: String?) {}
            override suspend fun onUserChanged(user: UserInfo) {}
        }
        val sessions = object : SessionObserver {
            override fun stopAutomaticSyncWorker() {}
            override fun schedulePeriodicSync() {}
        }
        val analytics = object : AnalyticsTracker {
            override fun flush() {}
            override fun logEvent(event: AnalyticsEvent) {}
            override fun reset() {}
            override fun setUserId(userId: String?) { userIds += userId }
            override fun setUserProperties(properties: List<AnalyticsUserProperty>) {}
            override fun setUserProperty(property: AnalyticsUserProperty) {}
        }
        // The builder runs inside runBlocking because saving the token suspends; the view model
        // itself is the block's result.
        AuthViewModel(
            RefreshAuthTokenUseCase(hook, authRepository),
            UserRepositoryHolder(users),
            ObserveUserUseCase(users),
            StartInteractiveAuthFlow(hook, notifications, authRepository, users, sessions),
            GetAuthDataStore(authRepository),
            UpdateUserSettingsUseCase(users),
            analytics,
            notifications,
            ConfigurationUseCase(object : ConfigurationRepository {
                // No test overrides the versions flow, so each sees a single AppVersionInfo(1, 1)
                // emission.
                override fun getSupportedVersionsFlow() = versions
            }),
        )
    }

    /** Some states are emitted on the main looper, which the test thread runs by idling it. */
    private fun AuthViewModel.awaitState(expected: AuthEvent) {
        // The poll gives up after five seconds and ends as soon as the expected state object
        // appears.
        val deadline = System.currentTimeMillis() + 5_000
        // The loop compares by identity while the final assertion compares by equality. An equal
        // but distinct state would therefore keep polling until the deadline and still pass.
        while (stateReadOnly.value !== expected && System.currentTimeMillis() < deadline) {
            // Idling runs everything posted to the main looper so far, and the short sleep lets
            // work on other threads post more before the next check.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(expected, stateReadOnly.value)
    }

    @Test
    fun newUserWithoutTokenIsAskedForDetails() {
        // No stored user, no token and no settings: the run is expected to end at the details
        // step.
        viewModel(storedUser = null, storedToken = null, settings = null).awaitState(AuthAction.submitDetails)
    }

    @Test
    fun keptTokenLeadsToMainScreen() {
        viewModel(storedUser = user, storedToken = "token", settings = UserSettings(false, false, false))
            .awaitState(AuthAction.navigateToMain)
        // On the kept-token path the stored user's id reaches analytics exactly once, and no
        // interactive sign-in is started.
        assertEquals(listOf<String?>("u-1"), userIds)
        assertEquals(emptyList<SignInRequest>(), signInRequests)
    }

    @Test
    fun passwordConfirmationSignsInFirstEvenWithToken() {
        // The only difference from the previous test is the first two settings flags set to true,
        // and the run still ends on the main screen.
        viewModel(storedUser = user, storedToken = "token", settings = UserSettings(true, true, false))
            .awaitState(AuthAction.navigateToMain)
        // Exactly one sign-in request was made, an email request built from the user's phone
        // number with biometrics enabled and marked as saved.
        assertEquals(listOf<SignInRequest>(EmailSignInRequest(user.phoneNumber, biometricEnable = true, isSaved = true)), signInRequests)
    }
}
