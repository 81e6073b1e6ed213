/*
 * Checks that creating an auto-payment validates the amount and card before anything is sent, and
 * that a valid save reports its debt. Each view model gets its form data through the saved-state
 * handle, and its repository sits on a fake API that answers only the save call. Each case calls
 * saveAutoPaymentOnServer and then reads the first event that is not a common error. Every API
 * call name goes into one shared list, so a test can show that no save was sent.
 */
package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.create_auto_payment

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.remote.api.EnergyPaymentsApi
import cards.LoadPayeeIdUseCase
import cards.LoadPaymentCardsUseCase
import cards.SaveCardUseCase
import com.welvivio.data.remote.dto.auto_peyment.AutoPaymentDebtSaveItemDto
import com.welvivio.data.remote.dto.auto_peyment.AutoPaymentSaveDto
import com.welvivio.data.remote.dto.auto_peyment.AutoPaymentSaveItemDto
import com.welvivio.data.repository.EnergyPaymentsRepositoryImpl
import com.welvivio.data.repository.fakeApi
import com.welvivio.domain.models.payments.PaymentCardsData
import com.welvivio.domain.models.payments.auto_payments.AutoPaymentParams
import com.welvivio.domain.models.payments.auto_payments.AutoPaymentParamsDates
import com.welvivio.domain.models.payments.auto_payments.AutoPaymentParamsLimit
import com.welvivio.domain.models.payments.auto_payments.AutoPaymentRequest
import com.welvivio.domain.models.payments.auto_payments.AutoPaymentRequestChargeDay
import com.welvivio.domain.models.payments.auto_payments.AutoPaymentsChargeDayType
import com.welvivio.domain.models.payments.auto_payments.AutoPaymentsChargeType
import com.welvivio.domain.models.payments.auto_payments.ItemAutoPaymentChargeType
import com.welvivio.domain.use_case.PaymentsUseCase
import com.welvivio.domain.use_case.payments.recurrent.RecurrentPaymentsFetcher
import com.welvivio.yasnomobile.ui.energy_payments.auto_payment.AutoPaymentErrorFieldType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Response
import java.util.Collections

/**
 * Creating an auto-payment: the amount is checked against the limits and a card is required
 * before anything is sent; a saved auto-payment hands its debt on to be paid.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AutoPaymentCreateViewModelTest {

    /**
     * Holds the name of every fake API call from every view model built in one test. JUnit makes a
     * new instance for each test method, so one test never sees another test's calls. The list is
     * synchronized because the view model's coroutines may add to it from other threads.
     */
    private val calls = Collections.synchronizedList(mutableListOf<String>())

    /**
     * currentCardId becomes the stored card in PaymentCardsData; null leaves the form with no
     * chosen card.
     */
    private fun viewModel(currentCardId: Int?): AutoPaymentCreateViewModel {
        // Only the save answers; the loads at start fail, so the stored form data stays as given.
        val repository = EnergyPaymentsRepositoryImpl(fakeApi<EnergyPaymentsApi> { name, _ ->
            calls += name
            // The save reply carries a debt of 250.0, which the second test expects to find in
            // DebtAutoPaymentResult.
            if (name == "savePayAutoPayment") {
                Response.success(AutoPaymentSaveDto(AutoPaymentSaveItemDto(3), AutoPaymentDebtSaveItemDto(250.0)))
            } else {
                // The name is added to calls before this throw, so failed loads are recorded too;
                // only the absence of savePayAutoPayment is checked.
                throw IllegalStateException("offline")
            }
        })
        // The limit of 10 to 1000 is what validation measures against: 5.0 is below it, 1500.0 is
        // above it and 100.0 is inside it.
        val params = AutoPaymentParams(
            AutoPaymentParamsDates(1, 28), AutoPaymentParamsDates(1, 28), AutoPaymentParamsLimit(maximal = 1000, minimal = 10), 0,
        )
        // The card list and the first list stay empty; validation reads the current card and the
        // limits from this state.
        val loaded = AutoPaymentCreateUiState.LoadedData(emptyList(), PaymentCardsData(currentCardId, emptyList()), params)
        // The loaded state goes in under the key the view model restores from, so it starts with
        // these limits and this card.
        return AutoPaymentCreateViewModel(
            SavedStateHandle(mapOf("SAVED_STATE_YASNO_AUTO_PAYMENT" to loaded)),
            PaymentsUseCase(repository), LoadPaymentCardsUseCase(repository), LoadPayeeIdUseCase(repository),
            PaymentsUseCase(repository, 1), SaveCardUseCase(repository), RecurrentPaymentsFetcher(repository),
        )
    }

    /**
     * Account 7 is the id that comes back as accountId in the created result; the charge falls on
     * the invoice day with no fixed day.
     */
    private fun request(type: AutoPaymentsChargeType, amount: Double?, cardId: Int?) = AutoPaymentRequest(
        7, cardId, ItemAutoPaymentChargeType(type, amount), AutoPaymentRequestChargeDay(AutoPaymentsChargeDayType.InvoiceDay, null),
    )

    /**
     * Waits up to 5 s, then throws a timeout. ShowCommonError events are skipped, so only a
     * validation or creation result is returned.
     */
    private suspend fun AutoPaymentCreateViewModel.nextEvent(request: AutoPaymentRequest): Any {
        saveAutoPaymentOnServer(request)
        return withTimeout(5_000) { singleEventFlow.first { it !is ShowCommonError } }
    }

    @Test
    fun amountsOutsideTheLimitsAndAMissingCardAreReportedWithoutSaving() = runBlocking {
        val noCard = viewModel(currentCardId = null)
        val withCard = viewModel(currentCardId = 4)

        // 5.0 is under the minimum of 10, and there is no card, so both errors come back together
        // in this order.
        val belowMinimum = noCard.nextEvent(request(AutoPaymentsChargeType.Fixed, 5.0, null)) as ValidationErrors
        // An accrual charge with amount -1.0 yields only emptyAccrualLimit, because the card 4 is
        // present.
        val emptyLimit = withCard.nextEvent(request(AutoPaymentsChargeType.Accrual, -1.0, 4)) as ValidationErrors
        // 1500.0 is over the maximum of 1000.
        val aboveMaximum = withCard.nextEvent(request(AutoPaymentsChargeType.Fixed, 1500.0, 4)) as ValidationErrors

        assertEquals(listOf(AutoPaymentErrorFieldType.minFixedSum, AutoPaymentErrorFieldType.emptyCard), belowMinimum.errors)
        assertEquals(listOf(AutoPaymentErrorFieldType.emptyAccrualLimit), emptyLimit.errors)
        assertEquals(listOf(AutoPaymentErrorFieldType.maxFixedSum), aboveMaximum.errors)
        // Covers both view models, because they share one calls list.
        assertFalse("savePayAutoPayment" in calls)
    }

    @Test
    fun aValidAutoPaymentIsSavedAndItsDebtIsHandedOn() = runBlocking {
        // 100.0 lies within 10 to 1000 and card 4 is given, so the save goes through. The result
        // joins account 7 from the request, debt 250.0 from the save reply and card 4.
        val created = viewModel(currentCardId = 4).nextEvent(request(AutoPaymentsChargeType.Fixed, 100.0, 4)) as CreateAutoPayment

        assertEquals(DebtAutoPaymentResult(accountId = 7, debt = 250.0, cardId = 4), created.data)
    }
}
