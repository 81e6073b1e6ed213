/*
 * Drives the account screen: each public method launches work in viewModelScope and hands it to an
 * extension function in a sibling file. Those functions report back through emitState for screen
 * state and sendSingleEvent for one-off effects. The selected account and the payment params are
 * kept in savedState, so a value written by one call is read by a later load or payment. Paying a
 * debt runs in two stages: the params are found first, then validatePay checks the amount against
 * them and only then charges the saved card.
 */
package com.welvivio.yasnomobile.ui.account

import accounts.PersonalAccountsQuery
import androidx.lifecycle.SavedStateHandle
import payment.PayWithCard
import com.welvivio.domain.models.energy_common.CustomerType
import com.welvivio.domain.models.invoice_details.InvoiceType
import com.welvivio.domain.models.payments.PaymentParams
import com.welvivio.domain.use_case.DownloadUseCase
import com.welvivio.domain.use_case.statistics.StatisticsExportProvider
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import com.welvivio.yasnomobile.ui.base.payment.BottomPaymentView
import com.welvivio.yasnomobile.ui.base.payment.toDomainSet
import com.welvivio.yasnomobile.ui.energy_payments.result.EnergyPaymentResultArguments
import com.welvivio.yasnomobile.utils.formatThousands
import app.features.FeatureToggles
import kotlin.math.absoluteValue
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import paymentparams.LoadPaymentParams
import app.payments.PaymentWithSavedCardResponse
import common.AccountOverviewLoader
import logging.AnalyticsTracker
import android.net.Uri
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.welvivio.yasnomobile.ui.account.loadAccountsData as loadAccountsDataNow
import com.welvivio.yasnomobile.ui.account.validateAndPayDebt as validateAndPayDebtNow
import com.welvivio.yasnomobile.ui.account.reloadPayments as reloadPaymentsNow
import com.welvivio.yasnomobile.ui.account.reloadStatistic as reloadStatisticNow

/**
 * Starts in Idle.instance. The dependencies are public so that the internal extension functions in
 * the other files can reach them.
 */
class AccountViewModel(
    val accountSource: AccountOverviewLoader,
    val reloadStatisticData: StatisticsExportProvider,
    val paymentsUseCase: PersonalAccountsQuery,
    val featureToggles: FeatureToggles,
    val savedState: SavedStateHandle,
    val download: DownloadUseCase,
    val loadPaymentParams: LoadPaymentParams,
    val payWithCard: PayWithCard,
) : BaseViewModel<AccountState, AccountDialogAction>(Idle.instance) {

    /**
     * Uses strict comparisons, so a debt exactly equal to the minimum or the limit is paid.
     * Example: with minimum 10 and limit 1000, a debt of 5 sends ShowMinError with 10 formatted by
     * formatThousands, while a debt of 1000 goes on to payment.
     */
    suspend fun validatePay(
        cardId: Int,
        accountId: Int,
        debt: Double,
        paymentParams: PaymentParams
    ) {
        when {
            paymentParams.minimum > debt -> {
                val minAmount = paymentParams.minimum.formatThousands()
                sendSingleEvent(ShowMinError(minAmount))
            }

            paymentParams.limit < debt -> {
                val maxAmount = paymentParams.limit.formatThousands()
                sendSingleEvent(ShowMaxError(maxAmount))
            }

            else -> {
                // Pays a single invoice for accountId with no invoice id, carrying the absolute
                // value of debt. onStart emits Loading(true) before the request; any failure
                // resets to Idle and sends ShowCommonError.
                payWithCard.invoke(
                    cardId = cardId,
                    invoices = listOf(
                        BottomPaymentView.YasnoInvoice(
                            accountId = accountId,
                            invoiceId = null,
                            customerType = CustomerType.Consumer,
                            invoiceType = InvoiceType.Unknown,
                            isPrePayment = false,
                            amount = debt.absoluteValue
                        )
                    )
                        .toDomainSet()
                )
                    .onStart { emitState(Loading(true)) }
                    .catch { emitState(Idle.instance); sendSingleEvent(ShowCommonError.INSTANCE) }
                    .collect { result: PaymentWithSavedCardResponse ->
                        AnalyticsTracker.logTrace("payDebt >> response >> $result")
                        // Idle is emitted before OpenPaymentResult is sent, so the loading state
                        // is cleared first. The response's bill number becomes the transaction id.
                        emitState(Idle.instance)
                        sendSingleEvent(
                            OpenPaymentResult(
                                EnergyPaymentResultArguments(
                                    payMethod = "card",
                                    transactionId = result.billNumber,
                                    hasCommission = false
                                )
                            )
                        )
                    }
            }
        }
    }

    /** Accounts whose missing-readings error dialog the screen has already shown. */
    val handledErrorDialogs = mutableSetOf<Int>()

    /**
     * Loads the personal accounts with their payments and shows them (AccountViewModelLoadAccountsData.kt);
     * the account saved under "energyPersonalAccountId" is selected.
     */
    fun loadAccountsData() {
        // The suspend extension of the same name is imported under an alias, so this call reaches
        // it rather than this method itself; the same holds for the other three wrappers. Each
        // call starts its own coroutine, so repeated calls can run side by side.
        viewModelScope.launch { loadAccountsDataNow() }
    }

    /**
     * Loads the statistics again for the pages in [mapNeedUpdate] (account id to page position), once
     * their sync has ended (AccountViewModelReloadStatistic.kt, AccountSyncCallback).
     */
    fun reloadStatistic(mapNeedUpdate: Map<Int, Int>) {
        viewModelScope.launch { reloadStatisticNow(mapNeedUpdate) }
    }

    /** Loads the payments again for the pages in [mapNeedUpdate] (AccountViewModelReloadPayments.kt). */
    fun reloadPayments(mapNeedUpdate: Map<Int, Int>) {
        viewModelScope.launch { reloadPaymentsNow(mapNeedUpdate) }
    }

    /** Handles the account screen's intents. */
    fun event(event: AccountEvent) {
        viewModelScope.launch {
            // For UrlPayButtonClicked, the token is added to mainUrl as a "token" query parameter
            // and the URL's existing query is kept. Event types not listed here do nothing.
            when (event) {
                is AccountEvent.UrlPayButtonClicked ->
                    sendSingleEvent(OpenPaymentPage(Uri.parse(event.mainUrl).buildUpon().appendQueryParameter("token", event.token).build().toString()))
                is AccountEvent.CloseAdvertisingBanner ->
                    AnalyticsTracker.logTrace("banner >> close >> ${event.id} ${event.name} at ${event.position}")
                is AccountEvent.ClickAdvertisingBanner ->
                    AnalyticsTracker.logTrace("banner >> click >> ${event.id} ${event.name} at ${event.position}")
                // The selected account is kept, so the next load selects it again.
                is AccountEvent.LoadPaymentByAccountId -> savedState["energyPersonalAccountId"] = event.accountId
                else -> Unit
            }
        }
    }

    /** The missing-readings error dialog of [accountId] has been shown. */
    fun onErrorDialogHandled(accountId: Int) {
        // Ids are kept in a set, so marking the same account twice leaves one entry.
        handledErrorDialogs.add(accountId)
    }

    /**
     * Pays [debt] of [accountId] with the saved card [cardId]: with the payment params saved under
     * "SAVED_STATE_YASNO_PAY_PARAMS", or else loaded first (AccountViewModelValidateAndPayDebt.kt).
     */
    fun validateAndPayDebt(cardId: Int, accountId: Int, debt: Double) {
        viewModelScope.launch { validateAndPayDebtNow(cardId, accountId, debt) }
    }
}
