/*
 * Renders a StatisticsFragment from flow emissions, with the mode fixed at construction choosing
 * how each value is read. In mode 0 a ShowLastMonthStatistic is drawn into the fragment's view
 * binding: the last-month cards, the bills-on-time card, the pager driven by statisticAdapter, the
 * period tabs and chart, and the zone legend and meter cards, after which the progress dialog is
 * dismissed. In any other mode a StatisticsState picks a list of accounts and hands one account to
 * handleSetupAccount. Every emission first hides the sections it controls and then reshows only
 * those its data supports, so nothing from an earlier emission is left visible.
 */
package com.welvivio.yasnomobile.ui.main.statistics

import android.widget.LinearLayout
import androidx.core.view.isVisible

import com.welvivio.domain.models.contract.AccountShort
import com.welvivio.domain.models.energy_common.CustomerType
import com.welvivio.domain.utils.formatDateTime
import com.welvivio.gplugins.Feature
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.ui.base.progress_dialog.FullScreenProgressDialog
import com.welvivio.yasnomobile.ui.base.statistics.consuming.TypeStatisticView
import com.welvivio.yasnomobile.ui.base.statistics.consuming.period.ViewRunnable
import com.welvivio.yasnomobile.ui.base.statistics.consuming.period.YasnoPeriodStatisticBackgroundView
import com.welvivio.yasnomobile.ui.base.statistics.consuming.period.YasnoPeriodStatisticFrontView
import com.welvivio.yasnomobile.utils.formatWithPattern
import com.welvivio.yasnomobile.utils.AppHelpers

import kotlinx.coroutines.flow.FlowCollector

import com.welvivio.core_ui.utils.dpToPx
import com.welvivio.core_ui.extensions.fromHtml

/**
 * Collects the statistics content (mode 0) or the accounts state (any other mode) for [f].
 */
