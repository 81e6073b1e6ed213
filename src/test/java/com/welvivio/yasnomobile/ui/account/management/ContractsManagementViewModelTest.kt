/*
 * Tests ContractsManagementViewModel with reflection proxies in place of its repositories and
 * analytics. The contracts proxy serves two contracts, 1 and 2. The accounts proxy records every
 * id it is asked to delete and can be switched to fail. open waits until the list has loaded. The
 * tests then call accountDelete and check the events it emits, the ids the backend saw and the ids
 * left on the list. JUnit makes a new instance per test, so the recorded ids and the failure
 * switch start empty and false in each test.
 */
package com.welvivio.yasnomobile.ui.account.management

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.welvivio.domain.manager.AnalyticsTracker
import com.welvivio.domain.models.contract.Contract
import com.welvivio.domain.models.energy_common.CustomerType
import com.welvivio.domain.models.energy_common.EntityType
import com.welvivio.domain.models.energy_common.ServiceType
import com.welvivio.domain.models.energy_personal_account.AccountRegion
import com.welvivio.domain.use_case.account_management.DeleteAccount
import com.welvivio.domain.use_case.energy_contracts.LoadEnergyContracts
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import repositories.AccountRepository
import repository.ContractsRepository
import java.lang.reflect.Proxy

/**
 * Contracts management: the user's contracts are listed, and deleting one asks first, then
 * takes it off the list once the server has removed it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContractsManagementViewModelTest {

    /**
     * Builds a dynamic proxy for interface T that passes every call's method name and arguments to
     * answer. A call with no arguments gets an empty array instead of null.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    /**
     * Contract 1, for example, is named "Account 1" with number "N1"; only the id is read back by
     * these tests.
     */
    private fun contract(id: Int) = Contract(
        id, null, EntityType.Account, "Account $id", ServiceType.Electricity, 0.0, CustomerType.Consumer,
        "N$id", null, null, null, true, AccountRegion.Kyiv,
    )

    private val deleted = mutableListOf<Int>()
    private var deleteFails = false

    private fun open(): ContractsManagementViewModel {
        // Any call other than loadEnergyContracts fails the assertion. The flow emits the
        // two-contract list once.
        val contracts = fake<ContractsRepository> { name, _ ->
            assertEquals("loadEnergyContracts", name)
            flowOf(listOf(contract(1), contract(2)))
        }
        val accounts = fake<AccountRepository> { name, args ->
            assertEquals("deleteAccount", name)
            // The id is recorded before the failure is thrown, so deleted lists every attempt,
            // including failed ones.
            deleted += args[0] as Int
            if (deleteFails) throw IllegalStateException("not deleted")
            Unit
        }
        val viewModel = ContractsManagementViewModel(
            SavedStateHandle(), LoadEnergyContracts(contracts, fake<AnalyticsTracker> { _, _ -> null }), DeleteAccount(accounts)
        )
        // The contracts load off the main thread and the list is emitted back on it.
        val until = System.currentTimeMillis() + 5_000
        // Polls for up to 5 s, draining the main looper every 10 ms. On timeout it returns anyway,
        // and items() then fails its cast.
        while (viewModel.stateReadOnly.value !is ContractsManagementUiState.LoadedData && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return viewModel
    }

    /**
     * Throws a ClassCastException if the state is not LoadedData.
     */
    private fun ContractsManagementViewModel.items() =
        (stateReadOnly.value as ContractsManagementUiState.LoadedData).items.map { it.id }

    private fun ContractsManagementViewModel.nextEvent() = runBlocking { withTimeout(1_000) { singleEventFlow.first() } }

    @Test
    fun deletingAContractAsksFirstThenTakesItOffTheList() {
        val viewModel = open()
        assertEquals(listOf(1, 2), viewModel.items())

        // Passing true only asks for confirmation: an event is emitted and nothing reaches the
        // repository.
        viewModel.accountDelete(true, 2)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ShowDeleteAccountConfirmationEvent(2), viewModel.nextEvent())
        assertTrue(deleted.isEmpty())

        // Passing false deletes at once, so id 2 is recorded and drops off the list, leaving [1].
        viewModel.accountDelete(false, 2)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(2), deleted)
        assertEquals(ShowDeleteSuccessfulToastEvent.INSTANCE, viewModel.nextEvent())
        assertEquals(listOf(1), viewModel.items())
    }

    @Test
    fun aFailedDeletionLeavesTheListOnScreen() {
        val viewModel = open()
        // Set after open, since only the delete call reads it.
        deleteFails = true

        viewModel.accountDelete(false, 2)
        shadowOf(Looper.getMainLooper()).idle()
        // The thrown failure leaves both contracts on the list.
        assertEquals(listOf(1, 2), viewModel.items())
    }
}
