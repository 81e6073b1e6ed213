/*
 * Shows a bottom sheet for picking a statistics period from a grid of months grouped by year, plus
 * quick chips for the last 6, 12 and 24 months. The arguments bundle supplies the initial period,
 * the list of available months and the request key. The adapter owns the selected period and gets
 * changePeriod as its callback to refresh the title and chips. The Show button publishes a period
 * of 1 to 24 months as a fragment result and closes the sheet. Longer periods get an error
 * snackbar instead.
 */
package com.welvivio.yasnomobile.ui.base.statistics.select_dialog.date

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.welvivio.core_ui.utils.setOnClick
import com.welvivio.domain.models.statistics.StatisticPeriod
import com.welvivio.domain.utils.kievZone
import com.welvivio.domain.utils.nextMonths
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.databinding.DialogSelectListBinding
import com.welvivio.yasnomobile.ui.account.bill_details_b2b.HiltInjectableDialog
import com.welvivio.yasnomobile.ui.base.statistics.select_dialog.SelectActionMenuDialog
import com.welvivio.yasnomobile.utils.AppHelpers
import com.welvivio.yasnomobile.utils.addItemSpacing
import com.welvivio.yasnomobile.utils.MessageUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.chip.Chip
import java.time.ZonedDateTime
import dimens.dp
import com.welvivio.core_ui.views.binding.viewBindingFragment

class SelectDateBottomSheetDialog : HiltInjectableDialog(R.layout.dialog_select_list, 12) {

    private val viewBinding by viewBindingFragment(DialogSelectListBinding::bind)

    private val viewModel: SelectActionMenuDialog by viewModels()

    private val itemsAdapter: SelectDateListAdapter by lazy {
        SelectDateListAdapter(this::changePeriod)
    }

