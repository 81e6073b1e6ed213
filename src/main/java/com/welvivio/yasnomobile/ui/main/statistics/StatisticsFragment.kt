/*
 * Shows a statistics screen where the user switches between home and business accounts, picks an
 * account and a period, and sees paid or consumed figures. onViewCreated builds the tabs, pager
 * and click handlers, starts data loading, then collects the view model's one-off events and its
 * state, both rendered through StatisticsFragmentCollector. Account and period choices come back
 * from bottom-sheet dialogs as fragment results on the child fragment manager, keyed by the
 * private request keys, and go on to handleSetupAccount or the view model. The selected account
 * and current period live in the view model and are read by several handlers here.
 */
package com.welvivio.yasnomobile.ui.main.statistics

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import app.binding.MainStatisticsBinding
import com.welvivio.core_ui.utils.launchAndRepeatOnLifecycle
import com.welvivio.core_ui.utils.doOnTabSelected
import com.welvivio.core_ui.utils.setOnClick
import com.welvivio.core_ui.views.binding.viewBinding
import com.welvivio.domain.manager.GlobalLoadingUserDataManager
import com.welvivio.domain.models.contract.AccountShort
import com.welvivio.domain.models.energy_common.CustomerType
import com.welvivio.domain.models.statistics.StatisticPeriod
import com.welvivio.gplugins.Feature
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.analytics.AnalyticsScreen
import com.welvivio.yasnomobile.analytics.ScreenViewEvent
import com.welvivio.yasnomobile.ui.base.statistics.consuming.TypeStatisticView
import com.welvivio.yasnomobile.ui.base.statistics.select_dialog.SelectListBottomSheetDialog
import com.welvivio.yasnomobile.ui.base.statistics.select_dialog.date.SelectDateBottomSheetDialog
import com.welvivio.yasnomobile.ui.main.MainActivity
import com.welvivio.yasnomobile.utils.formatWithPattern
import com.welvivio.yasnomobile.utils.DocumentOpener
import dagger.hilt.android.AndroidEntryPoint
import extensions.applyPageSize
import extensions.disableOverScroll
import extensions.updateTitleOnScroll
import app.features.FeatureToggles
import java.io.Serializable
import javax.inject.Inject

