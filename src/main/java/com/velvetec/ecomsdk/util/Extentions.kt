package com.velvetec.ecomsdk.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import com.velvetec.ecomsdk.VelvetecSDK
import com.velvetec.ecomsdk.data.mass_payment_result.MassPayPaymentResult
import com.velvetec.ecomsdk.data.payment_result.PaymentResult
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.reflect.KProperty
import kotlinx.serialization.json.Json

/** The shared Json instance of the module. */
internal val json: Json
    get() = JsonKt.getJson()

internal fun logD(tag: String, message: String) = LogUtilsKt.logD(tag, message)

fun Context.shortToast(message: Int) = ScreenUtilsKt.shortToast(this, message)

fun String.isValidEmail(): Boolean = ValidationKt.isValidEmail(this)

/** Clears the back stack up to (and including) the graph's start destination. */
fun NavOptionsBuilder.popUpToTop(navController: NavController) {
    popUpTo(navController.graph.findStartDestination().id) { configureNavigation(this) }
}

internal fun configureNavigation(builder: PopUpToBuilder) {
    builder.inclusive = true
}

/** A context whose configuration uses the SDK language. */
fun Context.setLocale(): Context {
    val locale = Locale(VelvetecSDK.getLanguage())
    Locale.setDefault(locale)
    val config = Configuration(resources.configuration)
    config.setLocale(locale)
    return createConfigurationContext(config)
}

fun <T : Activity> Context.createIntent(
    activityClass: Class<T>,
    paymentData: Serializable,
    isShowReceiptScreen: Boolean,
    returnToDetailsAfterErrorEnabled: Boolean
): Intent = Intent(this, activityClass).apply {
    putExtra("PAYMENT_DATA", paymentData)
    putExtra("SHOW_RECEIPT_SCREEN", isShowReceiptScreen)
    putExtra("RETURN_TO_DETAILS_AFTER_ERROR_ENABLED", returnToDetailsAfterErrorEnabled)
}

/**
 * Hands the result back the way the contracts read it: RESULT_OK with the bill, or the error code
 * and message; a cancel gives no data. The [VelvetecSDK.PaymentCallback], when set, hears it too.
 * Unless [redirect] (a receipt screen follows), the activity closes.
 */
fun Activity.returnPaymentResult(paymentResult: PaymentResult, redirect: Boolean) {
    val success = paymentResult.successDataOrNull
    val failure = paymentResult.failureDataOrNull
    when {
        success != null -> {
            VelvetecSDK.getPaymentCallback()?.paymentSuccess(success.bill, success.paidWithGooglePay)
            setResult(Activity.RESULT_OK, Intent()
                .putExtra("BILL", success.bill)
                .putExtra("PAID_WITH_GOOGLE_PAY", success.paidWithGooglePay))
        }
        failure != null -> {
            VelvetecSDK.getPaymentCallback()?.paymentError(failure.code, failure.message.orEmpty())
            setResult(Activity.RESULT_CANCELED, Intent()
                .putExtra("ERROR_CODE", failure.code)
                .putExtra("ERROR_MESSAGE", failure.message))
        }
        else -> setResult(Activity.RESULT_CANCELED)
    }
    if (!redirect) finish()
}

fun returnMassPayPaymentResult(activity: Activity, result: MassPayPaymentResult, redirect: Boolean) {
    val success = result.successDataOrNull
    val failure = result.failureDataOrNull
    when {
        success != null -> activity.setResult(Activity.RESULT_OK, Intent()
            .putExtra("BILL", success.bills)
            .putExtra("PAID_WITH_GOOGLE_PAY", success.paidWithGooglePay))
        failure != null -> activity.setResult(Activity.RESULT_CANCELED, Intent()
            .putExtra("ERROR_CODE", failure.code)
            .putExtra("ERROR_MESSAGE", failure.message))
        else -> activity.setResult(Activity.RESULT_CANCELED)
    }
    if (!redirect) activity.finish()
}

/** Pixels to whole dp with the display density. */
fun Int.toDp(): Int = (this / Resources.getSystem().displayMetrics.density).toInt()

/** The amount with two decimals and a dot, as the gateway takes it. */
fun Double.formatAmount(): String = String.format(Locale.US, "%.2f", this)

fun Boolean.toYesOrNo(): String = if (this) "Y" else "N"

/** "MMYY" as entered to "MM/YY". */
fun String.toExpireDate(): String = addCharAtIndex(this, '/', 2)

/** The first six digits of the card number. */
fun String.toCardBin(): String = filter { it.isDigit() }.take(6)

fun addCharAtIndex(value: String, char: Char, index: Int): String =
    if (value.length < index) value else StringBuilder(value).insert(index, char).toString()

fun Date.formatBillTime(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(this)

/** The currency sign of an ISO code, or the code itself. */
fun String.getCurrencyString(): String = when (this) {
    "UAH" -> "\u20B4"
    "USD" -> "$"
    "EUR" -> "\u20AC"
    else -> this
}

/**
 * Splits an order description "subtitle: text" at the first colon; without one, the whole text
 * stands under an empty subtitle.
 */
fun String.getOrderDescriptionTextAndSubtitle(): Pair<String, String> {
    val index = indexOf(':')
    return if (index < 0) this to "" else substring(index + 1).trim() to substring(0, index).trim()
}

/** Reads a URI's query parameter named like the property: `val status by uri`. */
operator fun Uri.getValue(thisRef: Any?, property: KProperty<*>): String? = getQueryParameter(property.name)
