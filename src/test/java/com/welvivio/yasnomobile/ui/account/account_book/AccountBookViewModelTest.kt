/*
 * Builds AccountBookViewModel over a fake AccountApi that answers three calls by method name, then
 * idles the main looper and reads the loaded state. Each test opens fresh view models and varies
 * only the balance and the server's total count of history entries. The cases fix two rules: the
 * top-up offer depends on the sign of the balance, and the next-page flag depends on that count.
 */
package com.welvivio.yasnomobile.ui.account.account_book

import accounts.PersonalAccountsQuery
import accounts.PersonalAccountsUseCase
import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.remote.api.AccountApi
import com.welvivio.data.remote.dto.Accrual
import com.welvivio.data.remote.dto.PagedResponse
import com.welvivio.data.remote.dto.RecommendedAmountDto
import com.welvivio.data.remote.dto.energy_payment.AvailableYearsDto
import com.welvivio.data.repository.AccountRepositoryImpl
import com.welvivio.data.repository.fakeApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Response

/**
 * The account book: its years, its first page and the top-up offer, which is shown only while
 * the balance is not negative; more years load only when the server counts more than one page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountBookViewModelTest {

    /**
     * Any API call other than the three named ones throws, so an unexpected request fails the
     * test. The history page is always empty; only its totalCount changes.
     */
    private fun open(balance: Double, totalCount: Int): AccountBookUiState.LoadedData {
        val api = fakeApi<AccountApi> { name, _ ->
            when (name) {
                "getAvailableYears" -> Response.success(AvailableYearsDto(listOf(2024, 2025)))
                "getAccountBookHistory" -> Response.success(PagedResponse(totalCount, emptyList<Any>()))
                "getTopUpData" -> Response.success(
                    RecommendedAmountDto(balance, Accrual("2025-01-01T00:00:00+02:00", "2025-02-01T00:00:00+02:00"), 300.0, listOf(300.0))
                )
                else -> throw UnsupportedOperationException(name)
            }
        }
        val repository = AccountRepositoryImpl(api)
        val savedState = SavedStateHandle()
        // The arguments go in under the key the view model reads them from: account 11 and the
        // given balance.
        savedState["account_book_arguments"] = SubscriptionBookArguments(11, balance)
        val viewModel = AccountBookViewModel(
            PersonalAccountsUseCase(repository, 0), PersonalAccountsQuery(repository, 0),
            PersonalAccountsUseCase(repository, 1), savedState
        )
        // Running the queued main-thread work lets loading finish, and the cast below fails if the
        // state is not yet LoadedData.
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.stateReadOnly.value as AccountBookUiState.LoadedData
    }

    @Test
    fun theTopUpIsOfferedOnlyWhileTheBalanceIsNotNegative() {
        // A balance of exactly 0.0 counts as not negative, so the offer is present.
        val inCredit = open(balance = 0.0, totalCount = 1)
        assertEquals(listOf("2024", "2025"), inCredit.years)
        assertNotNull(inCredit.topUpData)

        val inDebt = open(balance = -150.0, totalCount = 1)
        assertNull(inDebt.topUpData)
        assertEquals(-150.0, inDebt.balance, 0.0)
    }

    @Test
    fun moreYearsLoadOnlyWhenTheServerCountsMoreThanOnePage() {
        // A count of 5 gives another page and a count of 3 does not, so by these cases a page
        // holds at least 3 and fewer than 5 entries.
        assertTrue(open(balance = 0.0, totalCount = 5).isHasNextPage)
        assertFalse(open(balance = 0.0, totalCount = 3).isHasNextPage)
    }
}
