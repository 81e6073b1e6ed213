/*
 * Supplies CreationExtras for activity-scoped view models as a plain function value, preferring
 * the caller's producer and otherwise falling back to the host activity's defaults.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_metering_points

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

private class ActivityViewModelCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activityViewModels: Fragment,
) : Function0<CreationExtras> {
    override operator fun invoke() =
        extrasProducer?.invoke() ?: activityViewModels.requireActivity().defaultViewModelCreationExtras
}
