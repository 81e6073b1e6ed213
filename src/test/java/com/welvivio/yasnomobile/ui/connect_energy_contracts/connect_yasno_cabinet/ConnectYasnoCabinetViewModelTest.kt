/*
 * Tests the cabinet-connect view model with Robolectric. It uses a contracts repository whose only
 * working call records the cabinet login and emits once, and an account repository proxy that
 * throws on any call. The view model starts from saved state holding the customer type, login,
 * password and optional region. events runs an action, then repeatedly drains the main looper and
 * waits briefly for one-off events, returning all it saw. Tests compare those events, the recorded
 * requests and the resulting state.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.features.FeatureToggles
import com.welvivio.domain.models.contract.AccountShort
import com.welvivio.domain.models.contract.ConnectRegion
import com.welvivio.domain.models.contract.Contract
import com.welvivio.domain.models.energy_common.CustomerType
import com.welvivio.domain.use_case.energy_contracts.connect.ConnectEnergyContractsFromYasnoCabinet
import com.welvivio.domain.use_case.energy_contracts.connect.IncorrectFieldsError
import com.welvivio.domain.use_case.energy_contracts.connect.YasnoCabinetField
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import providers.AccountBookRepositoryProvider
import repositories.AccountRepository
import repository.ContractsRepository
import java.lang.reflect.Proxy

/**
 * Connecting contracts with the cabinet login: which fields the screen flags before any
 * request, and that a connected cabinet closes the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConnectYasnoCabinetViewModelTest {

    /**
     * Holds one line per cabinet connect call: customer type, login, password and region id.
     */
    private val requests = mutableListOf<String>()

    private val repository = object : ContractsRepository {
        override fun getOrLoadEnergyContracts(): Flow<List<Contract>> = emptyFlow()
        override fun loadEnergyContracts(): Flow<List<Contract>> = emptyFlow()
        override fun loadShortEnergyContracts(): Flow<List<AccountShort>> = emptyFlow()
        override fun connectEnergyContractsByPersonalAccountNumber(regionId: Int?, personalAccountNumber: String, fullName: String): Flow<*> = emptyFlow<Unit>()
        override fun connectEnergyContractsViaPersonalData(customerType: CustomerType, personalNumber: String?, accountHolderLastName: String?, lastPaidAmount: String?): Flow<*> = emptyFlow<Unit>()
        override fun connectEnergyContractsFromYasnoCabinet(customerType: CustomerType, login: String, password: String, regionId: Int?): Flow<*> = flow {
            requests += "$customerType $login $password $regionId"
            emit(Unit)
        }
    }

    // The regions are not loaded here: the view model only reads them for the form.
    private val accounts = Proxy.newProxyInstance(
        AccountRepository::class.java.classLoader, arrayOf(AccountRepository::class.java)
    ) { _, _, _ -> throw UnsupportedOperationException() } as AccountRepository

    /**
     * Saved state prefills login "user" and password "secret"; the region stays null unless a test
     * passes one.
     */
    private fun viewModel(customerType: CustomerType, region: ConnectRegion? = null) = ConnectYasnoCabinetViewModel(
        AccountBookRepositoryProvider(accounts),
        ConnectEnergyContractsFromYasnoCabinet(repository),
        FeatureToggles(),
        SavedStateHandle(
            mapOf("ARGUMENT_CUSTOMER_TYPE" to customerType.ordinal, "login" to "user", "password" to "secret", "region" to region)
        ),
    )

    /**
     * Twenty rounds of draining the looper and waiting up to 100 ms each collect events that
     * arrive late or one after another. When no event comes, this takes about two seconds.
     */
    private fun events(viewModel: ConnectYasnoCabinetViewModel, action: () -> Unit): List<Any> {
        val events = mutableListOf<Any>()
        action()
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            runBlocking { withTimeoutOrNull(100) { viewModel.singleEventFlow.first() } }?.let { events += it }
        }
        return events
    }

    @Test
    fun aConsumerInTheDniproFlowMustChooseARegionBeforeAnyRequest() {
        val viewModel = viewModel(CustomerType.Consumer)
        // A consumer with no region gets Region as the only field in the first set and nothing in
        // the second.
        val regionMissing = ShowLoginErrors(IncorrectFieldsError(linkedSetOf(YasnoCabinetField.Region), emptySet<YasnoCabinetField>()))

        assertTrue(regionMissing in events(viewModel) { viewModel.connectYasnoCabinetContracts() })
        // Forgot-password applies the same region check, so it too stops before any request.
        assertTrue(regionMissing in events(viewModel) { viewModel.forgotPassword() })
        assertEquals(emptyList<String>(), requests)
        // The form comes back with what was typed.
        assertEquals("user", (viewModel.stateReadOnly.value as ConnectYasnoCabinetData).login)
    }

    @Test
    fun aBusinessCabinetLoginConnectsAndClosesTheScreen() {
        val viewModel = viewModel(CustomerType.Business)

        assertTrue(CloseWithSuccessResult.INSTANCE in events(viewModel) { viewModel.connectYasnoCabinetContracts() })
        // A business login is sent with a null region, so business customers need no region.
        assertEquals(listOf("Business user secret null"), requests)
        assertTrue(viewModel.stateReadOnly.value is ConnectYasnoCabinetData)
    }

    @Test
    fun aLoginTypedWhileARequestRunsIsSentNext() {
        val viewModel = viewModel(CustomerType.Business)
        val form = viewModel.stateReadOnly.value
        // Forcing the loading state puts the view model where a request is running, without
        // sending one.
        viewModel.stateFlow.value = ConnectYasnoCabinetLoading(false)

        // The login is changed while loading, and then the form state read before is put back.
        viewModel.updateLogin("other")
        viewModel.stateFlow.value = form

        assertTrue(CloseWithSuccessResult.INSTANCE in events(viewModel) { viewModel.connectYasnoCabinetContracts() })
        // The request carries "other", so the login typed during loading was kept, even though the
        // form state set back was read before the change.
        assertEquals(listOf("Business other secret null"), requests)
    }
}
