/*
 * Shows a balance history as a RecyclerView list of group header rows and entry rows built from
 * Group values. submitList first counts the entries, headers excluded, into valueItemCount and
 * then hands the list to ListAdapter for diffing. getItemViewType and onCreateViewHolder agree on
 * type 2 for headers and 1 for entries. onBindViewHolder fills an entry row from its ReadingType,
 * dates and amount, and when the row five from the end is bound it calls onLoadMore with the entry
 * count. Holders reach this adapter again through the adapter extension properties.
 */
package com.welvivio.yasnomobile.ui.account.balance

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.viewbinding.ViewBindings
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.binding.CardItemBinding
import app.binding.DateItemBinding

import com.welvivio.domain.models.ReadingType
import com.welvivio.domain.models.balance.BalanceHistoryItem
import com.welvivio.domain.utils.formatDateTime
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.utils.Group
import com.welvivio.yasnomobile.utils.formatWithPattern

import extensions.resolveColor

import unnamed.SwitchDiffCallback

class BalanceHistoryAdapter(
    val onLoadMore: (Int) -> Unit,
    val onItemClick: (BalanceHistoryItem) -> Unit,
) : ListAdapter<Group, RecyclerView.ViewHolder>(SwitchDiffCallback(7) as DiffUtil.ItemCallback<Group>) {

    // Number of history entries in the submitted list, headers not counted
    var valueItemCount: Int = 0

    /**
     * These numbers must match the branches of onCreateViewHolder, which throws
     * IllegalArgumentException for any other value; no else is needed because Header and Item
     * cover Group.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is Group.Header -> 2
            is Group.Item<*> -> 1
        }
    }

    /**
     * Rows are filled by holder class, so each holder class must only be created for its own view
     * type. Load-more example: 23 rows of which 3 are headers, so binding position 18 calls
     * onLoadMore(20).
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BalanceItemViewHolder -> {
                with(holder.adapter) {
                    // The type argument of this cast is unchecked, so it relies on every Item in
                    // the list wrapping a BalanceHistoryItem.
                    val item = (getItem(position) as Group.Item<BalanceHistoryItem>).value
                    with(holder.binding) {
                        // Each when on item.type has no else, so it compiles only while its
                        // branches name every ReadingType value; both accrual kinds share the bill
                        // icon.
                        imageViewIcon.setImageResource(
                            when (item.type) {
                                ReadingType.AccrualPerMonth, ReadingType.AccrualPerEnteredReadings -> R.drawable.vector_payment_bill_off_20
                                ReadingType.Payment -> R.drawable.vector_payment_money_20
                            }
                        )
                        textViewTitle.text =
                            when (item.type) {
                                // Monthly accruals put the month name of item.date, not createdOn,
                                // into the title; the other kinds use fixed strings.
                                ReadingType.AccrualPerMonth -> holder.itemView.context.getString(
                                    R.string.item_balance_accrual_per_month_title,
                                    item.date?.formatDateTime("LLLL", true)
                                )

                                ReadingType.AccrualPerEnteredReadings -> {
                                    holder.itemView.context.getString(
                                        R.string.item_balance_accrual_per_entered_readings_title
                                    )
                                }

                                ReadingType.Payment -> {
                                    holder.itemView.context.getString(R.string.item_balance_payment)
                                }
                            }
                        // The subtitle is hidden for monthly accruals, whose title already names a
                        // month.
                        textViewSubtitle.text = item.createdOn?.formatDateTime(
                            "d MMM yyyy",
                            true
                        )
                        textViewAdditionalTitle.isVisible =
                            item.type == ReadingType.AccrualPerEnteredReadings
                        textViewSubtitle.isVisible = item.type != ReadingType.AccrualPerMonth
                        // The sign of amount is kept as given, and the formatted number goes into
                        // the all_amount_with_uah string.
                        textViewAmountToPay.text = holder.itemView.context.getString(
                            R.string.all_amount_with_uah,
                            formatWithPattern("#,###.##", item.amount)
                        )
                        // The colour is a theme attribute resolved through the row's context, so
                        // it follows the current theme.
                        textViewAmountToPay.setTextColor(
                            holder.itemView.context.resolveColor(
                                when (item.type) {
                                    ReadingType.AccrualPerMonth, ReadingType.AccrualPerEnteredReadings -> R.attr.colorAmountBalanceAccrual
                                    else -> R.attr.colorAmountBalancePayment
                                }
                            )
                        )
                        // No divider after the last row or before a header
                        viewDivider.isVisible =
                            holder.bindingAdapterPosition != itemCount - 1 && getItem(
                                holder.bindingAdapterPosition + 1
                            ) !is Group.Header
                        // isInvisible keeps the icon's space so rows stay aligned; only payments
                        // without a transaction id hide it, and every accrual row shows it.
                        imageViewInfoIcon.isInvisible =
                            item.type == ReadingType.Payment && item.transactionId.isNullOrEmpty()
                    }
                }
            }
            is BalanceHeaderViewHolder -> {
                with(holder.adapter) {
                    val item = getItem(position) as Group.Header
                    holder.binding.titleText.text = item.title
                }
            }
        }
        // Ask for the next page shortly before the end of the loaded entries
        if (position == itemCount - 5) {
            // Fires only when that exact position is bound; with fewer than five rows the
            // target is negative, so no page is requested.
            onLoadMore(valueItemCount)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            1 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_balance_history, parent, false)
                // Binds the row views; yields the id of the first view that is missing
                val missingId = run {
                    // A failed lookup returns that view's id from run, so missingId is the first
                    // missing view in this order.
                    val frameLayoutIconContainer: FrameLayout =
                        ViewBindings.findChildViewById(view, R.id.frameLayoutIconContainer) ?: return@run R.id.frameLayoutIconContainer
                    val imageViewIcon: ImageView =
                        ViewBindings.findChildViewById(view, R.id.imageViewIcon) ?: return@run R.id.imageViewIcon
                    val imageViewInfoIcon: ImageView =
                        ViewBindings.findChildViewById(view, R.id.imageViewInfoIcon) ?: return@run R.id.imageViewInfoIcon
                    val textViewAdditionalTitle: TextView =
                        ViewBindings.findChildViewById(view, R.id.textViewAdditionalTitle) ?: return@run R.id.textViewAdditionalTitle
                    val textViewAmountToPay: TextView =
                        ViewBindings.findChildViewById(view, R.id.textViewAmountToPay) ?: return@run R.id.textViewAmountToPay
                    val textViewSubtitle: TextView =
                        ViewBindings.findChildViewById(view, R.id.textViewSubtitle) ?: return@run R.id.textViewSubtitle
                    val textViewTitle: TextView =
                        ViewBindings.findChildViewById(view, R.id.textViewTitle) ?: return@run R.id.textViewTitle
                    val viewDivider: View =
                        ViewBindings.findChildViewById(view, R.id.viewDivider) ?: return@run R.id.viewDivider
                    // This return leaves onCreateViewHolder itself, not just run, so the code
                    // after run executes only when a lookup failed; the root must be a
                    // ConstraintLayout or the cast throws.
                    return BalanceItemViewHolder(
                        this,
                        CardItemBinding(
                            view as ConstraintLayout,
                            frameLayoutIconContainer,
                            imageViewIcon,
                            imageViewInfoIcon,
                            textViewAdditionalTitle,
                            textViewAmountToPay,
                            textViewSubtitle,
                            textViewTitle,
                            viewDivider,
                            0
                        )
                    )
                }
                // The id becomes its resource name so the exception says which view the layout
                // lacks.
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }
            2 -> BalanceHeaderViewHolder(
                this, DateItemBinding.inflate(LayoutInflater.from(parent.context), parent)
            )
            else -> throw IllegalArgumentException("Unsupported item type")
        }

    /**
     * The count is taken before super.submitList, so binds of the new list pass it to onLoadMore;
     * a null list gives 0. Example: Header, Item, Item, Header, Item gives 3.
     */
    override fun submitList(list: List<Group>?) {
        this.valueItemCount = list?.count { it is Group.Item<*> } ?: 0
        super.submitList(list)
    }

}

/** The balance rows' holders under the names this adapter gives them. */
typealias BalanceItemViewHolder = ClickableViewHolder
typealias BalanceHeaderViewHolder = ReadingViewHolder

/** The adapter that created the holder. */
val ClickableViewHolder.adapter: BalanceHistoryAdapter get() = callback
val ReadingViewHolder.adapter: BalanceHistoryAdapter get() = callback