    /**
     * On API 33 and later the typed lookup is used; on older versions a safe cast gives null when
     * the entry is missing or of another type.
     */
    private val selectPeriod: StatisticPeriod? by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(selectDateArgumentKey, StatisticPeriod::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable(selectDateArgumentKey) as? StatisticPeriod
            }
        }
    }

    /**
     * Kept untyped here; getChip and onViewCreated later cast it to a list of months.
     */
    private val availableDateData: Any? by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(listArgumentKey)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable(listArgumentKey)
            }
        }
    }

    /**
     * Falls back to the class-prefixed default key when the caller gave none.
     */
    private val requestKey: String by lazy {
        arguments?.getString(requestKeyArgument) ?: defaultRequestKey
    }

    /**
     * A chip is enabled only when both the first and the last month of its period appear in the
     * available dates, so null data disables every chip. Selected or disabled chips get no click
     * handler, so tapping the current choice does nothing.
     */
    private fun getChip(months: Int, isSelected: Boolean): Chip {
        val period = StatisticPeriod(countMonth = months)
        val dates = availableDateData as List<*>?
        val enabled = dates?.let {
            dates.contains(period.startDate) && dates.contains(period.endDateInclude)
        } ?: false
        // The selected look comes from the style attribute passed at construction, which is why
        // chips are rebuilt rather than restyled.
        return Chip(
            context,
            null,
            if (isSelected) R.attr.yasnoChipRecommendedAmountSelectedStyle else R.attr.yasnoChipRecommendedAmountStyle
        ).apply {
            chipMinHeight = dp(30)
            chipStartPadding = dp(20)
            chipEndPadding = dp(20)
            isClickable = true
            isCheckable = false
            text = AppHelpers.periodTitle(period, requireContext())
            isEnabled = enabled
            layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                marginEnd = dp(10).toInt()
            }
            if (!isSelected && enabled) {
                setOnClick {
                    itemsAdapter.setSelectedPeriod(period)
                }
            }
        }
    }

    /**
     * All three chips are recreated on each change so the one matching the new period gets the
     * selected style.
     */
    private fun changePeriod(period: StatisticPeriod) {
        viewBinding.periodTitle.text = AppHelpers.periodTitle(period, requireContext())
        with(viewBinding.chipsLayout) {
            removeAllViews()
            addView(getChip(6, period.isLast6M()))
            addView(getChip(12, period.isLast12M()))
            addView(getChip(24, period.isLast24M()))
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Touches outside do not close the sheet, so a choice is only confirmed through the Show
        // button.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBottomSheetBehavior().state = BottomSheetBehavior.STATE_EXPANDED
        viewBinding.dateTitleLayout.visibility = View.VISIBLE
        viewBinding.chipsScroll.visibility = View.VISIBLE

        with(viewBinding.recyclerItems) {
            adapter = itemsAdapter
            val layoutManager = GridLayoutManager(requireContext(), 4)
            // Position arithmetic below relies on the list layout built further down: one header
            // followed by exactly twelve months per year.
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // A year header (every 13th entry) spans all four columns, and each month takes
                // exactly one.
                override fun getSpanSize(position: Int): Int = if (position % 13 == 0) 4 else 1
            }
            setLayoutManager(layoutManager)
            addItemSpacing(dp(10).toInt())
        }

        // The initial selection is set before the month list is submitted.
        selectPeriod?.let {
            itemsAdapter.setSelectedPeriod(it)
        }

        @Suppress("UNCHECKED_CAST")
        val availableDates = availableDateData as List<ZonedDateTime>?
        availableDates?.let {
            // The adapter's available-dates collection is refilled in place, so it must really be
            // an ArrayList or the cast fails.
            val dates = itemsAdapter.availableDates as ArrayList<ZonedDateTime>
            dates.clear()
            dates.addAll(it)
            val listItems: MutableList<ZonedDateTime> = mutableListOf()
            val firstDate = dates.minBy { date -> date }

            val latestDate = dates.maxBy { date -> date }
            var currentYear = firstDate.year
            // Each year gets a header entry followed by its twelve months
            do {
                val yearDate =
                    ZonedDateTime.of(currentYear, 1, 1, 0, 0, 0, 0, kievZone)
                listItems.add(yearDate)
                listItems.addAll(yearDate.nextMonths(12))
                currentYear++
            } while (latestDate.year >= currentYear)

            itemsAdapter.submitList(listItems)
        }

        viewBinding.buttonShow.setOnClick {
            val period = itemsAdapter.selectedPeriod
            val monthsOnPeriod = period.monthsOnPeriod
            // Only 1 to 24 months is accepted. Above 24 shows a snackbar, and 0 or less leaves the
            // sheet open with no message.
            if (monthsOnPeriod in 1..24) {
                val bundle = bundleOf(
                    "BUNDLE_RESULT_PRIMARY_ACTION_SELECTED_KEY" to true,
                    "BUNDLE_RESULT_SELECT_PERIOD" to period
                )
                // The same bundle goes through both the parent fragment's and this fragment's
                // setFragmentResult, so a listener on either fragment manager under this key
                // receives it.
                parentFragment?.setFragmentResult(requestKey, bundle)
                setFragmentResult(requestKey, bundle)
                dismiss()
            } else if (monthsOnPeriod > 24) {
                // Without a window there is no view to anchor the snackbar, so nothing is shown.
                val view = dialog?.window?.decorView ?: return@setOnClick
                MessageUtils.showLongSnackbar(view, getString(R.string.statistic_view_period_error))
            }
        }
    }

    companion object {
        /**
         * The class name prefixes argument keys so they stay distinct from other bundle entries.
         */
        private val classKeyPrefix = SelectDateBottomSheetDialog::class.java.name
        private val defaultRequestKey = "${classKeyPrefix}_REQUEST_KEY_DEFAULT"

        val requestKeyArgument = "${classKeyPrefix}_request_key"
        val listArgumentKey = "${classKeyPrefix}BUNDLE_LIST_KEY"
        val selectDateArgumentKey = "${classKeyPrefix}BUNDLE_SELECT_DATE_KEY"
        /**
         * This matches the literal key used for the period in the result bundle.
         */
        val resultKey = "BUNDLE_RESULT_SELECT_PERIOD"
        val TAG: String = SelectDateBottomSheetDialog::class.java.simpleName

    }

}
