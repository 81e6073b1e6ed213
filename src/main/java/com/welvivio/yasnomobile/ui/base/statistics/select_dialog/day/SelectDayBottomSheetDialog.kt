/*
 * Shows a bottom sheet with a grid of days 1 to 31 and returns the tapped day as a fragment
 * result. The view step sets up a five-column grid, gives the adapter its day bounds and the day
 * list, and the adapter calls onSelectDay back. That step posts the result under the request key
 * from the arguments, or a default key, and then dismisses the sheet.
 */
package com.welvivio.yasnomobile.ui.base.statistics.select_dialog.day

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.welvivio.core_ui.extensions.dp
import com.welvivio.core_ui.views.binding.viewBinding
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.databinding.DialogSelect2ListBinding
import com.welvivio.yasnomobile.ui.account.bill_details_b2b.HiltInjectableDialog
import com.welvivio.yasnomobile.ui.base.CompanionArgs
import com.welvivio.yasnomobile.ui.base.statistics.select_dialog.SelectActionMenuDialog
import com.welvivio.yasnomobile.utils.addItemSpacing
import com.google.android.material.bottomsheet.BottomSheetBehavior

class SelectDayBottomSheetDialog : HiltInjectableDialog(R.layout.dialog_select2_list, 13) {

    companion object {
        val className: String = SelectDayBottomSheetDialog::class.java.name

        val selectDayKey = "${className}BUNDLE_SELECT_DAY_KEY"

        val requestKeyArg = "${className}_request_key"

        val companion = CompanionArgs(8, 0)

        val defaultRequestKey = "${className}_REQUEST_KEY_DEFAULT"

        val TAG: String = className
    }

    private val viewBinding by viewBinding(DialogSelect2ListBinding::bind)

    /**
     * Built lazily so the adapter can capture onSelectDay as its selection callback.
     */
    private val itemsAdapter by lazy {
        SelectDayListAdapter(::onSelectDay)
    }

    private val viewModel by viewModels<SelectActionMenuDialog>()

    /**
     * Falls back to 11 when there are no arguments or the key is absent.
     */
    private val selectDay by lazy {
        arguments?.getInt(
            selectDayKey,
            11
        ) ?: 11
    }

    /**
     * Callers pass requestKeyArg to choose the key that listeners match; without it,
     * defaultRequestKey is used.
     */
    private val requestKey by lazy {
        arguments?.getString(requestKeyArg)
            ?: defaultRequestKey
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also {
            // Taps outside the sheet leave it open.
            it.setCanceledOnTouchOutside(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Opens fully expanded so the whole grid shows without dragging.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        with(viewBinding.recyclerItems) {
            adapter = itemsAdapter
            layoutManager = GridLayoutManager(requireContext(), 5)
            addItemSpacing(10.dp.toInt())
        }
        itemsAdapter.minDay = 11
        itemsAdapter.maxDay = 31
        itemsAdapter.itemCount = 31
        // Positions 0 to 30 hold days 1 to 31, matching the +1 the click action adds to the
        // adapter position.
        itemsAdapter.submitList((1..31).map { it })
    }

    private fun onSelectDay(day: Int) {
        val bundle = bundleOf(
            "BUNDLE_RESULT_PRIMARY_ACTION_SELECTED_KEY" to true,
            "BUNDLE_RESULT_SELECT_PERIOD" to day
        )
        // The bundle is posted through the parent fragment first, when one exists, and then
        // through this dialog, so listeners in either fragment manager receive it.
        val parent = parentFragment
        if (parent != null) {
            parent.setFragmentResult(requestKey, bundle)
        }
        setFragmentResult(requestKey, bundle)
        dismiss()
    }
}
