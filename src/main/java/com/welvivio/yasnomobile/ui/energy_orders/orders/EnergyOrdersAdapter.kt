/*
 * A ListAdapter of energy orders with two row types. getItemViewType chooses active or closed by
 * status. onCreateViewHolder inflates the matching card and wraps its views in
 * StatisticCardBinding. onBindViewHolder fills the title and number, then either the status chip
 * or the progress ring. EnergyOrderDiff matches orders by databaseId and compares their contents
 * with equals. Each holder is given the adapter, and the two click callbacks are kept as fields on
 * it.
 */
package com.welvivio.yasnomobile.ui.energy_orders.orders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.viewpager2.widget.ViewPager2
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.payment.StatisticCardBinding
import com.google.android.material.chip.Chip
import com.welvivio.core_ui.views.onboarding.CircularPercentageIndicator
import com.welvivio.domain.models.energy_common.OrderStatus
import com.welvivio.domain.models.energy_common.ServiceType
import com.welvivio.domain.models.energy_order.EnergyOrderOnboarding
import com.welvivio.yasnomobile.R
import energy.onboarding.EnergyOrder

/**
 * The energy orders list: an order still in onboarding (status New) shows as an active card whose
 * click continues its onboarding, every other order as a closed card whose click opens the sent
 * order's details. Both callbacks receive the order's databaseId (unnamed.ViewClickHandler 20, 21).
 */
class EnergyOrdersAdapter(
    startNewOnboarding: (Int) -> Unit,
    onOrderClicked: (Int) -> Unit,
) : ListAdapter<EnergyOrder, RecyclerView.ViewHolder>(EnergyOrderDiff) {

    @JvmField
    val onActiveOrderClick: (Int) -> Unit = startNewOnboarding

    @JvmField
    val onClosedOrderClick: (Int) -> Unit = onOrderClicked

    /**
     * Only OrderStatus.New gives TYPE_ACTIVE; any other status gives TYPE_CLOSED.
     */
    override fun getItemViewType(position: Int): Int =
        if (getItem(position).orderStatus == OrderStatus.New) TYPE_ACTIVE else TYPE_CLOSED

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // the home screen shows the orders as pages of a ViewPager2, whose pages must fill it
        val fillPage = parent.parent is ViewPager2
        return if (viewType == TYPE_ACTIVE) {
            val root = inflater.inflate(R.layout.item_energy_order_active, parent, false) as CardView
            if (fillPage) root.layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, MATCH_PARENT)
            // onBindViewHolder later casts binding.actionView to CircularPercentageIndicator for
            // this holder, so the progress indicator has to be passed into that slot.
            ActiveOrderViewHolder(
                this,
                StatisticCardBinding(
                    root,
                    root.findViewById<CardView>(R.id.cardContinue),
                    root.findViewById<CircularPercentageIndicator>(R.id.progressIndicator),
                    root.findViewById<TextView>(R.id.textSubtitle),
                    root.findViewById<TextView>(R.id.textTitle),
                    root.findViewById<TextView>(R.id.textContinue),
                )
            )
        } else {
            val root = inflater.inflate(R.layout.item_energy_order_closed, parent, false) as CardView
            if (fillPage) root.layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, MATCH_PARENT)
            // For closed rows, onBindViewHolder casts binding.extraView to Chip, so the status
            // chip has to be passed into that slot.
            ClosedOrderViewHolder(
                this,
                StatisticCardBinding(
                    root,
                    root.findViewById<CardView>(R.id.cardDetails),
                    root.findViewById<Chip>(R.id.chipStatus),
                    root.findViewById<ImageView>(R.id.imageIcon),
                    root.findViewById<TextView>(R.id.textSubtitle),
                    root.findViewById<TextView>(R.id.textTitle),
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val order = getItem(position)
        // A holder of any other type returns early and stays unbound.
        val binding = when (holder) {
            is ActiveOrderViewHolder -> holder.binding
            is ClosedOrderViewHolder -> holder.binding
            else -> return
        }
        // The title is set on every bind, and an empty string for non-electricity orders, so a
        // recycled card does not keep an earlier title.
        val context = holder.itemView.context
        (binding.titleView as TextView).text =
            if (order.serviceType == ServiceType.Electricity) context.getString(R.string.item_energy_order_electricity_type) else ""
        // The subtitle uses orderNumber, and number when orderNumber is null.
        binding.subtitleView.text = order.orderNumber ?: order.number
        // Closed rows show the status name. Active rows show integer percent progress: 3 of 4
        // filled steps gives 3*100/4 = 75, and 2 of 3 gives 200/3 = 66, rounded down.
        if (holder is ClosedOrderViewHolder) {
            (binding.extraView as Chip).text = order.orderStatus.name
        } else {
            // the share of the onboarding steps (as the start screen lists them) that hold data
            val steps = EnergyOrderOnboarding(order).buildProgressSteps()
            (binding.actionView as CircularPercentageIndicator).setProgress(steps.count { !it.filledData.isNullOrEmpty() } * 100 / steps.size)
        }
    }

    /**
     * The two type ids only need to differ and to match between getItemViewType and
     * onCreateViewHolder.
     */
    private companion object {
        const val TYPE_ACTIVE = 1
        const val TYPE_CLOSED = 2
    }

    private object EnergyOrderDiff : DiffUtil.ItemCallback<EnergyOrder>() {
        /**
         * The same databaseId counts as the same order, so a changed order is animated as an
         * update instead of a removal and an insertion.
         */
        override fun areItemsTheSame(oldItem: EnergyOrder, newItem: EnergyOrder): Boolean =
            oldItem.databaseId == newItem.databaseId

        /**
         * Content sameness is EnergyOrder's own equals; when it returns false, the row is bound
         * again.
         */
        override fun areContentsTheSame(oldItem: EnergyOrder, newItem: EnergyOrder): Boolean =
            oldItem == newItem
    }
}
