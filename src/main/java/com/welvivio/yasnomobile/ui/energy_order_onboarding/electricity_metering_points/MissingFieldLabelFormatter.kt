/*
 * Wraps getMissingFieldMessage as a function value that turns a MeteringPointField into its label
 * text, resolved through the given fragment.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_metering_points

import com.welvivio.domain.use_case.energy_orders.electricity_metering_points.MeteringPointField

private class MissingFieldLabelFormatter(
    private val fragment: ElectricityMeteringPointsFragment,
) : Function1<MeteringPointField, CharSequence> {
    override operator fun invoke(it: MeteringPointField) =
        getMissingFieldMessage(
            field = it,
            fragment = fragment,
        )
}
