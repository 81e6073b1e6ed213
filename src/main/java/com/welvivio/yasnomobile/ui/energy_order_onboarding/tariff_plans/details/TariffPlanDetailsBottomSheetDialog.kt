/*
 * A bottom sheet dialog that shows the details of one group of tariff plans passed in through
 * fragment arguments, with one tab per plan labelled by its validity period in months. Each
 * argument is read lazily from the bundle, through BundleUtils on API 33 and above and through
 * getSerializable on older versions. onViewCreated builds the tabs, picks the starting tab and
 * calls bindTariffPlan. bindTariffPlan reads the shared selectedPosition field to choose a plan
 * and fill in the price, name, shipping-date text and both description lists. The tab listener
 * updates selectedPosition before it rebinds, so the field must hold the wanted index before every
 * bindTariffPlan call.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans.details

import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.welvivio.core_ui.views.binding.viewBinding
import com.welvivio.domain.models.energy_order.tariff_plans.ExtendedTariffTradingTypeGroup
import com.welvivio.domain.models.energy_order.tariff_plans.TradingType
import com.welvivio.domain.utils.capitalizeAll
import com.welvivio.domain.utils.formatDateTime
import com.welvivio.domain.utils.formatMonthNames
import com.welvivio.domain.utils.nextMonths
import com.welvivio.yasnomobile.R
import app.binding.DialogTariffPlanDetailsBinding
import com.welvivio.yasnomobile.ui.account.bill_details_b2b.HiltInjectableDialog
import com.welvivio.yasnomobile.ui.account.SwitchClickListener
import com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.BundleUtils
import com.welvivio.yasnomobile.utils.Utils
import com.welvivio.core_ui.utils.doOnTabSelected
import com.google.android.material.bottomsheet.BottomSheetBehavior

import java.time.ZonedDateTime

class TariffPlanDetailsBottomSheetDialog : HiltInjectableDialog(R.layout.dialog_tariff_plan_details, 27) {
    private val viewBinding by viewBinding(DialogTariffPlanDetailsBinding::bind)
    private val viewModel by viewModels<TariffPlanDetailsViewModel>()
    /**
     * Null when there are no arguments or the stored value is not this type, and then
     * onViewCreated skips all tab and price setup.
     */
    val tariffPlans: ExtendedTariffTradingTypeGroup? by lazy {
        arguments?.let { args -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) BundleUtils.getExtendedTariffTradingTypeGroup(args,
            tariffPlansKey) else args.getSerializable(tariffPlansKey) as? ExtendedTariffTradingTypeGroup }
    }
    /**
     * Index of the tab to open first; a null value falls back to 0 in onViewCreated.
     */
    private val tariffSelectPosition: Int? by lazy {
        arguments?.let { args -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) BundleUtils.getInteger(args, tariffPositionKey) else args.getSerializable(tariffPositionKey) as? Int }
    }

    /**
     * Used for the sheet title and as the start of the month list; when it is null, both formatted
     * strings become null.
     */
    private val shippingDate: ZonedDateTime? by lazy {
        arguments?.let { args -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) BundleUtils.getZonedDateTime(args,
            shippingDateKey) else args.getSerializable(shippingDateKey) as? ZonedDateTime }
    }
    private val shippingChangeDate: ZonedDateTime? by lazy {
        arguments?.let { args -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) BundleUtils.getZonedDateTime(args,
            shippingChangeDateKey) else args.getSerializable(shippingChangeDateKey) as? ZonedDateTime }
    }

    private val shortDescriptionAdapter by lazy { TariffPlanAdapter() }

    private val fullDescriptionAdapter by lazy { FullDescriptionAdapter() }
    /**
     * Index into tariffPlans.tariffPlans of the plan on screen, written by onViewCreated and the
     * tab listener and read by bindTariffPlan.
     */
    var selectedPosition: Int = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.apply binding@{
            tariffPlans?.let {
                textTariffName.text = requireContext().getString(if (it.tradingType == TradingType.DayAheadOfMarket) R.string.fragment_tariff_plans_item_short_tariff_name_no_fix else R.string.fragment_tariff_plans_item_short_tariff_name_fix)
                tabsMonths.apply {
                    // Clearing first makes the tabs match tariffPlans one to one and leaves only
                    // the listener added below attached.
                    removeAllTabs()
                    clearOnTabSelectedListeners()
                    for (item in  it.tariffPlans) {
                        val tab = newTab()
                        // The plural form is chosen by the period, so a 12-month plan gets the
                        // plural for 12 with "12" put into the text.
                        val tabTitle = resources.getQuantityString(R.plurals.months_without_html, item.tariffValidityPeriod, item.tariffValidityPeriod.toString())
                        tab.text = tabTitle
                        addTab(tab)
                    }
                    // The tab is selected before the listener is attached, so this selection does
                    // not trigger a bind, and the explicit bindTariffPlan call below does the
                    // first one.
                    selectedPosition = tariffSelectPosition ?: 0
                    selectTab(getTabAt(selectedPosition))

                    doOnTabSelected { position ->
                        selectedPosition = position
                        bindTariffPlan(this@binding, it)
                    }
                    bindTariffPlan(this@binding, it)
                }
            }

            buttonChoose.setOnClickListener(SwitchClickListener(this@TariffPlanDetailsBottomSheetDialog, 26))
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Fills every plan-specific view from the plan at selectedPosition in the group.
     */
    private fun bindTariffPlan(binding: DialogTariffPlanDetailsBinding, tariffPlans: ExtendedTariffTradingTypeGroup) {
        val tariffPlan = tariffPlans.tariffPlans[selectedPosition]
        binding.apply {
            // Both fixed-price views are hidden on each bind and shown again only in the
            // fixed-price branch.
            textNoFixInfo.visibility = View.GONE
            llFixPrice.visibility = View.GONE
            // A DayAheadOfMarket group shows fixed text instead of prices, while other groups show
            // the full price and the tariffCe value, each formatted in thousands.
            if (tariffPlans.tradingType == TradingType.DayAheadOfMarket) {
                textPriceValue.text = requireContext().getString(R.string.fragment_tariff_plans_item_short_tariff_price_no_fix_value)
                textFixInfo.text = requireContext().getString(R.string.fragment_tariff_plans_item_short_tariff_price_no_fix_info)
            } else {
                textPriceValue.text = requireContext().getString(R.string.fragment_tariff_plans_item_short_tariff_price_value, Utils.formatThousands(tariffPlan.tariffFullPrice))
                textFixPriceValue.text = requireContext().getString(R.string.fragment_tariff_plans_item_short_tariff_price_value, Utils.formatThousands(tariffPlan.tariffCe))
                textNoFixInfo.visibility = View.VISIBLE
                llFixPrice.visibility = View.VISIBLE
            }

            textSelectTariffName.text = requireContext().getString(R.string.fragment_tariff_plans_item_select_tariff_name, tariffPlan.tariffName)

            messageShippingDate.let {
                val durationMonths = tariffPlan.tariffValidityPeriod
                val shippingDateStr = shippingDate?.formatDateTime("d MMM yyyy", true)
                val shippingChangeDateStr = shippingChangeDate?.formatDateTime("d MMM yyyy", true)
                // Takes the months from nextMonths(durationMonths) starting at the shipping date,
                // capitalizes their names and joins them with ", ".
                val monthList = shippingDate?.nextMonths(durationMonths)?.formatMonthNames()?.capitalizeAll()?.joinToString(", ")
                it.setTitle(getString(R.string.tariff_plans_shipping_date, shippingDateStr))
                it.setSubtitle(getString(R.string.tariff_plans_shipping_date_description, shippingChangeDateStr, monthList))
            }

            recyclerShortDescriptions.apply {
                // The layout manager and adapter are set again on every bind, but the lazy
                // adapters stay the same objects, so submitList only replaces their contents.
                layoutManager = LinearLayoutManager(context)
                adapter = shortDescriptionAdapter.apply {
                    submitList(tariffPlan.tariffShortDescription)
                }
            }

            recyclerFullDescriptions.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = fullDescriptionAdapter.apply {
                    submitList(tariffPlan.tariffFullDescription)
                }
            }
        }
    }

    companion object {
        /**
         * Bundle keys are built from the class's simple name, so callers must use these constants
         * when they put arguments in the bundle.
         */
        val className = TariffPlanDetailsBottomSheetDialog::class.java.simpleName
        @JvmField
        val tariffPlansKey = className + "_tariff_plans"
        @JvmField
        val tariffPositionKey = className + "_tariff_position"
        @JvmField
        val shippingDateKey = className + "_shipping_date"
        @JvmField
        val shippingChangeDateKey = className + "_shipping_change_date"
        @JvmField
        val requestKey = className + "_request"
    }
}
