/*
 * Checks which account the payments-history view model selects, and requests history for, from the
 * "extra_history_id" argument. The contracts fake always returns accounts 5 and 7. The payments
 * fake records its first argument and returns an empty page. A helper moves the main looper's
 * clock forward until the state is loaded.
 */
package com.welvivio.yasnomobile.ui.energy_payments.history

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.features.FeatureToggles
import com.welvivio.data.repository.fakeApi
import com.welvivio.domain.models.contract.AccountShort
import com.welvivio.domain.models.energy_common.CustomerType
import com.welvivio.domain.use_case.LoadAccountsOptions
import com.welvivio.domain.use_case.LoadPaymentHistory
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import repositories.PaymentsRepository
import repository.ContractsRepository
import java.time.Duration
import java.util.Collections

/**
 * The payments history opened for one account shows that account's payments, with it chosen in
 * the account filter after the "all accounts" entry; opened without one, it shows all accounts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentsHistoryViewModelTest {

    /**
     * Records the first argument of each payments-repository call, which is the account the
     * history was requested for (null for all). The list is new for each test instance.
     */
    private val historyRequests = Collections.synchronizedList(mutableListOf<Any?>())

    private fun loadedHistory(arguments: Map<String, Any?>): PaymentsHistoryUiState.LoadedData {
        val contracts = fakeApi<ContractsRepository> { _, _ ->
            flowOf(listOf(AccountShort(5, "Home", null, CustomerType.Consumer, "Kyiv"), AccountShort(7, "Shop", "7007", CustomerType.Business, null)))
        }
        val payments = fakeApi<PaymentsRepository> { _, args ->
            historyRequests += args[0]
            // An empty list with a count of 0, so the state loads with no payments.
            flowOf(Pair(emptyList<Any>(), 0))
        }
        val viewModel = PaymentsHistoryViewModel(
            LoadPaymentHistory(payments), LoadAccountsOptions(contracts), FeatureToggles(),
            SavedStateHandle(arguments), RuntimeEnvironment.getApplication(),
        )
        viewModel.loadAllData()
        // The history use case waits 1.5 s before it answers: the main looper's clock is moved on.
        repeat(50) {
            (viewModel.stateReadOnly.value as? PaymentsHistoryUiState.LoadedData)?.let { return it }
            // 50 steps of 100 ms give up to 5 s of looper time, well above the use case's wait.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        // Shows the last state, so a stuck error or loading state is visible in the failure.
        throw AssertionError("no history shown: ${viewModel.stateReadOnly.value}")
    }

    @Test
    fun historyOpenedForAnAccountShowsThatAccountAndOtherwiseAll() {
        val forShop = loadedHistory(mapOf("extra_history_id" to 7))
        val forAll = loadedHistory(emptyMap())

        // The filter reads [all, 5, 7], so account 7 sits at index 2.
        assertEquals(2, forShop.accountSelectIndex)
        assertEquals(7, forShop.selectedOption?.identifier)
        assertEquals(0, forAll.accountSelectIndex)
        assertNull(forAll.selectedOption?.identifier)
        // The requests arrive in the order the two view models were loaded: 7 first, then null for
        // all accounts.
        assertEquals(listOf<Any?>(7, null), historyRequests)
    }

    @Test
    fun historyOpenedForAnAccountMissingFromTheFilterShowsAll() {
        val forUnknown = loadedHistory(mapOf("extra_history_id" to 9))

        // Account 9 is neither 5 nor 7, so the filter falls back to "all" at index 0 and the
        // history is requested with null.
        assertEquals(0, forUnknown.accountSelectIndex)
        assertEquals(listOf<Any?>(null), historyRequests)
    }
}
