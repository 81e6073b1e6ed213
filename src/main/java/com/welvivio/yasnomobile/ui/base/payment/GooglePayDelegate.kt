package com.welvivio.yasnomobile.ui.base.payment

import android.app.Activity
import android.content.Intent
import app.payments.PaymentWithoutCardData
import com.welvivio.domain.manager.AnalyticsTracker
import org.json.JSONObject

/** What Google Pay answered for one payment request. */
sealed class GooglePayPaymentResult

/** The user closed the Google Pay sheet. */
object GooglePayPaymentCancelled : GooglePayPaymentResult()

/** Google Pay could not pay, or is not available. */
object GooglePayPaymentError : GooglePayPaymentResult()

/** Google Pay gave a payment token; [jsonObject] is its tokenization data. */
class GooglePayPaymentSuccess(val jsonObject: JSONObject) : GooglePayPaymentResult()

/**
 * Pays a created bill with Google Pay from [activity]. The Google Pay client
 * (play-services-wallet) is not served to this build, so every request answers
 * [GooglePayPaymentError]: Google Pay is not available.
 */
class GooglePayDelegate(
    val activity: Activity,
    val analyticsService: AnalyticsTracker,
) {
    fun payWithGoogle(payment: PaymentWithoutCardData, onResult: (GooglePayPaymentResult) -> Unit) {
        onResult(GooglePayPaymentError)
    }

    /** The Google Pay sheet reports through the activity result; without a client nothing is pending. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) = Unit
}
