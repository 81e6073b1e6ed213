/*
 * Drives SecurityViewModel's password-confirmation switch and reads back the user settings it
 * saved. settingsAfterPasswordSwitch keeps settings in a UserRepositoryImpl over an in-memory Room
 * database, which both users and UpdateUserSettingsUseCase use. It routes the interactive sign-in
 * through hook to the lambda each test passes. It waits for the first SecuritySettings state,
 * turns the switch on, waits for the state to change, and then returns what the repository holds.
 * The two tests differ only in whether that sign-in returns a token or throws.
 */
package com.welvivio.yasnomobile.ui.main.settings.security

import android.app.Application
import androidx.room.Room
import app.remote.api.RemoteDataSource
import auth.AuthClientHolder
import com.welvivio.data.local.database.AppDatabase
import com.welvivio.data.local.database.energy_order.EnergyOrderDao_Impl
import com.welvivio.data.repository.EnergyOrderLocalSource
import com.welvivio.data.repository.UserRepositoryImpl
import com.welvivio.data.repository.fakeApi
import com.welvivio.domain.manager.AnalyticsTracker
import com.welvivio.domain.manager.ConfigChangeListener
import com.welvivio.domain.manager.SessionObserver
import com.welvivio.domain.manager.SignInException
import com.welvivio.domain.manager.TrackingHook
import com.welvivio.domain.models.user.UserInfo
import com.welvivio.domain.models.user.UserSettings
import com.welvivio.domain.use_case.auth.DeleteProfileAndSignOutUseCase
import com.welvivio.domain.use_case.auth.SignOutUseCase
import com.welvivio.domain.use_case.auth.StartInteractiveAuthFlow
import com.welvivio.domain.use_case.user.ObserveUserUseCase
import com.welvivio.domain.use_case.user.UpdateUserSettingsUseCase
import com.welvivio.domain.use_case.user.UserRepositoryHolder
import config.RemoteConfigRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import repositories.AuthRepository
import repositories.AuthUseCaseProvider
import signin.SignInRequest

/**
 * Password confirmation changes only after the user signs in again; turning it on also marks the
 * biometric offer as made, so it is made once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SecurityViewModelTest {

    /**
     * Both user lookups in users emit this one UserInfo.
     */
    private val user = UserInfo("u-1", "Name", "mail@example.com", "+380000000000", false, null)

    /**
     * The function returns the stored settings, or all three flags false when the repository gives
     * null. runBlocking lets the suspending first() run on the test thread.
     */
    private fun settingsAfterPasswordSwitch(signIn: () -> String): UserSettings = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
        val stored = UserRepositoryImpl(fakeApi<RemoteDataSource> { _, _ -> null }, db.userDao())
        // Settings are read from stored, so what the view model saves through
        // UpdateUserSettingsUseCase(stored) is also what the view model and the test read back.
        // The two delete methods do nothing.
        val users = object : AuthUseCaseProvider {
            override fun getUserSettings() = stored.getUserSettings()
            override fun loadCurrentUserInCache() = flowOf(user)
            override fun observeUserInfo() = flowOf<UserInfo?>(user)
            override suspend fun deleteProfile() {}
            override suspend fun deleteAllUsers() {}
        }
        val hook = object : TrackingHook {
            override suspend fun getNewToken(): String? = null
            override suspend fun signOut() = true
            // The sign-in's outcome is up to the test's signIn lambda: it either returns a token
            // or throws.
            override suspend fun startInteractiveAuthFlow(signInRequest: SignInRequest) = signIn()
        }
        val auth = fakeApi<AuthRepository> { _, _ -> Unit }
        val notifications = fakeApi<ConfigChangeListener> { _, _ -> Unit }
        val sessions = fakeApi<SessionObserver> { _, _ -> Unit }
        val signOut = SignOutUseCase(auth, hook, notifications, sessions, fakeApi<RemoteConfigRepository> { _, _ -> Unit },
            EnergyOrderLocalSource(db, db.energyOrderDao() as EnergyOrderDao_Impl), fakeApi<AnalyticsTracker> { _, _ -> null })
        val viewModel = SecurityViewModel(
            UserRepositoryHolder(users),
            UpdateUserSettingsUseCase(stored),
            ObserveUserUseCase(users),
            StartInteractiveAuthFlow(hook, notifications, auth, users, sessions),
            AuthClientHolder(app),
            DeleteProfileAndSignOutUseCase(users, signOut),
        )
        // One five-second deadline covers both waits below. If it passes, the loops simply stop
        // and the assertions decide the result.
        val deadline = System.currentTimeMillis() + 5_000
        // The switch is turned on only after the first SecuritySettings state has appeared.
        while (viewModel.stateReadOnly.value !is SecuritySettings && System.currentTimeMillis() < deadline) Thread.sleep(10)
        val shown = viewModel.stateReadOnly.value

        viewModel.enablePasswordConfirmation(true)
        // The switch's outcome is emitted as a new SecuritySettings state.
        while (viewModel.stateReadOnly.value === shown && System.currentTimeMillis() < deadline) Thread.sleep(10)
        // A further 200 ms lets a settings write that finishes after the state change reach the
        // database before it is read.
        Thread.sleep(200)
        // first() takes the current stored value, and null maps to all flags off, which is the
        // value the cancelled case expects.
        stored.getUserSettings().first() ?: UserSettings(false, false, false)
    }

    @Test
    fun cancelledSignInLeavesPasswordConfirmationOff() {
        // Throwing SignInException.Cancel from the sign-in must leave every stored flag false.
        assertEquals(UserSettings(false, false, false), settingsAfterPasswordSwitch { throw SignInException.Cancel })
    }

    @Test
    fun signedInUserTurnsPasswordConfirmationOnAndIsOfferedBiometricsOnce() {
        // A returned token must save both flags on: password confirmation required, and the
        // biometric offer marked as made.
        val saved = settingsAfterPasswordSwitch { "token" }
        assertEquals(true, saved.isPasswordConfirmationRequired)
        assertEquals(true, saved.isBiometricSuggestedOnFirstPasswordSetup)
    }
}
