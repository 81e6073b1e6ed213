/*
 * Checks which event SettingsViewModel sends from checkLastEnergyOrderOnboarding when the
 * onboarding repository holds one order of a chosen status. eventFor builds that order, an
 * in-memory Room database for the sign-out use case, and dependencies whose lambdas ignore both
 * arguments and return a fixed value. It then polls the view model's event channel while draining
 * the Robolectric main looper. The test calls eventFor once per status, and each call builds its
 * own view model and database.
 */
package com.welvivio.yasnomobile.ui.main.settings

import android.app.Application
import android.os.Looper
import androidx.room.Room
import com.welvivio.data.local.database.AppDatabase
import com.welvivio.data.local.database.energy_order.EnergyOrderDao_Impl
import com.welvivio.data.repository.EnergyOrderLocalSource
import com.welvivio.data.repository.fakeApi
import com.welvivio.domain.manager.AnalyticsTracker
import com.welvivio.domain.manager.ConfigChangeListener
import com.welvivio.domain.manager.SessionObserver
import com.welvivio.domain.manager.TrackingHook
import com.welvivio.domain.models.energy_order.BusinessEntityType
import com.welvivio.domain.models.energy_common.OrderStatus
import com.welvivio.domain.models.energy_common.ProductType
import com.welvivio.domain.models.energy_common.ServiceType
import com.welvivio.domain.use_case.auth.SignOutUseCase
import com.welvivio.domain.use_case.energy_contracts.EnergyContractsUseCase
import com.welvivio.domain.use_case.energy_orders.CheckOnboardingState
import config.RemoteConfigRepository
import energy.onboarding.EnergyOrder
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import repositories.AuthRepository
import repository.ContractsRepository
import repository.OnboardingRepository

/** "Connect electricity" in the settings resumes a started (New) order, or starts a new onboarding. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsViewModelTest {

    private fun eventFor(orderStatus: OrderStatus): SettingsEvent {
        // Id 42 is the value the resume event must carry, and the status is the only field that
        // changes between calls.
        val order = EnergyOrder(
            42, "order-42", null, ServiceType.Electricity, BusinessEntityType.LegalEntity,
            ProductType.Onboarding, null, "42", orderStatus, null, null, null, null, null,
            ArrayList<Any>(), null, null, null, null
        )
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
        val signOut = SignOutUseCase(fakeApi<AuthRepository> { _, _ -> Unit }, fakeApi<TrackingHook> { _, _ -> true },
            fakeApi<ConfigChangeListener> { _, _ -> Unit }, fakeApi<SessionObserver> { _, _ -> Unit },
            fakeApi<RemoteConfigRepository> { _, _ -> Unit }, EnergyOrderLocalSource(db, db.energyOrderDao() as EnergyOrderDao_Impl),
            fakeApi<AnalyticsTracker> { _, _ -> null })
        // Only CheckOnboardingState sees the order, because its repository lambda emits the same
        // one-element list whatever it is asked.
        val viewModel = SettingsViewModel(
            signOut,
            fakeApi<AnalyticsTracker> { _, _ -> null },
            CheckOnboardingState(fakeApi<OnboardingRepository> { _, _ -> flowOf(listOf(order)) }),
            EnergyContractsUseCase(fakeApi<ContractsRepository> { _, _ -> null }),
        )
        viewModel.checkLastEnergyOrderOnboarding()
        // The loop polls for at most five seconds in 10 ms steps, because the event can arrive
        // only after queued work has run.
        val deadline = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < deadline) {
            // Draining the main looper runs everything queued there, so the view model's pending
            // work can send its event.
            shadowOf(Looper.getMainLooper()).idle()
            // tryReceive does not wait: on an empty channel getOrNull gives null and the loop goes
            // on, and the first event received is returned.
            viewModel.eventChannel.tryReceive().getOrNull()?.let { return it }
            Thread.sleep(10)
        }
        // If no event arrives before the deadline, the test fails here instead of going on with a
        // default.
        throw AssertionError("no event")
    }

    @Test
    fun startedOrderIsOfferedAgainAndOtherwiseOnboardingStarts() {
        // A New order must be offered again, and the cast fails if any other event type arrives
        // first.
        val resume = eventFor(OrderStatus.New) as ShowLastOnboardingDialog
        assertEquals(42, resume.onboardingId)
        // assertSame holds because NavigateToOnboarding is used through its single INSTANCE.
        assertSame(NavigateToOnboarding.INSTANCE, eventFor(OrderStatus.Connected))
    }
}
