@file:JvmName("CloseablesKt")

package common

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.welvivio.domain.models.energy_common.ServiceType
import com.welvivio.domain.models.invoice_details.InvoiceType
import com.welvivio.yasnomobile.R
import styling.iconResFor
import theme.getThemeColor

/**
 * The title of a payment row for its invoice type (as the invoice details screen names them), or
 * null for an unknown type, so that the row shows no title.
 */
@StringRes
fun paymentTypeLabelRes(type: InvoiceType): Int? = when (type) {
    InvoiceType.ActualConsumption -> R.string.payment_type_actual_consumption
    InvoiceType.FineUnderConsumption -> R.string.payment_type_fine_under_consumption
    InvoiceType.FineEarlyTermination -> R.string.payment_type_fine_early_termination
    InvoiceType.PenaltyLatePayment -> R.string.payment_type_penalty_late_payment
    InvoiceType.ThreePercentAnnual -> R.string.payments_type_three_percent_annual
    InvoiceType.Advance -> R.string.payments_type_advance
    InvoiceType.Unknown -> null
}

/** The icon of a payment row: see [iconResFor]. */
@DrawableRes
fun paymentTypeIconRes(type: InvoiceType, serviceType: ServiceType): Int? = iconResFor(type, serviceType)

/** The colour that the theme of [context] gives [attr]. */
fun resolveThemeColor(context: Context, @AttrRes attr: Int): Int = context.getThemeColor(attr)
