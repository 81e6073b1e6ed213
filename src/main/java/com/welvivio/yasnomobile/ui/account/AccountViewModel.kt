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
import app.payments.AccountPayments
import com.welvivio.data.repository.AccountRepositoryImpl
import com.welvivio.domain.models.energy_personal_account.Account
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Screen logic for a personal account; the extension functions in this package reach its
 * dependencies and saved state through these public properties.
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
     * Checks a debt payment against both bounds before charging the card. Both bounds are
     * inclusive: with minimum 10 and limit 5000, a debt of 10 or 5000 is paid, while 9.99 or
     * 5000.01 gets an error.
     */
    suspend fun validatePay(
        cardId: Int,
        accountId: Int,
        debt: Double,
        paymentParams: PaymentParams
    ) {
        when {
            // The minimum is checked first, so when both bounds fail only the minimum error is
            // shown.
            paymentParams.minimum > debt -> {
                val minAmount = paymentParams.minimum.formatThousands()
                sendSingleEvent(ShowMinError(minAmount))
            }

            paymentParams.limit < debt -> {
                val maxAmount = paymentParams.limit.formatThousands()
                sendSingleEvent(ShowMaxError(maxAmount))
            }

            else -> {
                // The bounds above are compared with the signed debt, but the invoice is charged
                // its absolute value.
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
                    .catch { sendSingleEvent(ShowCommonError.INSTANCE) }
                    .collect { result: PaymentWithSavedCardResponse ->
                        AnalyticsTracker.logTrace("payDebt >> response >> $result")
                        // Leave the loading state before navigating, so the screen is not left
                        // busy behind the result screen.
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
     * Loads the personal accounts with their payments and shows them; the account saved under
     * "energyPersonalAccountId" is selected (-1 when it is not among them).
     */
    fun loadAccountsData() {
        viewModelScope.launch {
            val repository = accountSource.accountRepository as AccountRepositoryImpl
            accountSource.loadEnergyPersonalAccounts()
                .map { accounts -> accounts to loadPayments(repository, accounts) }
                .onStart { emitState(Loading(false)) }
                .catch { e ->
                    // The empty state first, so the screen leaves loading before the error shows.
                    emitState(LoadedData(-1, emptyList<Account>(), emptyList<AccountPayments>(), emptyMap<Int, Any>(), emptyMap<Int, Any>()))
                    sendSingleEvent(ShowError(e))
                }
                .collect { (accounts, payments) ->
                    val selectedId = savedState.get<Int>("energyPersonalAccountId")
                    emitState(
                        LoadedData(
                            accounts.indexOfFirst { it.id == selectedId },
                            accounts,
                            payments,
                            emptyMap<Int, Any>(),
                            emptyMap<Int, Any>()
                        )
                    )
                }
        }
    }

    /** The payments of [accounts] in their order: business accounts from the B2B list, consumers from the B2C one. */
    private suspend fun loadPayments(repository: AccountRepositoryImpl, accounts: List<Account>): List<AccountPayments> {
        val businessIds = accounts.filter { it.customerType == CustomerType.Business }.map { it.id }
        val consumerIds = accounts.filter { it.customerType == CustomerType.Consumer }.map { it.id }
        val business: List<AccountPayments> =
            if (businessIds.isEmpty()) emptyList() else repository.loadEnergyPersonalB2bAccountsPayments(businessIds).first()
        val consumer: List<AccountPayments> =
            if (consumerIds.isEmpty()) emptyList() else repository.loadEnergyPersonalB2cAccountsPayments(consumerIds).first()
        val byAccount = (business + consumer).associateBy { it.accountId }
        return accounts.mapNotNull { byAccount[it.id] }
    }

    /** Handles the account screen's intents. */
    fun event(event: AccountEvent) {
        viewModelScope.launch {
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
        handledErrorDialogs.add(accountId)
    }

    /**
     * Pays [debt] of [accountId] with the saved card [cardId]: with the payment params saved under
     * "SAVED_STATE_YASNO_PAY_PARAMS", or else loaded first.
     */
    fun validateAndPayDebt(cardId: Int, accountId: Int, debt: Double) {
        viewModelScope.launch {
            val saved = savedState.get<PaymentParams>("SAVED_STATE_YASNO_PAY_PARAMS")
            if (saved != null) {
                validatePay(cardId, accountId, debt, saved)
                return@launch
            }
            loadPaymentParams()
                .onStart { emitState(Loading(true)) }
                .catch { sendSingleEvent(ShowCommonError.INSTANCE) }
                .collect { params -> validatePay(cardId, accountId, debt, params) }
        }
    }
}
