/*
 * Drives a screen that lists recurring payments and pays an account's debt by card. loadData
 * fetches recurrent payment data, then pairs it with whether auto-payment accounts exist to build
 * a LoadedData state. validateAndPayDebt takes payment parameters from saved state or loads them,
 * checks the debt against their minimum and limit, and pays by card. Screen state goes out through
 * emitState and one-off outcomes such as errors or opening the result screen go out through
 * sendSingleEvent.
 */
package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.auto_payment_list

import logging.AnalyticsTracker
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import payment.PayWithCard
import com.welvivio.domain.models.energy_common.CustomerType
import com.welvivio.domain.models.invoice_details.InvoiceType
import com.welvivio.domain.models.payments.PaymentParams
import com.welvivio.domain.use_case.PaymentsUseCase
import com.welvivio.domain.use_case.loadAutoPaymentAccounts
import com.welvivio.domain.use_case.payments.recurrent.LoadRecurrentData
import com.welvivio.domain.use_case.payments.recurrent.RecurrentPaymentsListError
import com.welvivio.domain.use_case.payments.recurrent.RecurrentPaymentsListSuccess
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import com.welvivio.yasnomobile.ui.base.payment.BottomPaymentView
import com.welvivio.yasnomobile.ui.base.payment.toDomainSet
import com.welvivio.yasnomobile.ui.energy_payments.result.EnergyPaymentResultArguments
import com.welvivio.yasnomobile.utils.Utils
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import paymentparams.LoadPaymentParams

class AutoPaymentListViewModel(
    private val recurrentPaymentUseCase: LoadRecurrentData,
    private val invoiceUseCase: PaymentsUseCase,
    private val loadPaymentParams: LoadPaymentParams,
    private val payWithCard: PayWithCard,
    private val savedState: SavedStateHandle
) : BaseViewModel<AutoPaymentListUiState, AutoPaymentListEvent>(initialState = AutoPaymentListUiState.Idle) {

    fun loadData() {
        viewModelScope.launch {
            emitState(AutoPaymentListUiState.Loading)
            val result = recurrentPaymentUseCase.loadRecurrentData(0)
            if (result is RecurrentPaymentsListSuccess) {
                // Each value from the accounts flow emits a new LoadedData. If that flow fails,
                // the list still shows, with hasAccounts set to false.
                invoiceUseCase.loadAutoPaymentAccounts()
                    .catch { emitState(AutoPaymentListUiState.LoadedData(result.totalCount, result.items, false)) }
                    .collect { hasAccounts ->
                        emitState(AutoPaymentListUiState.LoadedData(result.totalCount, result.items, hasAccounts))
                    }
            } else if (result is RecurrentPaymentsListError) {
                // The state goes back to Idle before the error event so the screen does not stay
                // in Loading.
                emitState(AutoPaymentListUiState.Idle)
                sendSingleEvent(ShowCommonError())
            }
        }
    }

    fun validateAndPayDebt(cardId: Int, accountId: Int, debt: Double) {
        viewModelScope.launch {
            val paramsFromArguments =
                savedState.get<PaymentParams?>("SAVED_STATE_YASNO_PAY_PARAMS")
            // Parameters already in saved state skip the load, so no Loading state is shown on
            // this path.
            if (paramsFromArguments != null) {
                validatePay(
                    cardId = cardId,
                    accountId = accountId,
                    debt = debt,
                    paramsFromArguments = paramsFromArguments
                )
            } else {
                loadPaymentParams()
                    .onStart { emitState(AutoPaymentListUiState.Loading) }
                    .catch {
                        emitState(AutoPaymentListUiState.Idle)
                        sendSingleEvent(ShowCommonError())
                    }
                    .collect { params ->
                        emitState(AutoPaymentListUiState.Idle)
                        // The state is reset to Idle before validation because validatePay may
                        // only send an error event. If the payment goes ahead, its own onStart
                        // sets Loading again.
                        validatePay(
                            cardId = cardId,
                            accountId = accountId,
                            debt = debt,
                            paramsFromArguments = params
                        )
                    }
            }
        }
    }

    private suspend fun validatePay(
        cardId: Int,
        accountId: Int,
        debt: Double,
        paramsFromArguments: PaymentParams
    ) {
        // Both bounds are inclusive: a debt equal to the minimum or to the limit reaches the
        // payment branch. For example, with minimum 10.0, limit 5000.0 and debt 6000.0, the first
        // check passes and the second sends ShowMaxError with 5000 formatted by
        // Utils.formatThousands.
        when {
            paramsFromArguments.minimum > debt -> {
                sendSingleEvent(
                    ShowMinError(
                        Utils.formatThousands(paramsFromArguments.minimum)
                    )
                )
            }

            paramsFromArguments.limit < debt -> {
                sendSingleEvent(
                    ShowMaxError(
                        Utils.formatThousands(paramsFromArguments.limit)
                    )
                )
            }

            else -> {
                val payments = listOf(
                    BottomPaymentView.YasnoInvoice(
                        accountId,
                        null,
                        CustomerType.Consumer,
                        InvoiceType.Unknown,
                        false,
                        kotlin.math.abs(debt),
                    )
                ).toDomainSet()
                // A failure anywhere in the payment flow resets the state to Idle and shows the
                // common error. collectLatest cancels handling of an earlier response if a newer
                // one arrives.
                payWithCard(cardId, payments)
                    .onStart { emitState(AutoPaymentListUiState.Loading) }
                    .catch {
                        emitState(AutoPaymentListUiState.Idle)
                        sendSingleEvent(ShowCommonError())
                    }
                    .collectLatest {
                        // The whole response is written to the analytics log through its string
                        // form.
                        AnalyticsTracker.tracker.log("payDebt >> response >> ${it}")
                        emitState(AutoPaymentListUiState.Idle)
                        // The result screen gets the response's billNumber as the transaction id,
                        // with the pay method fixed to "card" and no commission.
                        sendSingleEvent(
                            OpenPaymentResult(
                                EnergyPaymentResultArguments(
                                    payMethod = "card",
                                    transactionId = it.billNumber,
                                    hasCommission = false
                                )
                            )
                        )
                    }
            }
        }
    }
}
