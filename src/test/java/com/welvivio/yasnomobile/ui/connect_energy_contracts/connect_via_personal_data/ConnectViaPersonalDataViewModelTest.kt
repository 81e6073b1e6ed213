/*
 * Tests the personal-data connect view model with Robolectric against an in-memory contracts
 * repository, whose only working call is the personal-data connect. Each test builds a view model
 * from a prefilled form model and the business customer type in its saved state. It calls connect
 * and reads back the state and the first one-off event, if any. The repository records every
 * request as one line and throws the stored failure when one is set, so tests can check both what
 * was sent and how errors surface.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_via_personal_data

import androidx.lifecycle.SavedStateHandle
import com.welvivio.domain.models.contract.AccountShort
import com.welvivio.domain.models.contract.Contract
import com.welvivio.domain.models.energy_common.CustomerType
import com.welvivio.domain.use_case.energy_contracts.connect.ConnectEnergyContractsViaPersonalData
import com.welvivio.domain.use_case.energy_contracts.connect.ConnectEnergyContractsViaPersonalDataError
import com.welvivio.domain.use_case.energy_contracts.connect.ConnectEnergyContractsViaPersonalDataModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.app.Application
import android.os.Looper
import org.robolectric.annotation.Config
import repository.ContractsRepository

/**
 * Connecting contracts with personal data: what the sheet's view model shows and whether
 * it closes, for missing fields, a failed request and a connected account.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConnectViaPersonalDataViewModelTest {

    /**
     * Holds one entry per personal-data connect call, formatted as type, number, last name and
     * amount; a null field prints as null.
     */
    private val requests = mutableListOf<String>()
    /**
     * When set, every later personal-data call throws it after being recorded.
     */
    private var failure: Throwable? = null

    private val repository = object : ContractsRepository {
        override fun getOrLoadEnergyContracts(): Flow<List<Contract>> = emptyFlow()
        override fun loadEnergyContracts(): Flow<List<Contract>> = emptyFlow()
        override fun loadShortEnergyContracts(): Flow<List<AccountShort>> = emptyFlow()
        override fun connectEnergyContractsByPersonalAccountNumber(regionId: Int?, personalAccountNumber: String, fullName: String): Flow<*> = emptyFlow<Unit>()
        override fun connectEnergyContractsFromYasnoCabinet(customerType: CustomerType, login: String, password: String, regionId: Int?): Flow<*> = emptyFlow<Unit>()
        override fun connectEnergyContractsViaPersonalData(
            customerType: CustomerType,
            personalNumber: String?,
            accountHolderLastName: String?,
            lastPaidAmount: String?,
        ): Flow<*> = flow {
            // Recording comes before the throw, so a failing call still leaves its line.
            requests += "$customerType $personalNumber $accountHolderLastName $lastPaidAmount"
            failure?.let { throw it }
            emit(Unit)
        }
    }

    /**
     * The customer type goes into saved state as an ordinal, and the form model is the one the
     * view model starts from.
     */
    private fun viewModel(model: ConnectEnergyContractsViaPersonalDataModel) =
        ConnectEnergyContractsViaPersonalDataViewModel(
            ConnectEnergyContractsViaPersonalData(repository),
            SavedStateHandle(mapOf("ARGUMENT_CUSTOMER_TYPE" to CustomerType.Business.ordinal, "personal_data_model" to model)),
        )

    private fun connect(viewModel: ConnectEnergyContractsViaPersonalDataViewModel): Pair<PersonalDataState, PersonalDataAction?> {
        viewModel.connectEnergyContracts()
        shadowOf(Looper.getMainLooper()).idle()
        // Waits at most 200 ms for the first one-off event. If none arrives in time the result is
        // null, which is how the tests see the sheet stay open.
        val event = runBlocking { withTimeoutOrNull(200) { viewModel.singleEventFlow.first() } }
        return viewModel.stateReadOnly.value to event
    }

    /**
     * Casts to the loaded state, so a test fails with ClassCastException if connecting left any
     * other state.
     */
    private fun errorsOf(state: PersonalDataState) = (state as PersonalDataLoaded).uiModel.errors

    @Test
    fun missingFieldsOrAFailedRequestShowTheErrorsAndKeepTheSheetOpen() {
        // With hasPayments false and no fields filled, the number and last name are both required
        // and missing, so validation stops before the repository is called.
        val (missing, missingEvent) = connect(viewModel(ConnectEnergyContractsViaPersonalDataModel(hasPayments = false)))
        assertEquals(
            setOf(
                ConnectEnergyContractsViaPersonalDataError.EmptyPersonalNumber,
                ConnectEnergyContractsViaPersonalDataError.EmptyAccountHolderLastName,
            ),
            errorsOf(missing),
        )
        assertNull(missingEvent)
        assertTrue(requests.isEmpty())

        val refused = IllegalStateException("backend down")
        failure = refused
        // No field error is reported for this form. The thrown exception comes back wrapped as an
        // Unknown error holding that same instance.
        val (failed, failedEvent) = connect(viewModel(ConnectEnergyContractsViaPersonalDataModel(personalNumber = "1234567890", lastPaidAmount = "100")))
        assertEquals(setOf(ConnectEnergyContractsViaPersonalDataError.Unknown(refused)), errorsOf(failed))
        assertNull(failedEvent)
    }

    @Test
    fun aConnectedAccountClosesTheSheetAfterSendingTheFieldOfTheChosenMethod() {
        val (state, event) = connect(
            viewModel(
                ConnectEnergyContractsViaPersonalDataModel(
                    personalNumber = "1234567890",
                    hasPayments = true,
                    lastPaidAmount = "150.20",
                    accountHolderLastName = "Shevchenko",
                )
            )
        )
        assertTrue(errorsOf(state).isEmpty())
        // The success event is one shared instance, so identity is checked.
        assertSame(PersonalDataEmptyAction.INSTANCE, event)
        // Paid-amount verification sends the amount, not the last name; the customer type comes
        // from the sheet's argument.
        assertEquals(listOf("Business 1234567890 null 150.20"), requests)
    }
}
