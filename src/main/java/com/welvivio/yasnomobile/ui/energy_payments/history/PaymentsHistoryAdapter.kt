/*
 * Adapter for the payment history list, which mixes date header rows and payment rows.
 * getItemViewType maps each item to a row kind, onCreateViewHolder inflates the matching binding,
 * and onBindViewHolder fills the views. submitList records how many payment rows the list holds in
 * paymentCount. Binding then compares each position with that count to decide when to ask the
 * caller for the next page.
 */
package com.welvivio.yasnomobile.ui.energy_payments.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welvivio.domain.models.payments.PaymentHistoryItem
import com.welvivio.domain.models.payments.PaymentHistoryItemState
import com.welvivio.domain.utils.formatTo
import com.welvivio.gplugins.Feature
import com.welvivio.yasnomobile.R
import app.binding.DateItemBinding
import app.binding.DocumentItemBinding
import com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans.details.TariffPlanDiffCallback
import com.welvivio.yasnomobile.utils.HeaderItem
import com.welvivio.yasnomobile.utils.ListItem
import com.welvivio.yasnomobile.utils.ValueItem
import com.welvivio.yasnomobile.utils.formatThousands
import app.features.FeatureToggles

/**
 * The offset given to onLoadMore is the number of payment rows in the current list, not counting
 * headers.
 */
class PaymentsHistoryAdapter(
    private val featureToggles: FeatureToggles,
    private val onLoadMore: (offset: Int) -> Unit,
    val onItemClick: (item: PaymentHistoryItem) -> Unit
) : ListAdapter<ListItem, RecyclerView.ViewHolder>(TariffPlanDiffCallback(10) as DiffUtil.ItemCallback<ListItem>) {

    /**
     * Set in submitList. It is read on every bind to find the position that triggers paging.
     */
    private var paymentCount = 0
    /**
     * HeaderItem maps to a date row and ValueItem maps to a payment row.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is HeaderItem -> TYPE_DATE
            is ValueItem -> TYPE_PAYMENT
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PaymentHistoryClickHolder -> {
                holder.adapter.getItem(position).let { item ->
                    item as ValueItem
                    // A payment row's value is expected to be a PaymentHistoryItem, and any other
                    // value makes this cast throw.
                    val value = item.value as PaymentHistoryItem

                    holder.binding.progressView.apply {
                        // The success state picks the check icon and the failure state picks the
                        // red remove icon.
                        setImageResource(
                            when (value.state) {
                                PaymentHistoryItemState.Success -> R.drawable.vector_success_check_20
                                PaymentHistoryItemState.Failure -> R.drawable.vector_remove_red_20
                            }
                        )
                    }

                    holder.binding.statusView.apply {
                        // If createdOn is null, the safe call yields null and the date view is
                        // cleared. Otherwise it shows the day, the short month and the four-digit
                        // year, capitalized.
                        text = value.createdOn?.formatTo(
                            OUTPUT_DATE_FORMAT_WITH_YEAR,
                            shouldCapitalize = true
                        )
                    }

                    holder.binding.nameView.apply {
                        // The amount is grouped by thousands and put into the currency string
                        // resource.
                        text = holder.itemView.context.getString(
                            R.string.all_amount_with_uah,
                            value.amount.formatThousands()
                        )
                    }

                    // The divider is hidden after the last item and before a date header
                    holder.binding.actionView.visibility =
                        if (holder.bindingAdapterPosition == holder.adapter.itemCount - 1 || holder.adapter.getItem(
                                holder.bindingAdapterPosition + 1
                            ) is HeaderItem
                        ) View.GONE else View.VISIBLE

                    // Shows the auto-payment mark only when the RecurrentPayment feature is on and
                    // the payment was automatic.
                    holder.binding.buttonView.isVisible =
                        featureToggles.isEnabled(Feature.RecurrentPayment) && value.isAutoPayment
                }
            }

            is PaymentHistoryItemHolder -> {
                val dateItem = holder.adapter.getItem(position) as HeaderItem
                holder.binding.titleText.text = dateItem.title
            }
        }

        // This runs for both row kinds, and the position counts headers too. For example, with 30
        // payment rows, binding position 25 calls onLoadMore(30).
        if (position == (paymentCount - 5)) {
            onLoadMore.invoke(paymentCount)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = when (viewType) {
        TYPE_PAYMENT -> {
            PaymentHistoryClickHolder(
                adapter = this,
                binding = DocumentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }

        TYPE_DATE -> {
            PaymentHistoryItemHolder(
                adapter = this,
                binding = DateItemBinding.inflateDateHeader(LayoutInflater.from(parent.context), parent)
            )
        }

        else -> {
            // Any other view type is rejected, since getItemViewType only yields the two
            // constants.
            throw IllegalArgumentException("Unsupported item type")
        }
    }

    override fun submitList(list: MutableList<ListItem>?) {
        // Only ValueItem rows are counted. The count is stored before the list reaches the
        // superclass.
        paymentCount = list!!.count { it is ValueItem }
        super.submitList(list)
    }

    companion object {
        private const val TYPE_PAYMENT = 1
        private const val TYPE_DATE = 2
        private const val OUTPUT_DATE_FORMAT_WITH_YEAR = "d MMM yyyy"
    }
}

// The holders of the two row kinds, built with the row's binding and the adapter (the screen
// passes both by name).
private typealias PaymentRowHolder = PaymentHistoryClickHolder
private typealias DateRowHolder = PaymentHistoryItemHolder

/**
 * Builds the payment row holder by handing the adapter and the binding to its constructor in that
 * order.
 */
private fun PaymentHistoryClickHolder(binding: DocumentItemBinding, adapter: PaymentsHistoryAdapter): PaymentHistoryClickHolder =
    PaymentRowHolder(adapter, binding)

/**
 * Builds the date row holder the same way, from the header binding.
 */
private fun PaymentHistoryItemHolder(binding: DateItemBinding, adapter: PaymentsHistoryAdapter): PaymentHistoryItemHolder =
    DateRowHolder(adapter, binding)

// A payment row's status icon and date, which its binding holds as plain views.
private fun View.setImageResource(resId: Int) = (this as ImageView).setImageResource(resId)

/**
 * Reads and writes a view's text by casting it to TextView, so any other view type throws
 * ClassCastException.
 */
private var View.text: CharSequence?
    get() = (this as TextView).text
    set(value) {
        (this as TextView).text = value
    }
