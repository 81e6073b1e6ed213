/*
 * Binds one B2B account card in the account pager, showing its current, future and overpayment
 * lists, a consumption statistic block and the account's option rows. The init block creates one
 * adapter per list and attaches the click handlers once per holder; bind then refills those same
 * adapters for each position it is given. Payments and statistics are each gated by a sync flag
 * keyed by account id. While a flag is not yet synced, a skeleton is shown and the position is
 * stored in the page adapter's pendingUpdates.
 */
package com.welvivio.yasnomobile.ui.account

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import app.binding.AccountB2bBinding

import com.welvivio.core_ui.utils.setOnClick
import com.welvivio.domain.manager.GlobalLoadingUserDataManager
import com.welvivio.domain.models.energy_personal_account.Account
import app.payments.AccountB2BPayments
import com.welvivio.domain.utils.formatDateTime
import com.welvivio.gplugins.Feature
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.ui.account.AccountOptionAdapter
import com.welvivio.yasnomobile.ui.base.statistics.consuming.TypeStatisticView
import com.welvivio.yasnomobile.utils.formatWithPattern

import extensions.configurePager
import extensions.getColorFromAttr
import extensions.setPageMarginAndOffset
import payments.ui.PaymentAdapter
import units.dpToPx
import unnamed.MultiTypeAdapter

class B2bViewHolder(private val adapter: AccountPageAdapter,
                    val binding: AccountB2bBinding

) : ResizeAccountViewHolder(binding.root) {

    /**
     * The current list and the future pager get separate PaymentAdapter instances, built with
     * first arguments 0 and 1 and their own callbacks derived from the page adapter.
     */
    val currentPaymentsAdapter = PaymentAdapter(0, currentPaymentsCallback(adapter))
    val futurePaymentsAdapter = PaymentAdapter(1, futurePaymentsCallback(adapter))
    val overpaymentsAdapter = MultiTypeAdapter()
    val accountOptionsAdapter = AccountOptionAdapter(
        adapter.sendReadingsCallback,
        adapter.statisticsFormatter.isEnabled(Feature.NewAccountView)
    )

    init {
        with(binding) {
            // 10 dp and 20 dp are converted to pixels and truncated by toInt before being passed
            // to setPageMarginAndOffset.
            pagerFuturePayments.setPageMarginAndOffset(dpToPx(10).toInt(), dpToPx(20).toInt())
            pagerFuturePayments.configurePager()
            pagerFuturePayments.setAdapter(futurePaymentsAdapter)

            recyclerCurrentPayments.layoutManager = LinearLayoutManager(this@B2bViewHolder.itemView.context)
            recyclerCurrentPayments.adapter = currentPaymentsAdapter

            recyclerOverpayments.layoutManager = LinearLayoutManager(this@B2bViewHolder.itemView.context)
            recyclerOverpayments.adapter = overpaymentsAdapter

            buttonSwitchAccount.setOnClickListener(SwitchClickListener(adapter, 0))

            recyclerAccountOptions.layoutManager = LinearLayoutManager(this@B2bViewHolder.itemView.context)
            recyclerAccountOptions.adapter = accountOptionsAdapter

            // The callback receives both the page adapter and this holder.
            buttonPayBills.setOnClick(payBillsCallback(adapter, this@B2bViewHolder))

        }

        // This call is outside the with block, so this refers to the view holder rather than the
        // binding.
        binding.containerStatistic.setOnClick(showStatisticsCallback(adapter, this))
    }

    override fun bind(i: Int) {
        // Payment data is read through itemAt, while the option list is read from items at the
        // same position.
        val b = adapter.itemAt(i) as AccountB2BPayments
        val options = (adapter.items[i] as Account).options
        with(binding) {
            // Everything in this branch reads the payment lists, so it runs only once the payment
            // sync flag for this account is set.
            if (GlobalLoadingUserDataManager.isSynced(b.accountId, "isPaymentSynced")) {
                paymentsSkeleton.isVisible = false
                constraintLayoutCurrentPayments.isVisible = b.currentPayments.isNotEmpty()
                currentPaymentsAdapter.updateServiceAndPayments(b.accountApplicationType, b.currentPayments)
                // The label shows the sum of every current payment amount; for example, amounts of
                // 100.5 and 200 give 300.5.
                val totalAmountSum = b.currentPayments.sumOf { it.amount }
                textCurrentPaymentsAmount.text = this@B2bViewHolder.itemView.context.getString(
                    R.string.all_amount_with_uah,
                    formatWithPattern("#,###.##", totalAmountSum)
                )
                // A single overdue current payment is enough to switch the total to the error
                // colour.
                textCurrentPaymentsAmount.setTextColor(
                    this@B2bViewHolder.itemView.context.getColorFromAttr(
                        if (b.currentPayments.any { it.isOverdue })
                            R.attr.colorErrorForegroundPrimary
                        else
                            R.attr.colorTextPrimary
                    )
                )
                constraintLayoutFuturePayments.isVisible = b.futurePayments.isNotEmpty()
                futurePaymentsAdapter.updateServiceAndPayments(b.accountApplicationType, b.futurePayments)
                constraintLayoutOverpayments.isVisible = b.overPayments.isNotEmpty()
                // Overpayment items are set before the service type is updated on that adapter.
                overpaymentsAdapter.setItems(b.overPayments)
                overpaymentsAdapter.updateServiceTypeIfNeed(b.accountApplicationType)
                // The pay button depends only on canBePaid, not on whether any current payments
                // exist.
                buttonPayBills.isVisible = b.canBePaid

            } else {
                // Remember the position so the item can be rebound once payments are loaded
                this@B2bViewHolder.adapter.pendingUpdates.put(b.accountId, bindingAdapterPosition)
                constraintLayoutCurrentPayments.isVisible = false
                paymentsSkeleton.isVisible = true
            }
            // Reset first so that a recycled holder never keeps a statistic block from an earlier
            // account; it is shown again only below.
            containerStatistic.isVisible = false

            if (GlobalLoadingUserDataManager.isSynced(b.accountId, "isStatisticSynced")) {
                statisticSkeleton.isVisible = false
                val statistic = adapter.statisticsMap[b.accountId.toString()]
                // The month shown in the title is the first entry of months.
                val month = statistic?.months?.firstOrNull()
                // The statistic block needs at least two months to compare
                if (statistic != null && month != null && (statistic.months?.size ?: 0) >= 2) {
                    containerStatistic.isVisible = true
                    textStatisticTitle.text = this@B2bViewHolder.itemView.context.getString(
                        R.string.statistic_title_consuming,
                        month.date?.formatDateTime("LLLL", startOfDay = true).orEmpty()
                    )
                    statisticView.bindStatistic(statistic, TypeStatisticView.Consumed)
                    statisticView.setImage(R.drawable.vector_light_energy_flash_20)
                }

            } else {
                // Remember the position so the item can be rebound once statistics are loaded
                adapter.pendingUpdates.put(b.accountId, bindingAdapterPosition)
                containerStatistic.isVisible = false
                statisticSkeleton.isVisible = true
            }
            // Options are refreshed on every bind, whatever the state of the sync flags.
            accountOptionsAdapter.setItems(options)
            // The layout size callback is rebuilt with the current position i on each bind.
            root.onChangeLayoutSize = showAllReadingsCallback(adapter, i)
        }
    }

}
