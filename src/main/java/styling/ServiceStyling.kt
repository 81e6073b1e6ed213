@file:JvmName("ActivityBindingHelper")

package styling

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import com.welvivio.domain.models.energy_common.ServiceType
import com.welvivio.domain.models.invoice_details.InvoiceType
import com.welvivio.yasnomobile.R

/**
 * The theme colour attribute behind a service's icon circle: the primary ellipse colour for
 * electricity, the additional one for gas and the surface colour otherwise (as the home screen's
 * contract rows colour theirs). Resolve it with theme.getThemeColor.
 */
@AttrRes
fun serviceColorAttr(serviceType: ServiceType): Int = when (serviceType) {
    ServiceType.Electricity -> R.attr.colorEllipseWithIconBackgroundPrimary
    ServiceType.Gas -> R.attr.colorEllipseWithIconBackgroundAdditional
    ServiceType.Unknown -> R.attr.colorSurface
}

/**
 * The icon of a payment row: the service's icon (a bulb for electricity, a flame for gas), or
 * null for an unknown service or an unknown kind of payment, so that the row shows no icon.
 */
@DrawableRes
fun iconResFor(type: InvoiceType, serviceType: ServiceType): Int? {
    if (type == InvoiceType.Unknown) return null
    return when (serviceType) {
        ServiceType.Electricity -> R.drawable.vector_light_regular_20
        ServiceType.Gas -> R.drawable.vector_gas_20
        ServiceType.Unknown -> null
    }
}
