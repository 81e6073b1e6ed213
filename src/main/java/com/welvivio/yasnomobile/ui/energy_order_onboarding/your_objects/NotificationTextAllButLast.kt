/*
 * Turns a metering point field into its display title through
 * YourObjectsEventCollector.fieldTitle, using the fragment it was given, wherever a (field) ->
 * text function is expected.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.your_objects

import com.welvivio.domain.use_case.energy_orders.electricity_metering_points.MeteringPointField

internal class NotificationTextAllButLast(private val fragment: YourObjectsFragment) :
    Function1<MeteringPointField, CharSequence> {
    override fun invoke(field: MeteringPointField): CharSequence {
        return YourObjectsEventCollector.fieldTitle(field, fragment)
    }
}
