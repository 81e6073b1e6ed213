/*
 * Checks the first event the main view model emits for a new user who once skipped adding an
 * account. The contracts, onboarding and account repositories all answer with an empty list. The
 * skip flag is written before the view model is built. The helper runs the main looper and polls
 * the event channel until an event arrives.
 */
package com.welvivio.yasnomobile.ui.main

import android.app.Application
import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.tasks.ShutdownRepository
import com.welvivio.data.local.SettingsStorageImpl
import com.welvivio.data.local.TokenStorageImpl
import com.welvivio.data.repository.SessionRepositoryImpl
import com.welvivio.data.repository.fakeApi
import com.welvivio.domain.use_case.GetUserFlow
import com.welvivio.domain.use_case.RemoteConfigUseCase
import config.RemoteConfigRepository
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import repositories.AccountRepository
import repository.ContractsRepository
import repository.OnboardingRepository

/**
 * A signed-in user with no contracts, no accounts by phone and no orders is new: the main screen
 * sends them to connect contracts, unless they skipped adding an account before.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainViewModelTest {

    /**
     * Gives each test its own directory, so the token DataStore file never carries over from
     * another run.
     */
    @get:Rule
    val folder = TemporaryFolder()

    private fun firstEvent(skippedAddingAccount: Boolean): MainEvent {
        val settings = SettingsStorageImpl(RuntimeEnvironment.getApplication())
        // Set before the view model exists, so its first check already reads the flag.
        if (skippedAddingAccount) runBlocking { settings.setSkippAddAccount() }
        val tokens = TokenStorageImpl(PreferenceDataStoreFactory.create(produceFile = { folder.root.resolve("token.preferences_pb") }))
        // Answers every repository call with an empty list, which makes the user new: no
        // contracts, no accounts by phone and no orders.
        val empty: (String, Array<Any?>) -> Any? = { _, _ -> flowOf(emptyList<Any>()) }
        val viewModel = MainViewModel(
            RemoteConfigUseCase(fakeApi<RemoteConfigRepository> { _, _ -> Unit }),
            GetUserFlow(fakeApi<ContractsRepository>(empty), fakeApi<OnboardingRepository>(empty), fakeApi<AccountRepository>(empty)),
            ShutdownRepository(SessionRepositoryImpl(tokens, settings)),
        )
        // The view model's work runs partly on the main looper, which this thread runs by idling it.
        val deadline = System.currentTimeMillis() + 5_000
        // Polls for up to 5 s. Each pass runs the queued main-looper tasks, then reads the channel
        // without suspending, then sleeps 10 ms so background work can go on.
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            viewModel.eventChannel.tryReceive().getOrNull()?.let { return it }
            Thread.sleep(10)
        }
        // Raised if no event reached the channel within the 5 s.
        throw AssertionError("no event")
    }

    @Test
    fun newUserWhoSkippedAddingAnAccountSeesTheMainScreen() {
        // Compares identity, since ShowMainFlow is checked as its one shared instance.
        assertSame(ShowMainFlow.instance, firstEvent(skippedAddingAccount = true))
    }
}