@AndroidEntryPoint
class StatisticsFragment :
    Hilt_StatisticsFragment<StatisticsState, ShowLastMonthStatistic, MainStatisticsBinding, StatisticsViewModel>() {

    /**
     * A new ScreenViewEvent is built on every read of this property.
     */
    override val screenViewEvent: ScreenViewEvent get() {
        return ScreenViewEvent(AnalyticsScreen.statistics)
    }

    val viewBinding: MainStatisticsBinding by viewBinding(MainStatisticsBinding::bind)
    override val viewModel by viewModels<StatisticsViewModel>()
    /**
     * onChangeItemSize is handed to the adapter as a callback, so the adapter decides the pager
     * height.
     */
    val statisticAdapter: TotalStatisticsAdapter = TotalStatisticsAdapter(::onChangeItemSize)

    @Inject
    lateinit var featureManager: FeatureToggles

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tabs are created before data loads, so tab selection listeners exist by the time
        // accounts arrive.
        initMainTabs()

        initPeriodsTab()

        setupAppBarLayout()
        setupPersonalAccount()
        setupDatePeriodsSelect()

        with(viewBinding.imageRight) {
            // The same feature toggle also decides whether setupDatePeriodsSelect wires the period
            // card click.
            isVisible = featureManager.isEnabled(Feature.StatisticConsumptionSelectPeriod)
        }

        initData()

        setupViewPager()

        viewBinding.actionButton.setOnClick {
            DocumentOpener.openLink(requireContext(), "https://provider.example/rozumnij-watt", childFragmentManager)
        }

        viewBinding.retryButton.setOnClick {
            // Requires the host activity to be MainActivity and the bottom navigation to hold a
            // loyalty item; otherwise the cast or the non-null assertion throws.
            val mainActivity = activity as MainActivity
            val view: View = mainActivity.binding.bottomNavView.findViewById(
                R.id.loyaltyFragment
            )!!
            view.performClick()
        }

        with(viewBinding.imageLeft) {
            isVisible = resources.getBoolean(R.bool.is_show_yasnolow_on_statistic)
        }

        // Events and state are collected in separate coroutines because collect suspends, so a
        // single block would never reach the second flow.
        launchAndRepeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.singleEventFlow.collect(::onEvent)
        }

        launchAndRepeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.stateReadOnly.collect(::onState)
        }

        // Both result listeners are tied to viewLifecycleOwner, so results are only handled while
        // the view exists.
        childFragmentManager.setFragmentResultListener(REQUEST_KEY_SELECT_LIST_DIALOG, viewLifecycleOwner) { _, data ->
            val serializable = (data.getSerializable(SelectListBottomSheetDialog.resultSelectItemKey) as List<*>?)?.firstOrNull()
            val account = serializable as AccountShort?
            handleSetupAccount(account)
        }

        childFragmentManager.setFragmentResultListener(REQUEST_KEY_SELECT_DATA_DIALOG, viewLifecycleOwner) { _, data ->
            val serializable = data.getSerializable(SelectDateBottomSheetDialog.resultKey)
            // A missing period result is ignored; otherwise the chosen period is loaded directly
            // by the view model.
            val statisticPeriod = serializable as StatisticPeriod?
            statisticPeriod?.let(viewModel::loadStatisticsOfPeriod)
        }
    }

    private fun initPeriodsTab() {
        with(viewBinding.tabLayoutSecondary) {
            doOnTabSelected {
                // The first period tab shows paid values for consumers and consumed values for businesses
                with(viewBinding) {
                    if (it == 0) {
                        periodStatistic.setTypeStatistic(
                            if (viewModel.selectedAccount?.customerType.let { type ->
                                    if (type == null) {
                                        CustomerType.Consumer
                                    } else {
                                        type
                                    }
                                } == CustomerType.Consumer) {
                                TypeStatisticView.Paid
                            } else {
                                TypeStatisticView.Consumed
                            }
                        )
                    } else {
                        // Other tabs swap the mapping: a Consumer account shows Consumed, a
                        // Business account shows Paid. In both branches a null customer type
                        // counts as Consumer, so with no account selected tab 0 shows Paid.
                        periodStatistic.setTypeStatistic(
                            if (viewModel.selectedAccount?.customerType.let { type ->
                                    if (type == null) {
                                        CustomerType.Consumer
                                    } else {
                                        type
                                    }
                                } == CustomerType.Consumer) {
                                TypeStatisticView.Consumed
                            } else {
                                TypeStatisticView.Paid
                            }
                        )
                    }
                }


                // Runs after the type change because setupPeriodStatistic reads
                // periodStatistic.typeView to choose labels and values.
                setupPeriodStatistic()
            }
        }
    }

    private fun initMainTabs() {
        with(viewBinding.tabLayoutPrimary) {
            this.addTab(
                newTab().apply {
                    text = getString(R.string.fragment_connect_energy_contracts_home)
                }, 0, this.tabCount == 0
            )
            this.addTab(
                newTab().apply {
                    text = getString(R.string.fragment_connect_energy_contracts_business)
                }, 1, this.tabCount == 0
            )

            // The listener is registered before the argument-driven selection below, so a tab
            // chosen from the arguments goes through this same path. Tab 0 reads the first account
            // list, tab 1 the second, and the first account of that list becomes selected.
            doOnTabSelected {
                val accounts = if (it == 0) viewModel.accounts.first else viewModel.accounts.second

                handleSetupAccount(accounts.firstOrNull())
            }

            // Any other value, or no argument, leaves the default tab selection.
            arguments?.getSerializable(ARG_KEY_CUSTOMER_TYPE)?.let { type ->
                if (type == CustomerType.Consumer) {
                    getTabAt(0)?.select()
                } else if (type == CustomerType.Business) {
                    getTabAt(1)?.select()
                }
            }
        }
    }

    private fun setupDatePeriodsSelect() {
        if (featureManager.isEnabled(Feature.StatisticConsumptionSelectPeriod)) {
            viewBinding.cardPeriod.setOnClick {
                // The dialog opens only when there are more than 3 available dates; with exactly 3
                // the click does nothing.
                if (viewModel.availableDateData.size > 3) {
                    val dates = viewModel.availableDateData
                    val currentDateData = viewModel.currentPeriod

                    val dialogData =
                        SelectDateBottomSheetDialog().apply {
                            arguments = bundleOf().apply {
                                putString(
                                    SelectDateBottomSheetDialog.requestKeyArgument,
                                    REQUEST_KEY_SELECT_DATA_DIALOG
                                )
                                putSerializable(
                                    SelectDateBottomSheetDialog.listArgumentKey,
                                    ArrayList(dates)
                                )
                                putSerializable(
                                    SelectDateBottomSheetDialog.selectDateArgumentKey,
                                    currentDateData
                                )
                            }
                        }
                    dialogData.show(
                        childFragmentManager,
                        SelectDateBottomSheetDialog.TAG
                    )
                }
            }
        }
    }

    private fun setupViewPager() {
        with(viewBinding.viewPager) {
            applyPageSize(
                sizeVisibleEndPx = 120,
                sizeInvisibleEndPx = 140
            )

            disableOverScroll()

            // Turns off nested scrolling on the pager's first child so its scrolling is not
            // dispatched to nested-scrolling parents.
            getChildAt(0).isNestedScrollingEnabled = false

            this.adapter = statisticAdapter
        }

    }

    fun setupPeriodStatistic() {
        // Does nothing until the period view has statistics.
        viewBinding.periodStatistic.statistic?.let { statistic ->
            val text = getString(
                if (viewBinding.periodStatistic.typeView == TypeStatisticView.Paid) {
                    R.string.statistic_view_total_statistic_diagram_select_paid_title
                } else {
                    R.string.statistic_view_total_statistic_diagram_select_consumed_title
                }
            )

            // All three labels share one title, chosen by whether the view shows paid or consumed
            // values.
            viewBinding.labelMinimum.text = text

            viewBinding.labelMaximum.text = text

            viewBinding.labelAverage.text = text

            // True when months is null or non-empty; an empty list leaves the previous minimum,
            // maximum and average values on screen.
            if (statistic.months?.isEmpty() != true) {
                viewBinding.valueMaximum.text =
                    if (viewBinding.periodStatistic.typeView == TypeStatisticView.Paid) {
                        formatWithPattern("#,###", statistic.maxPaidOfPeriod)
                    } else {
                        formatWithPattern("#,###", statistic.maxConsumedOfPeriod)
                    }
                viewBinding.valueMinimum.text =
                    if (viewBinding.periodStatistic.typeView == TypeStatisticView.Paid) {
                        formatWithPattern("#,###", statistic.minPaidOfPeriod)
                    } else {
                        formatWithPattern("#,###", statistic.minConsumedOfPeriod)
                    }

                viewBinding.valueAverage.text =
                    if (viewBinding.periodStatistic.typeView == TypeStatisticView.Paid) {
                        formatWithPattern("#,###", statistic.averagePaidOfPeriod)
                    } else {
                        formatWithPattern("#,###", statistic.averageConsumedOfPeriod)
                    }
            }
        }
    }

    private fun setupPersonalAccount() {
        with(viewBinding.layoutFooter) {
            setOnClick {
                viewModel.selectedAccount?.let { accountShort ->
                    val allAccounts = viewModel.accounts
                    // Picks the list matching the selected account: Consumer uses the first list,
                    // any other type (including a null type) uses the second.
                    val contract = if (viewModel.selectedAccount?.customerType?.let {
                            it == CustomerType.Consumer
                        } == true) {
                        allAccounts.first
                    } else {
                        allAccounts.second
                    }

                    // The dialog result returns through the REQUEST_KEY_SELECT_LIST_DIALOG
                    // listener set up in onViewCreated.
                    SelectListBottomSheetDialog().apply {
                        arguments = bundleOf().apply {
                            putString(
                                SelectListBottomSheetDialog.requestKeyArg,
                                REQUEST_KEY_SELECT_LIST_DIALOG
                            )
                            putSerializable(SelectListBottomSheetDialog.listKey, contract as Serializable)
                            putSerializable(SelectListBottomSheetDialog.selectItemKey, accountShort)
                        }
                    }.show(
                        childFragmentManager,
                        SelectListBottomSheetDialog.TAG
                    )
                }
            }
        }
    }

    private fun onChangeItemSize(height: Int) {
        // Replaces the layout params with full width and the given height; the invalidate is
        // posted so it runs after the new params are applied.
        viewBinding.viewPager.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, height)
        viewBinding.viewPager.post {
            viewBinding.viewPager.invalidate()
        }
    }

    private fun setupAppBarLayout() {
        with(viewBinding.bottomSheetScroll) {
            // The sheet's slide offset drives the app bar title through updateTitleOnScroll as the
            // sheet moves.
            setOnBottomSheetSlideListener(
                onBottomSheetSlide = { _, slideOffset ->
                    viewBinding.appBar.updateTitleOnScroll(viewBinding.titleText, slideOffset)
                }
            )
        }
    }

    private fun initData() {
        // If user data loading is already enabled, data loads at once. Otherwise the fragment
        // waits on the manager and shows the secondary layout, hiding content and the primary
        // tabs, until loading becomes enabled.
        if (GlobalLoadingUserDataManager.isLoadingEnabled) {
            viewModel.loadInitialData()
        } else {
            GlobalLoadingUserDataManager.collectLoading {
                if (GlobalLoadingUserDataManager.isLoadingEnabled) {
                    viewModel.loadInitialData()
                }
            }
            viewBinding.layoutEmpty.isVisible = false
            viewBinding.secondaryLayout.isVisible = true
            viewBinding.contentLayout.isVisible = false
            viewBinding.tabLayoutPrimary.isVisible = false
        }
    }

    fun handleSetupAccount(account: AccountShort?) {
        // A null account, such as from an empty account list, leaves the current selection and
        // footer untouched.
        account ?: return
        val accountShort = account
        // Stored first because the period tab, footer click and dialogs all read
        // viewModel.selectedAccount.
        viewModel.selectedAccount = accountShort

        // Only when the current period is the last six months does the view model show statistics
        // right away; period dates load for the account either way.
        if(viewModel.currentPeriod.isLast6M()) {
            viewModel.showStatistic()
        }

        val id = accountShort.id

        viewModel.loadPeriodDateStatistics(id)

        with(viewBinding.layoutFooter) {
            // The footer stays hidden until an account is first chosen, and its click opens the
            // account list.
            isVisible = true

            viewBinding.labelFooterStart.text = accountShort.accountName


            viewBinding.labelFooterEnd.text = accountShort.subtitle

        }
    }

    /**
     * Returns the same instance provided by the viewModels delegate.
     */
    override fun createViewModel(): StatisticsViewModel = viewModel

    /** Renders the last-month and period statistics that the view model sends once. */
    private suspend fun onEvent(event: ShowLastMonthStatistic) = StatisticsFragmentCollector(this, 0).emit(event)

    /** Renders the accounts state: skeleton, empty state, tabs and the selected account. */
    private suspend fun onState(state: StatisticsState) = StatisticsFragmentCollector(this, 1).emit(state)

    companion object {
        // Public so callers can pass a CustomerType that chooses the starting tab.
        const val ARG_KEY_CUSTOMER_TYPE = "ARG_KEY_CUSTOMER_TYPE"
        // These keys are both passed to the dialogs as their request key and used to register the
        // result listeners, so the two uses must match.
        private const val REQUEST_KEY_SELECT_LIST_DIALOG = "REQUEST_KEY_SELECT_LIST_DIALOG"
        private const val REQUEST_KEY_SELECT_DATA_DIALOG = "REQUEST_KEY_SELECT_DATA_DIALOG"
    }
}
