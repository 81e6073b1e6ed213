/*
 * Validates the invoices, then pays them by one of two paths: with card saving requested, B2C
 * entries present and a Visa promotion active, it fetches a payee id and opens the payment SDK's
 * preauth card-saving screen; otherwise it pays directly. Both paths send a retry event on start
 * and a generic error on failure.
 */
package com.welvivio.yasnomobile.ui.base.payment

import logging.AnalyticsTracker
import androidx.lifecycle.viewModelScope
import com.welvivio.domain.use_case.configurations.VisaPromotion
import com.welvivio.yasnomobile.ui.base.payment.BottomPaymentView.YasnoInvoice
import com.velvetec.ecomsdk.data.SaveCardParams
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import sdk.configurePortmoneSdk
import java.util.UUID

internal suspend fun BottomPaymentViewModel.runPayInvoicesWithoutCard(
    invoices: List<YasnoInvoice>,
    areInvoicesValid: suspend (List<YasnoInvoice>) -> Boolean,
    yasnoConfig: SerializableConfiguration,
    paymentDelegate: VelvetecPaymentDelegate
) {
    // Checks run in order, and any failure ends the payment with nothing logged or sent; the field
    // check depends on whether global edit is allowed.
    if (!validationInvoices(invoices)) return
    if (!areInvoicesValid(invoices)) return
    if (!handleFieldValidation(yasnoConfig.allowGlobalEdit, invoices)) return

    AnalyticsTracker.instance.log("payInvoicesWithoutCard >> invoices >> ${invoices.size}")

    // All three conditions must hold to take the card-saving path; any other promotion type falls
    // through to the plain payment.
    if (paymentsData.shouldSaveCard && paymentsData.hasB2Cs && paymentsData.promotion is VisaPromotion.Value) {
        val selectedInvoices = invoices.toDomainSet()

        loadPayeeId.getPayeeIdForCardSaving()
            .onStart {
                sendSingleEvent(RetryPaymentAction.INSTANCE)
            }
            .catch {
                sendSingleEvent(ShowError(null))
            }.collectLatest { payeeId ->
                sendSingleEvent(RefreshInvoicesAction.INSTANCE)
                // A missing payee id ends the flow silently after the refresh event, with no card
                // screen and no error.
                payeeId.payeeId?.let {
                    // Start the preauth card-saving flow
                    paymentDelegate.run {
                        context()?.configurePortmoneSdk()
                        entityId = null
                        // The handler is replaced on each run, so results from this screen reach
                        // the preauth handlers rather than an earlier handler.
                        resultHandler = { payResult ->
                            when (payResult) {
                                is SuccessPayResult -> {
                                    viewModelScope.launch {
                                        processingPayWithPreauth(selectedInvoices, payResult)
                                    }
                                }
                                is ErrorPayResult -> {
                                    viewModelScope.launch {
                                        processingPayWithPreauthFailure(payResult)
                                    }
                                }
                                is PayResultCancelled -> {
                                    viewModelScope.launch {
                                        processingPayWithPreauthConnectFromYasno()
                                    }
                                }
                            }
                        }
                        // Each launch builds a fresh random identifier with the app prefix, so
                        // repeated attempts use different identifiers.
                        preauthPaymentResultLauncher.launch(
                            SaveCardParams(
                                it,
                                "Add cards",
                                "yasno_android_" + UUID.randomUUID().toString(),
                                null
                            )
                        )
                    }
                }
            }
    } else {
        val selectedInvoices = invoices.toDomainSet()

        // On the plain path, each emitted payment goes to the action, which drives the delegate
        // with this model bound.
        payWithoutCard(selectedInvoices).onStart {
            sendSingleEvent(RetryPaymentAction.INSTANCE)
        }.catch {
            sendSingleEvent(ShowError(null))
        }.collectLatest { payment ->
            // The action keeps the bill number on the model, where the success handling reads it.
            PayInvoicesWithoutCardAction(this, paymentDelegate)(payment)
        }
    }
}
