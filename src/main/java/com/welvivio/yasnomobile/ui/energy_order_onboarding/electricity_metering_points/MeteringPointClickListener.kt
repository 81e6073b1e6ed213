/*
 * Handles a click on a metering-point row, where option picks the action. 0 saves the row's point,
 * 1 reports an edit change, and any other value rebuilds the point from the row's inputs and
 * passes it to onCancelClick.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_metering_points

import android.view.View

class MeteringPointClickListener(
    val meteringPointsAdapter: ElectricityMeteringPointsAdapter,
    val holder: ElectricityMeteringPointViewHolder,
    val option: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {

        val updatedMp = when (option) {
            0 -> {
                val adapterPos = holder.position()
                val meteringPoint = meteringPointsAdapter.pointAt(adapterPos)
                if (meteringPoint != null) {
                    meteringPointsAdapter.onSaveClick(meteringPoint)
                }
                return
            }

            1 -> {
                val points = meteringPointsAdapter.pointsProvider.points
                val adapterPos = holder.position()
                val meteringPoint = meteringPointsAdapter.pointAt(adapterPos)
                if (meteringPoint != null) {
                    // True only when there are two or more points; a single point gives false.
                    val isForExpand = points.size > 1
                    meteringPointsAdapter.onEditChanged(meteringPoint, isForExpand)
                }
                return
            }

            else -> {
                val mp = meteringPointsAdapter.pointsProvider.points[holder.position()]
                // The first binding must be a SameConsumptionItem; its model supplies
                // sameConsumption, while forecasts come from holder.collect().
                val isSameForecastRefID = (holder.bindings[0] as MeteringPointItem.SameConsumptionItem).model
                val consumptions = holder.collect()
                mp.copy(
                    forecasts = consumptions,
                    sameConsumption = isSameForecastRefID.isSameConsumption
                )


            }
        }

        // Reached only from the else branch, since options 0 and 1 return early.
        meteringPointsAdapter.onCancelClick(updatedMp)

        return
    }
}
