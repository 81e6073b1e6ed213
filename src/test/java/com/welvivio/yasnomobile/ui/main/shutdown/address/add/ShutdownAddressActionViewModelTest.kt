/*
 * Drives the add-address view model against a proxy ShutdownApi that records each method name it
 * receives. The proxy returns one region for getShutdownRegions and an empty success for
 * addShutdownAddress, and throws for any other method. Both repositories share that proxy, so
 * calls lists every request either of them makes. Each test first drains the main looper so the
 * region load the view model starts without being asked has finished. It then confirms a state and
 * reads the next one-off event.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.address.add

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.features.FeatureToggles
import app.remote.api.AccountApi
import app.remote.api.ShutdownApi
import com.welvivio.data.remote.dto.shutdown.ShutdownAddressRegionDto
import com.welvivio.data.repository.BlackoutRepositoryImpl
import com.welvivio.data.repository.ShutdownsRepositoryImpl
import com.welvivio.domain.models.shutdown.ShutdownAddressCity
import com.welvivio.domain.models.shutdown.ShutdownAddressHouse
import com.welvivio.domain.models.shutdown.ShutdownAddressRegion
import com.welvivio.domain.models.shutdown.ShutdownAddressStreet
import com.welvivio.domain.use_case.shutdowns.CreateOrUpdateShutdownAddress
import com.welvivio.domain.use_case.shutdowns.CreateOrUpdateShutdownAddress.AddressField
import com.welvivio.domain.use_case.shutdowns.ShutdownRepositories
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Response

/**
 * Adding an outage schedule address: the region list from the outage service, the
 * fields still missing, and a complete address sent to the service.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShutdownAddressActionViewModelTest {

    /**
     * Names of the proxy's methods in call order. The first test uses this to show that only the
     * region list was requested.
     */
    private val calls = mutableListOf<String>()

    /**
     * Proxy handler: a method other than the two listed throws an exception naming the method and
     * its argument count, so an unexpected request shows up by name.
     */
    private val api = Proxy.newProxyInstance(ShutdownApi::class.java.classLoader, arrayOf(ShutdownApi::class.java)) { _, method, args ->
        calls += method.name
        when (method.name) {
            "getShutdownRegions" -> Response.success(listOf(ShutdownAddressRegionDto(5, "Kyiv", true)))
            "addShutdownAddress" -> Response.success(Unit)
            else -> throw UnsupportedOperationException(method.name + " " + args?.size)
        }
    } as ShutdownApi

    private val blackouts = BlackoutRepositoryImpl(api)
    // The older outage API is not used while the newer one is on; a call to it fails the test.
    private val accountApi = Proxy.newProxyInstance(AccountApi::class.java.classLoader, arrayOf(AccountApi::class.java)) { _, method, _ ->
        throw UnsupportedOperationException(method.name)
    } as AccountApi
    private val shutdowns = ShutdownsRepositoryImpl(accountApi, api)

    /**
     * The real use case runs over the same repositories, so confirmAction's check for missing
     * fields and its send both reach the proxy unmocked.
     */
    private val viewModel = ShutdownAddressActionViewModel(
        ShutdownRepositories(shutdowns, blackouts, 0),
        CreateOrUpdateShutdownAddress(shutdowns, blackouts),
        SavedStateHandle(),
        FeatureToggles(),
    )

    /**
     * Must equal what the proxy's single DTO (5, "Kyiv", true) maps to, field by field.
     */
    private val kyiv = ShutdownAddressRegion(id = 5, name = "Kyiv", hasCities = true)

    /**
     * Gives null instead of hanging when no event comes within 500 ms, so a missing event fails as
     * an unequal assertion.
     */
    private fun nextEvent() = runBlocking { withTimeoutOrNull(500) { viewModel.singleEventFlow.first() } }

    /**
     * Work posted to the main looper runs only when this drains it. Each step that should change
     * state is therefore followed by idle().
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun theOnlyRegionIsPreselectedAndMissingFieldsAreReportedBeforeAnythingIsSent() {
        idle()
        val loaded = viewModel.stateReadOnly.value as ShutdownAddressActionUiState.LoadedData
        // With a single region, the loaded state already has it selected, and every other field
        // still has its default.
        assertEquals(ShutdownAddressActionUiState.LoadedData(listOf(kyiv), selectedRegion = kyiv), loaded)

        viewModel.confirmAction(loaded)
        idle()
        // The region is set, so exactly the three remaining fields are reported, in the order
        // City, Street, House.
        assertEquals(MissingFieldsAction(listOf(AddressField.City, AddressField.Street, AddressField.House)), nextEvent())
        // No addShutdownAddress entry: the incomplete address stopped before any request went out.
        assertEquals(listOf("getShutdownRegions"), calls)
    }

    @Test
    fun aCompleteAddressIsAddedOnTheOutageService() {
        idle()
        val loaded = viewModel.stateReadOnly.value as ShutdownAddressActionUiState.LoadedData
        // Copies the loaded state with city, street and house filled in (ids 1, 2 and 3), leaving
        // no field missing.
        viewModel.confirmAction(
            loaded.copy(
                selectedCity = ShutdownAddressCity(1, "Kyiv"),
                selectedStreet = ShutdownAddressStreet(2, "Khreshchatyk"),
                selectedHouse = ShutdownAddressHouse(3, "1"),
            )
        )
        idle()
        // assertSame, because the success event is one shared instance rather than a fresh object
        // per send.
        assertSame(AddressAddedAction.INSTANCE, nextEvent())
        assertTrue(calls.contains("addShutdownAddress"))
    }
}
