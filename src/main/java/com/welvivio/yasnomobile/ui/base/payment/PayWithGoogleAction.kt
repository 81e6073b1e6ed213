/*
 * Runs a Google Pay payment for the given invoices. After two validation checks it asks the view
 * model for a cardless payment and opens Google Pay with it. On success it builds a token from the
 * returned JSON and charges the bill through the view model's Google Pay repository. It then opens
 * the result screen or switches to 3-D Secure. Cancellation does nothing, and errors surface as a
 * ShowError event.
 */
package com.welvivio.yasnomobile.ui.base.payment

import androidx.lifecycle.viewModelScope
import app.payments.GooglePayToken
import app.payments.IntermediateSigningKey
import com.welvivio.yasnomobile.ui.energy_payments.result.EnergyPaymentResultArguments
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal class PayWithGoogleAction(
    private val model: BottomPaymentViewModel,
    private val invoices: List<BottomPaymentView.YasnoInvoice>,
    private val areInvoicesValid: suspend (list: List<BottomPaymentView.YasnoInvoice>) -> Boolean,
    private val googlePayDelegate: GooglePayDelegate,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Both checks must pass. If either fails, the action ends silently and sends no event.
        if (!model.validationInvoices(invoices)) return

        if (!areInvoicesValid.invoke(invoices)) return

        // Only the first value the flow emits is used. A null payment stops the action before
        // Google Pay opens.
        val payInvoices = model.payWithoutCard
        val payment = payInvoices(invoices.toDomainSet())
            .first() ?: return

        googlePayDelegate.payWithGoogle(payment) { paymentData ->
            if (paymentData is GooglePayPaymentCancelled) {
                // NOP
            } else if (paymentData is GooglePayPaymentError) {
                // Events are sent from a coroutine launched in the view model's scope, not in the
                // scope passed to invoke.
                model.viewModelScope.launch {
                    model.sendSingleEvent(
                        ShowError(null),
                    )
                }
            } else if (paymentData is GooglePayPaymentSuccess) {
                model.viewModelScope.launch {
                    val intermediateSigningKeyJson = paymentData.jsonObject
                        .getJSONObject("intermediateSigningKey")

                    // The token mirrors the payment JSON: signature, then the intermediate signing
                    // key with its signedKey and its signatures array copied into a list, then
                    // protocolVersion and signedMessage.
                    val token = GooglePayToken(
                        paymentData.jsonObject.getString("signature"),
                        IntermediateSigningKey(
                            intermediateSigningKeyJson.getString("signedKey"),
                            with(intermediateSigningKeyJson.getJSONArray("signatures")) {
                                (0 until length()).mapTo(ArrayList<Any?>()) { getString(it) }
                            },
                        ),
                        paymentData.jsonObject.getString("protocolVersion"),
                        paymentData.jsonObject.getString("signedMessage"),
                    )

                    // The retry event is sent once the token is built, before the repository call
                    // starts.
                    model.sendSingleEvent(RetryPaymentAction.INSTANCE)

                    try {
                        val repository = model.payWithGooglePay
                        // The bill number is stored here so the result arguments below can read it
                        // back as the transaction id.
                        model.selectedRecommendedAmountText = payment.billNumber

                        val result = repository.payWithGooglePay(
                            billNumber = payment.billNumber,
                            token = token,
                        )

                        // Without 3-D Secure the payment is complete. Commission counts only above
                        // zero, so 0.0 gives hasCommission false.
                        if (result.isNeed3DS.not()) {
                            model.openPaymentsResult(
                                arguments = EnergyPaymentResultArguments(
                                    payMethod = "google_pay",
                                    transactionId = model.selectedRecommendedAmountText.orEmpty(),
                                    hasCommission = model.getPaymentsData().commission > 0.0,
                                )
                            )
                        } else {
                            // When 3-D Secure is required, invoices are refreshed and the UI moves
                            // to Open3Ds, carrying the repository result.
                            model.sendSingleEvent(RefreshInvoicesAction.INSTANCE)
                            model.emitState(
                                YasnoPaymentsUiState.Open3Ds(result)
                            )
                        }
                    } catch (exception: Throwable) {
                        // Any throwable from the charge or the result handling becomes ShowError
                        // with a null argument.
                        model.sendSingleEvent(ShowError(null))
                    }
                }
            }
        }
    }
}
