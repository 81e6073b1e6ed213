/*
 * Reuses the energy-orders adapter but makes every created item view fill its parent's height.
 */
package com.welvivio.yasnomobile.ui.main.home

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvivio.yasnomobile.ui.energy_orders.orders.EnergyOrdersAdapter

class FullHeightAdapter protected constructor() : EnergyOrdersAdapter(null, null) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return super.onCreateViewHolder(parent, viewType).apply {
            // The cast fails unless the item already holds RecyclerView.LayoutParams; reassigning
            // them makes the view lay itself out again.
            itemView.layoutParams = (itemView.layoutParams as RecyclerView.LayoutParams).apply {
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
    }
}
