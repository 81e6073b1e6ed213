/*
 * Shows one Statistic as full-height cards in a RecyclerView, each with a title, a consumed view
 * and a paid view. Position 0 shows the total period and every later position shows the average
 * period, and both read the first list entry. The layout (B2B or B2C) comes from customerType, not
 * from the item, so all positions share one view type at a time. Holders are built by hand from
 * the inflated layout's children. Each bound card adds its middle layout to the adapter's shared
 * contentViews set and gives its top layout a ContentHeightSync that holds this adapter and the
 * holder.
 */
package com.welvivio.yasnomobile.ui.main.statistics

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.welvivio.core_ui.views.ResizeLinearLayout
import com.welvivio.domain.models.energy_common.CustomerType
import com.welvivio.domain.models.statistics.Statistic
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.ui.base.statistics.consuming.TypePeriodStatisticView
import com.welvivio.yasnomobile.ui.base.statistics.consuming.TypeStatisticView
import app.binding.StatisticsBinding

class TotalStatisticsAdapter(val callback: (discriminator: Int) -> Unit) :
    ListAdapter<Statistic, RecyclerView.ViewHolder>(StatisticsDiffCallback(0) as DiffUtil.ItemCallback<Statistic>) {

    companion object {
        /**
         * View-type ids returned by getItemViewType and matched in onCreateViewHolder; any value
         * other than TYPE_B2B inflates the B2C layout.
         */
        const val TYPE_B2B = 1001
        const val TYPE_B2C = 1002
    }

    /**
     * Sets the view type for every position; the Business default gives the B2B layout.
     */
    var customerType: CustomerType = CustomerType.Business

    var items = arrayListOf<Int?>(null, null)

    /**
     * Middle layouts of bound cards, reached through holder.host; as a set, rebinding a recycled
     * holder does not store its layout twice.
     */
    val contentViews = mutableSetOf<LinearLayout>()
    var isExpanded: Boolean = true

    override fun getItemViewType(position: Int): Int {
        return if (customerType == CustomerType.Business) TYPE_B2B else TYPE_B2C
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Position 0 maps to Total; any other position, e.g. 1, maps to Average.
        val periodItem =
            if (position == 0) TypePeriodStatisticView.Total else TypePeriodStatisticView.Average
        // Every position reads the first list entry, so cards differ only in period and title, not
        // in data.
        val statistic = getItem(0)
        val title = if (periodItem == TypePeriodStatisticView.Total) {
            R.string.statistic_view_period_total_title
        } else {
            R.string.statistic_view_period_average_title
        }
        with((holder as StatisticsItemViewHolder).binding) {
            this.titleView.setText(title)
            // Both views get the same Statistic and period and differ only in Paid versus
            // Consumed.
            this.secondStatistic.bindStatistic(
                statistic,
                TypeStatisticView.Paid,
                periodItem
            )
            this.firstStatistic.bindStatistic(
                statistic,
                TypeStatisticView.Consumed,
                periodItem
            )
            holder.host.contentViews.add(this.middleLayout)
            // Reassigned on each bind, so a recycled holder drops the handler from its earlier
            // binding.
            this.topLayout.onChangeLayoutSize =
                ContentHeightSync(holder.host, holder)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val rootView = when (viewType) {
            TYPE_B2B -> inflater.inflate(R.layout.item_statistics_total_b2b, parent, false)
            else -> inflater.inflate(R.layout.item_statistics_total_b2c, parent, false)
        }
        // The last binding argument selects the B2B (0) or B2C (1) layout variant
        val viewHolder = when (viewType) {
            TYPE_B2B -> {
                val content: LinearLayout = rootView.findRequiredViewAsType(R.id.content)
                // The cast needs the layout root to be a ResizeLinearLayout, which fills two
                // binding slots.
                val resizeLl = rootView as ResizeLinearLayout
                StatisticsItemViewHolder(
                    this,
                    StatisticsBinding(
                        resizeLl,
                        content,
                        resizeLl,
                        rootView.findRequiredViewAsType(R.id.text_name),
                        rootView.findRequiredViewAsType(R.id.total_statistic_consumed),
                        rootView.findRequiredViewAsType(R.id.total_statistic_paid),
                        0
                    )
                )
            }
            else -> {
                val content: LinearLayout = rootView.findRequiredViewAsType(R.id.content)
                val resizeLl = rootView as ResizeLinearLayout
                // Same view lookups as the B2B branch; only the trailing binding value and the
                // extra holder argument differ.
                StatisticsItemViewHolder(
                    this,
                    StatisticsBinding(
                        resizeLl,
                        content,
                        resizeLl,
                        rootView.findRequiredViewAsType(R.id.text_name),
                        rootView.findRequiredViewAsType(R.id.total_statistic_consumed),
                        rootView.findRequiredViewAsType(R.id.total_statistic_paid),
                        1
                    ),
                    0
                )
            }
        }
        // Makes each card fill the RecyclerView's height; the cast relies on inflate with the
        // parent having produced RecyclerView.LayoutParams.
        viewHolder.itemView.layoutParams = (viewHolder.itemView.layoutParams as RecyclerView.LayoutParams)
            .also { it.height = ViewGroup.LayoutParams.MATCH_PARENT }
        return viewHolder
    }

    // Looks up a child of the inflated item layout, failing the same way generated view bindings do
    private fun <T : View> View.findRequiredViewAsType(id: Int): T {
        val view: T? = ViewBindings.findChildViewById(this, id)
        return view ?: throw NullPointerException(
            "Missing required view with ID: " + resources.getResourceName(id)
        )
    }

}