class StatisticsFragmentCollector(
    @JvmField val f: StatisticsFragment,
    @JvmField val mode: Int,
) : FlowCollector<Any?> {
    /**
     * The value is cast to the type the mode expects, so a non-null value of another type throws
     * ClassCastException; null passes the cast.
     */
    override suspend fun emit(value: Any?) {
        // Running inside with(f) lets viewBinding, viewModel, statisticAdapter, getString and
        // arguments resolve against the fragment.
        with(f) {
            when (mode) {
                0 -> {
                    // A null value fails the is-check below, so nothing is redrawn and the
                    // progress dialog is not dismissed for it.
                    val state = value as ShowLastMonthStatistic?
                    if (state is ShowLastMonthStatistic) {
                        // All three top-level layouts are hidden first; the branches below turn on
                        // just one of them.
                        viewBinding.layoutEmpty.isVisible = false
                        viewBinding.secondaryLayout.isVisible = false
                        viewBinding.contentLayout.isVisible = false
                        val statistic = state.periodStatistic
                        val lastMonthStatistic = state.lastMonthStatistic
                        // The empty layout is used only when both parts are missing; either part
                        // alone is enough to show content.
                        if (statistic == null && lastMonthStatistic == null) {
                            viewBinding.layoutEmpty.isVisible = true
                            viewBinding.secondaryLayout.isVisible = false
                            viewBinding.contentLayout.isVisible = false
                        } else {
                            // With no selected account the content layout stays hidden from the
                            // reset above, and only the dialog dismissal runs.
                            val account = viewModel.selectedAccount
                            if (account != null) {
                                // A null customerType counts as not a consumer here, while the tab
                                // and pager code below treats null as Consumer.
                                val isConsumer = account.customerType == CustomerType.Consumer
                                // Every optional section is hidden before being reshown according
                                // to the current data.
                                viewBinding.textLastMonthStatisticTitle.isVisible = false
                                viewBinding.b2cLastMonth.isVisible = false
                                viewBinding.b2bLastMonth.isVisible = false
                                viewBinding.periodStatistic.isVisible = false
                                viewBinding.periodAllLayout.isVisible = false
                                viewBinding.contentLayout.isVisible = true
                                viewBinding.oneZoneMeterCard.isVisible = false
                                viewBinding.twoZoneMeterCard.isVisible = false
                                viewBinding.yasnolovCard.isVisible = false

                                if (lastMonthStatistic != null) {
                                    viewBinding.textLastMonthStatisticTitle.isVisible = true
                                    // The month is formatted with the "LLLL" pattern; if lastMonth
                                    // or its date is null, null is passed as the format argument.
                                    viewBinding.textLastMonthStatisticTitle.text = getString(
                                        R.string.statistic_view_last_month_title,
                                        lastMonthStatistic.lastMonth?.date?.let { it.formatDateTime("LLLL", true) }
                                    )
                                    if (isConsumer) {
                                        viewBinding.b2cLastMonth.isVisible = true
                                        viewBinding.b2cStatisticCurrent.setImage(R.drawable.vector_payment_money_20)
                                        // lastMonth!! throws if lastMonthStatistic has no
                                        // lastMonth. Both cards bind the same month, one as Paid
                                        // and one as Consumed.
                                        viewBinding.b2cStatisticCurrent.bindMonth(lastMonthStatistic.lastMonth!!, lastMonthStatistic.applicationType, TypeStatisticView.Paid)
                                        viewBinding.b2cStatisticPrevious.setImage(R.drawable.vector_light_energy_flash_20)
                                        viewBinding.b2cStatisticPrevious.bindMonth(lastMonthStatistic.lastMonth!!, lastMonthStatistic.applicationType, TypeStatisticView.Consumed)
                                        // Extra space below the cards when the last month has three zones
                                        val bottomMargin =
                                            if (lastMonthStatistic.lastMonth?.stats?.size == 3) 27.dpToPx().toInt() else 0
                                        // The cast requires the spacer's parent to be a
                                        // LinearLayout. The margin is always reassigned, so for
                                        // example 3 stats give 27 dp converted to pixels, while
                                        // any other count resets it to 0.
                                        val params = viewBinding.lastMonthSpacer.layoutParams as LinearLayout.LayoutParams
                                        params.bottomMargin = bottomMargin
                                        viewBinding.lastMonthSpacer.layoutParams = params
                                    } else {
                                        // The business layout binds the same two views as the
                                        // consumer one but leaves the spacer margin untouched.
                                        viewBinding.b2bLastMonth.isVisible = true
                                        viewBinding.b2bStatisticCurrent.setImage(R.drawable.vector_payment_money_20)
                                        viewBinding.b2bStatisticCurrent.bindMonth(
                                            lastMonthStatistic.lastMonth!!,
                                            lastMonthStatistic.applicationType,
                                            TypeStatisticView.Paid
                                        )
                                        viewBinding.b2bStatisticPrevious.setImage(R.drawable.vector_light_energy_flash_20)
                                        viewBinding.b2bStatisticPrevious.bindMonth(
                                            lastMonthStatistic.lastMonth!!,
                                            lastMonthStatistic.applicationType,
                                            TypeStatisticView.Consumed
                                        )
                                    }
                                }

                                // The card is shown only to consumers, and its graph only when
                                // percentBillsPaidOnTime is non-null.
                                viewBinding.yasnolovCard.isVisible = isConsumer
                                val yasnolovTitle = getString(R.string.statistic_view_yasnolov_title)
                                viewBinding.textYasnolovTitle.text = yasnolovTitle.fromHtml()
                                viewBinding.yasnolovGraphicLayout.isVisible = false
                                statistic?.percentBillsPaidOnTime?.let { percent ->
                                    viewBinding.yasnolovGraphicLayout.isVisible = true
                                    viewBinding.circleProgress.setPercent(percent)
                                    viewBinding.labelPercent.text = formatWithPattern("#,###", percent)
                                }

                                // months?.size != 0 is also true when months is null, so a
                                // statistic without months still enters this branch;
                                // months?.firstOrNull() below then skips the zone section.
                                if (statistic != null && statistic.months?.size != 0 &&
                                    featureManager.isEnabled(Feature.StatisticConsumptionForPeriod)
                                ) {
                                    viewBinding.periodStatistic.isVisible = true
                                    viewBinding.viewPager.isVisible = false
                                    // The title is built from the view model's current period.
                                    viewBinding.textPeriod.text = AppHelpers.periodTitle(viewModel.currentPeriod, requireContext())

                                    // The pager stays hidden (set at 146) unless the total paid
                                    // for the period is above zero.
                                    if (statistic.totalPaidOfPeriod > 0.0) {
                                        viewBinding.viewPager.isVisible = true
                                        // Both pages get the same statistic object; the adapter's
                                        // two height slots match these two pages.
                                        val statistics = arrayListOf(statistic, statistic)
                                        val customerType = account.customerType ?: CustomerType.Consumer
                                        // Reset the adapter's stored heights before showing new pages
                                        val adapter = statisticAdapter
                                        // isExpanded is set to true while the content views are
                                        // reset, because ContentHeightSync returns without doing
                                        // anything while it is true. Clearing contentViews and
                                        // putting two nulls back into items makes it wait until
                                        // both pages report again before applying the tallest
                                        // height.
                                        adapter.customerType = customerType
                                        adapter.isExpanded = true
                                        adapter.contentViews.forEach {
                                            it.layoutParams = LinearLayout.LayoutParams(
                                                LinearLayout.LayoutParams.MATCH_PARENT,
                                                LinearLayout.LayoutParams.WRAP_CONTENT
                                            )
                                        }
                                        // items must keep exactly two slots, because
                                        // ContentHeightSync writes to the index given by
                                        // adapterPosition and reads indexes 0 and 1.
                                        adapter.contentViews.clear()
                                        adapter.items = arrayListOf(null, null)
                                        // Height reports are accepted again only after the reset
                                        // is complete and before the new list is submitted.
                                        adapter.isExpanded = false
                                        adapter.submitList(statistics)
                                        // Each new statistic always opens on the first page.
                                        viewBinding.viewPager.setCurrentItem(0, true)
                                        viewBinding.totalStatisticClarification.isVisible = statistic.isShowClarification
                                        // The redraw is posted so that it runs after the current
                                        // layout pass.
                                        viewBinding.viewPager.post { viewBinding.viewPager.invalidate() }
                                    }

                                    val tabsPeriod = viewBinding.tabLayoutSecondary
                                    val tabCustomerType = account.customerType ?: CustomerType.Consumer
                                    // The tabs are rebuilt on every emission. Consumers get the
                                    // paid tab first and consumed second, business accounts the
                                    // reverse.
                                    tabsPeriod.removeAllTabs()
                                    val firstTab = tabsPeriod.newTab()
                                    firstTab.text = if (tabCustomerType == CustomerType.Consumer) {
                                        getString(R.string.statistic_view_total_statistic_diagram_select_paid_title)
                                    } else {
                                        getString(R.string.statistic_view_total_statistic_diagram_select_consumed_title)
                                    }
                                    tabsPeriod.addTab(firstTab, 0)
                                    val secondTab = tabsPeriod.newTab()
                                    secondTab.text = if (tabCustomerType == CustomerType.Consumer) {
                                        getString(R.string.statistic_view_total_statistic_diagram_select_consumed_title)
                                    } else {
                                        getString(R.string.statistic_view_total_statistic_diagram_select_paid_title)
                                    }
                                    tabsPeriod.addTab(secondTab, 1)
                                    // Selecting index 0 keeps the selected tab in step with
                                    // typeView at 193, which uses the same customer-type rule.
                                    tabsPeriod.getTabAt(0)?.select()

                                    viewBinding.periodAllLayout.isVisible = true
                                    val periodView = viewBinding.periodStatistic
                                    val typeView = if (tabCustomerType == CustomerType.Consumer) TypeStatisticView.Paid else TypeStatisticView.Consumed
                                    periodView.typeView = typeView
                                    periodView.statistic = statistic
                                    val periodBinding = periodView.binding
                                    // These casts require the binding's layoutView and titleView
                                    // to be of these classes. The background and front views get
                                    // the same statistic and type as the period view.
                                    val backgroundView = periodBinding.layoutView as YasnoPeriodStatisticBackgroundView
                                    backgroundView.statistic = statistic
                                    backgroundView.setTypeStatistic(typeView)
                                    val frontView = periodBinding.titleView as YasnoPeriodStatisticFrontView
                                    frontView.statistic = statistic
                                    frontView.setTypeStatistic(typeView)
                                    // The front view is flagged as having new data before the
                                    // runnable is posted to it.
                                    frontView.newData = true
                                    frontView.post(ViewRunnable(frontView, 3))

                                    // Everything in this block depends on the stats count of the
                                    // first month; null stats count as 0 zones, which hides the
                                    // legend and the meter cards.
                                    statistic.months?.firstOrNull()?.let { month ->
                                        val zoneCount = month.stats?.size ?: 0
                                        // The legend shows for 2 or more zones, for example 2 or
                                        // 3.
                                        viewBinding.legendLayout.isVisible = zoneCount > 1
                                        val zoneTitle: Int
                                        // With 3 zones the half-period views show and the first
                                        // zone is titled as the peak zone; with any other count it
                                        // is titled as the day zone.
                                        if (zoneCount == 3) {
                                            viewBinding.viewHalfPeriod.isVisible = true
                                            viewBinding.titleHalfPeriod.isVisible = true
                                            zoneTitle = R.string.content_meter_reading_peak_zone_title
                                        } else {
                                            viewBinding.viewHalfPeriod.isVisible = false
                                            viewBinding.titleHalfPeriod.isVisible = false
                                            zoneTitle = R.string.content_meter_reading_day_zone_title
                                        }
                                        viewBinding.textFirstZoneTitle.text = getString(zoneTitle)
                                        // Meter cards are only for consumers: 1 zone shows the
                                        // one-zone card, 2 zones the two-zone card, and 3 zones
                                        // neither.
                                        if (isConsumer) {
                                            if (zoneCount == 1) {
                                                viewBinding.oneZoneMeterCard.isVisible = true
                                            } else if (zoneCount == 2) {
                                                viewBinding.twoZoneMeterCard.isVisible = true
                                                // Missing multi-zone savings are shown as 0.
                                                val multiZoneSavings = statistic.multiZoneSavings ?: 0.0
                                                val compareTitle = getString(
                                                    R.string.statistic_view_night_compare_title,
                                                    formatWithPattern("#,###", multiZoneSavings)
                                                )
                                                viewBinding.textTwoZoneCompare.text = compareTitle.fromHtml()
                                                val saveMoney = statistic.saveMoney
                                                viewBinding.textTwoZoneSavings.text = formatWithPattern("#,###", saveMoney)
                                                // The same saveMoney value fills both the savings
                                                // text and the circle's percent.
                                                viewBinding.circleSecondary.setPercent(saveMoney)
                                            }
                                        }
                                    }
                                    // Called last, once the period views, tabs and legend have
                                    // been configured, and only in this branch.
                                    setupPeriodStatistic()
                                }
                            }
                        }
                        // Reached for every state, including the empty state and a missing
                        // account, so the progress dialog is always dismissed.
                        FullScreenProgressDialog.dismiss(requireActivity())
                    }
                }

                else -> {
                    // Only StatisticsEmptyState shows the secondary layout; null and other states
                    // hide it.
                    val state = value as StatisticsState?
                    viewBinding.secondaryLayout.isVisible = state is StatisticsEmptyState

                    if (state is StatisticsLoadedState) {
                        // The cast is unchecked, so the element types of the two lists are not
                        // verified here.
                        val accountData = state.accountData as Pair<List<AccountShort>, List<AccountShort>>
                        // The primary tabs appear only when both lists have accounts, so the user
                        // can switch between them.
                        viewBinding.tabLayoutPrimary.isVisible =
                            accountData.first.isNotEmpty() && accountData.second.isNotEmpty()

                        // With no accounts at all, the empty layout replaces the footer and
                        // secondary layout, and the return skips account setup.
                        if (accountData.first.isEmpty() && accountData.second.isEmpty()) {
                            viewBinding.layoutFooter.isVisible = false
                            viewBinding.secondaryLayout.isVisible = false
                            viewBinding.layoutEmpty.isVisible = true
                            return
                        }

                        // While the tabs are visible, tab position 1 picks the second list and any
                        // other position, including none selected, picks the first. Without tabs,
                        // whichever list is non-empty is used.
                        val accounts = when {
                            viewBinding.tabLayoutPrimary.isVisible -> {
                                if (viewBinding.tabLayoutPrimary.selectedTabPosition == 1) {
                                    accountData.second
                                } else {
                                    accountData.first
                                }
                            }

                            accountData.first.isNotEmpty() -> accountData.first
                            accountData.second.isNotEmpty() -> accountData.second
                            else -> {
                                viewBinding.layoutEmpty.isVisible = true
                                return
                            }
                        }

                        // An account id passed in arguments wins on every emission; if no account
                        // in the chosen list has that id, the first account is used.
                        if (arguments?.containsKey("ARG_KEY_CUSTOMER_ID") == true) {
                            val customerId = arguments?.getInt("ARG_KEY_CUSTOMER_ID")
                            if (customerId != null) {
                                // The return keeps handleSetupAccount from running a second time
                                // at 289.
                                handleSetupAccount(accounts.firstOrNull { it.id == customerId } ?: accounts.first())
                                return
                            }
                        }
                        // Without a customer id in the arguments, the first account of the chosen
                        // list is always used.
                        handleSetupAccount(accounts.first())
                    }
                }
            }
        }
    }
}
