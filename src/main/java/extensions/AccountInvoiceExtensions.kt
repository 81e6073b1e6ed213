@file:JvmName("AccountInvoiceExtensionsKt")

package extensions

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.welvivio.domain.models.energy_common.ServiceType
import com.welvivio.domain.models.invoice_details.InvoiceType
import com.welvivio.yasnomobile.R
import styling.iconResFor
import theme.getThemeColor

/** The title of an invoice of [type] (as the bill details show it), or null for an unknown type. */
@StringRes
fun typeTitleResId(type: InvoiceType): Int? = when (type) {
    InvoiceType.ActualConsumption -> R.string.payment_type_actual_consumption
    InvoiceType.FineUnderConsumption -> R.string.payment_type_fine_under_consumption
    InvoiceType.FineEarlyTermination -> R.string.payment_type_fine_early_termination
    InvoiceType.PenaltyLatePayment -> R.string.payment_type_penalty_late_payment
    InvoiceType.ThreePercentAnnual -> R.string.payments_type_three_percent_annual
    InvoiceType.Advance -> R.string.payments_type_advance
    InvoiceType.Unknown -> null
}

/** The icon of an invoice of [type] for [serviceType], as [iconResFor]. */
@DrawableRes
fun typeIconResId(type: InvoiceType, serviceType: ServiceType): Int? = iconResFor(type, serviceType)

/** The colour that [context]'s theme gives [attr]. */
fun getColorFromAttr(context: Context, @AttrRes attr: Int): Int = context.getThemeColor(attr)
