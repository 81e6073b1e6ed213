/*
 * Turns a document id into an activity launch: builds the intent with EnergyOrderActivity from the
 * fragment's context and starts it from the fragment.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_metering_points

import com.welvivio.yasnomobile.ui.energy_orders.EnergyOrderActivity

internal class MessagesDocumentOpenLambda(
    private val fragment: ElectricityMeteringPointsFragment
) : Function1<Int, Unit> {
    override fun invoke(documentId: Int) {
        // Throws when the fragment is detached.
        val fragmentCtx = fragment.requireContext()
        val documentIntent = EnergyOrderActivity.createIntent(fragmentCtx, documentId)
        fragment.startActivity(documentIntent)
    }
}
