/*
 * Checks ShutdownAddressViewModel against two repositories whose address lists differ: shutdowns
 * lists none and blackouts lists home, so the loaded list shows which one the view model read.
 * Both build their list through addresses, which throws failure when it is set, so one test can
 * make the load fail. After each call, the test drains the Robolectric main looper before reading
 * stateReadOnly or the single-event flow.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.address

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.features.FeatureToggles
import com.welvivio.domain.models.shutdown.ShutdownAddress
import com.welvivio.domain.models.shutdown.ShutdownTimeslot
import com.welvivio.domain.models.shutdown.ShutdownTwoDayPlan
import com.welvivio.domain.use_case.shutdowns.ShutdownFlowSelector
import com.welvivio.domain.use_case.shutdowns.ShutdownRepositories
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import repositories.ShutdownRepository
import repository.BlackoutRepository

/**
 * The outage schedule's address list: which service the list comes from, the switch
 * between viewing and editing, and a failed load.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShutdownAddressViewModelTest {

    /**
     * This is the only address blackouts returns, and the LoadedData checks compare against it.
     */
    private val home = ShutdownAddress(id = 7, regionId = 1, name = "Kyiv, Khreshchatyk 1", group = 3, dso = null)
    /**
     * failure is null unless a test sets it. JUnit creates a new instance for each test, so it
     * starts null every time.
     */
    private var failure: Throwable? = null

    /**
     * The throw happens when the flow is collected, not when it is built, so loadAddresses meets
     * it as a failing load.
     */
    private fun addresses(source: List<ShutdownAddress>): Flow<List<ShutdownAddress>> = flow {
        failure?.let { throw it }
        emit(source)
    }

    private val shutdowns = object : ShutdownRepository {
        override suspend fun addAddress(regionId: Int, cityId: Int?, streetId: Int, houseId: Int) = Unit
        override suspend fun updateAddress(id: Int, regionId: Int, cityId: Int?, streetId: Int, houseId: Int) = Unit
        override suspend fun deleteAddress(shutdownSubscriptionId: Int) = Unit
        override fun loadAddresses() = addresses(emptyList())
        override fun loadWeekSchedule(group: Int) = emptyFlow<Map<String, List<ShutdownTimeslot>>>()
        override fun loadTwoDaysShutdownsPlanByAddress(shutdownSubscriptionId: Int) = emptyFlow<ShutdownTwoDayPlan>()
    }

    private val blackouts = object : BlackoutRepository {
        override suspend fun addAddress(regionId: Int, cityId: Int?, streetId: Int, houseId: Int) = Unit
        override suspend fun updateAddress(id: Int, regionId: Int, cityId: Int?, streetId: Int, houseId: Int) = Unit
        override fun loadAddresses() = addresses(listOf(home))
        override fun loadProbableSchedule(regionId: Int, dsoId: Int, group: Int, subgroup: Int?) = emptyFlow<Map<String, List<ShutdownTimeslot>>>()
        override fun loadTwoDaysPlan(addressId: Int) = emptyFlow<ShutdownTwoDayPlan>()
    }

    /**
     * The flow selector and the repository group both get the same two repositories and the same
     * 0.
     */
    private val viewModel = ShutdownAddressViewModel(
        SavedStateHandle(),
        ShutdownFlowSelector(shutdowns, blackouts, 0),
        ShutdownRepositories(shutdowns, blackouts, 0),
        FeatureToggles(),
    )

    /**
     * This runs what is queued on the main looper, so the view model's loads finish before the
     * checks.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun addressesComeFromTheNewerOutageServiceAndTheModeSwitchKeepsThem() {
        viewModel.loadAddresses()
        idle()
        // The list must be home from blackouts, not the empty list from shutdowns, and it is shown
        // in VIEW mode.
        assertEquals(LoadedData(listOf(home), ShutdownAddressViewModel.AddressMode.VIEW), viewModel.stateReadOnly.value)

        // Toggling keeps the loaded list and changes only the mode, both in the state and in
        // addressMode.
        viewModel.toggleMode()
        idle()
        assertEquals(LoadedData(listOf(home), ShutdownAddressViewModel.AddressMode.EDIT), viewModel.stateReadOnly.value)
        assertEquals(ShutdownAddressViewModel.AddressMode.EDIT, viewModel.addressMode)
    }

    @Test
    fun aFailedLoadReportsTheErrorOnceAndShowsNoList() {
        val down = IllegalStateException("outage service down")
        failure = down
        viewModel.loadAddresses()
        idle()
        // The failed load leaves the state at Initial instead of showing an empty LoadedData.
        assertSame(Initial.INSTANCE, viewModel.stateReadOnly.value)
        // The error must arrive as a ShowError event. If none is emitted within 200 ms, the result
        // is null and the check fails.
        assertEquals(ShowError(down), runBlocking { withTimeoutOrNull(200) { viewModel.singleEventFlow.first() } })
    }
}
