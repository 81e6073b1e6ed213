@file:JvmName("KotlinExtensions")

package extensions

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import colors.resolveColorAttr
import com.welvivio.domain.models.invoice_details.InvoiceType
import com.welvivio.yasnomobile.R

/** The title of a business invoice of this type (as the invoice details show it); none for Unknown. */
@StringRes
fun InvoiceType.stringRes(): Int? = when (this) {
    InvoiceType.ActualConsumption -> R.string.payment_type_actual_consumption
    InvoiceType.FineUnderConsumption -> R.string.payment_type_fine_under_consumption
    InvoiceType.FineEarlyTermination -> R.string.payment_type_fine_early_termination
    InvoiceType.PenaltyLatePayment -> R.string.payment_type_penalty_late_payment
    InvoiceType.ThreePercentAnnual -> R.string.payments_type_three_percent_annual
    InvoiceType.Advance -> R.string.payments_type_advance
    InvoiceType.Unknown -> null
}

/** The colour of the theme attribute [attr] in [context]. */
@ColorInt
fun getColorRes(context: Context, @AttrRes attr: Int): Int = resolveColorAttr(context, attr)
