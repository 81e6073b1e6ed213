package com.welvivio.yasnomobile.ui.energy_orders.sent_order_details

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welvivio.domain.models.energy_order.metering_point.ElectricityMeteringPoint
import com.welvivio.domain.use_case.energy_orders.sent_order_details.SentEnergyOrderDetails

/** This many dp in pixels. */
internal val Int.dp: Float
    get() = this * Resources.getSystem().displayMetrics.density

/** Leaves [space] pixels above every row but the first. */
internal fun RecyclerView.addSpacing(space: Int) {
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            if (parent.getChildAdapterPosition(view) > 0) outRect.top = space
        }
    })
}

/** These details with [meteringPoints] in place of their points (the Java class's copy; mask 0x5F keeps the rest). */
internal fun SentEnergyOrderDetails.copy(meteringPoints: List<ElectricityMeteringPoint>): SentEnergyOrderDetails =
    SentEnergyOrderDetails.copy(this, meteringPoints, null, 0x5F)
