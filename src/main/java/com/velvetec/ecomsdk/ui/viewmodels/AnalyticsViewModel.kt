/*
 * Records a payment flow's screen, button, result and WebView steps as AnalyticsEvents. Every
 * public method builds one event and passes it to send. send appends the event to the in-memory
 * list and writes a debug log line. Feature, payee and amount are worked out once, at
 * construction, from the launch extra and then reused for every event.
 */
package com.velvetec.ecomsdk.ui.viewmodels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.velvetec.ecomsdk.data.AnalyticsEvent
import com.velvetec.ecomsdk.data.BasePaymentParams
import com.velvetec.ecomsdk.data.ButtonName
import com.velvetec.ecomsdk.data.Feature
import com.velvetec.ecomsdk.data.SaveCardBillsParams
import com.velvetec.ecomsdk.data.SaveCardParams
import com.velvetec.ecomsdk.data.ScreenName
import com.velvetec.ecomsdk.data.TokenPaymentParams
import com.velvetec.ecomsdk.data.TokenTransferParams
import com.velvetec.ecomsdk.data.payment_result.PaymentResult
import com.velvetec.ecomsdk.util.logD

/**
 * Turns the screens' steps into [AnalyticsEvent]s. The feature, payee and amount come from the
 * "PAYMENT_DATA" extra the activity was started with.
 */
class AnalyticsViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    /**
     * This is null when the extra is absent. The fields below then fall back to CardPayment, an
     * empty payee and 0.0.
     */
    private val paymentData: Any? = savedStateHandle["PAYMENT_DATA"]

    /**
     * Both save-card parameter types map to CardSave. Any other extra, null included, counts as a
     * card payment.
     */
    val feature: Feature = when (paymentData) {
        is SaveCardParams, is SaveCardBillsParams -> Feature.CardSave
        is TokenTransferParams -> Feature.TokenTransfer
        is TokenPaymentParams -> Feature.TokenPayment
        else -> Feature.CardPayment
    }
    /**
     * Only these two types carry a payee; any other extra gives an empty string.
     */
    private val payeeId: String = when (paymentData) {
        is BasePaymentParams -> paymentData.payeeId
        is SaveCardBillsParams -> paymentData.payeeId
        else -> ""
    }
    /**
     * Only BasePaymentParams carries an amount, so a SaveCardBillsParams extra, for example, gives
     * 0.0.
     */
    private val billAmount: Double = (paymentData as? BasePaymentParams)?.billAmount ?: 0.0

    /** The events sent so far, oldest first. */
    internal val events = mutableListOf<AnalyticsEvent>()

    /**
     * This is the single sink for all events. It appends before logging, so events stays in call
     * order.
     */
    private fun send(event: AnalyticsEvent) {
        events.add(event)
        logD("VelvetecSDK", "${event.name} ${event.params}")
    }

    fun onScreenEntered(screenName: ScreenName) =
        send(AnalyticsEvent.ScreenEntered(screenName, feature, payeeId, billAmount))

    fun onButtonClicked(buttonName: ButtonName) =
        send(AnalyticsEvent.ButtonClicked(buttonName, feature, payeeId))

    /**
     * Name, amount and id come from the result's bill when there is one. Without a bill, the
     * amount falls back to the launch amount and the text fields to empty. The status checks
     * isSuccess first, so a result flagged both success and cancel is sent as success. A null code
     * is sent as 0.
     */
    fun onPaymentResult(paymentResult: PaymentResult) {
        val bill = paymentResult.bill
        send(
            AnalyticsEvent.PaymentResult(
                feature,
                payeeId,
                bill?.payeeName.orEmpty(),
                bill?.billAmount ?: billAmount,
                if (paymentResult.isSuccess) "success" else if (paymentResult.isCancel) "cancel" else "error",
                bill?.billId.orEmpty(),
                paymentResult.paidWithGooglePay,
                paymentResult.code ?: 0L,
                paymentResult.message.orEmpty()
            )
        )
    }

    /**
     * WebView page events carry no feature, payee or amount.
     */
    fun onLoadUrl(url: String) = send(AnalyticsEvent.LoadUrl(url))

    fun onUrlLoaded(url: String) = send(AnalyticsEvent.UrlLoaded(url))

    /**
     * A null description is sent as an empty string.
     */
    fun onErrorReceived(mainFrame: Boolean, url: String, errorCode: Long, errorDescription: String?) =
        send(AnalyticsEvent.ErrorReceived(mainFrame, url, errorCode, errorDescription.orEmpty()))

    fun onConsoleMessage(url: String, message: String, sourceId: String, lineNumber: Int) =
        send(AnalyticsEvent.ConsoleMessage(url, message, sourceId, lineNumber))
}
