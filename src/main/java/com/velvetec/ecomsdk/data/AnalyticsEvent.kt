/*
 * Defines a closed set of analytics events. Each one turns its typed arguments into an event name
 * and a String-to-String parameter map. Numbers and booleans become text through toString, and the
 * screen, button and feature arguments add their value property, so anyone reading params only
 * handles strings.
 */
package com.velvetec.ecomsdk.data

/**
 * params defaults to an empty map, but every subclass here passes its own map.
 */
internal sealed class AnalyticsEvent(val name: String, val params: Map<String, String> = emptyMap()) {
    /**
     * billAmount is stored with Double.toString, so 150.0 becomes "150.0" and very large values
     * use exponent form, such as "1.0E7".
     */
    class ScreenEntered(screenName: ScreenName, feature: Feature, payeeId: String, billAmount: Double) : AnalyticsEvent(
        "screen_entered", mapOf(
            "screenName" to screenName.value,
            "feature" to feature.value,
            "payeeId" to payeeId,
            "billAmount" to billAmount.toString()
        )
    )

    class ButtonClicked(buttonName: ButtonName, feature: Feature, payeeId: String) : AnalyticsEvent(
        "button_clicked", mapOf(
            "buttonName" to buttonName.value,
            "feature" to feature.value,
            "payeeId" to payeeId
        )
    )

    /**
     * errorCode and errorMessage are always put in the map, so a successful result still carries
     * whatever the caller passes for them.
     */
    class PaymentResult(
        feature: Feature,
        payeeId: String,
        payeeName: String,
        billAmount: Double,
        billStatus: String,
        billId: String,
        paidWithGooglePay: Boolean,
        errorCode: Long,
        errorMessage: String
    ) : AnalyticsEvent(
        "payment_result", mapOf(
            "feature" to feature.value,
            "payeeId" to payeeId,
            "payeeName" to payeeName,
            "billAmount" to billAmount.toString(),
            "billStatus" to billStatus,
            "billId" to billId,
            "paidWithGooglePay" to paidWithGooglePay.toString(),
            "errorCode" to errorCode.toString(),
            "errorMessage" to errorMessage
        )
    )

    class LoadUrl(url: String) : AnalyticsEvent("load_url", mapOf("url" to url))
    /**
     * mainFrame becomes "true" or "false", and errorCode -2 becomes "-2".
     */
    class ErrorReceived(mainFrame: Boolean, url: String, errorCode: Long, errorDescription: String) : AnalyticsEvent(
        "error_received", mapOf(
            "mainFrame" to mainFrame.toString(),
            "url" to url,
            "errorCode" to errorCode.toString(),
            "errorDescription" to errorDescription
        )
    )

    class UrlLoaded(url: String) : AnalyticsEvent("url_loaded", mapOf("url" to url))
    class ConsoleMessage(url: String, message: String, sourceId: String, lineNumber: Int) : AnalyticsEvent(
        "console_message", mapOf(
            "url" to url,
            "message" to message,
            "sourceId" to sourceId,
            "lineNumber" to lineNumber.toString()
        )
    )

    class TouchIdConfirmed(payeeId: String, billAmount: Double) : AnalyticsEvent(
        "touch_id_confirmed", mapOf(
            "payeeId" to payeeId,
            "billAmount" to billAmount.toString()
        )
    )
}
