/*
 * Shows an account's meter reading history as a paged list with two tabs, one without rejected
 * readings and one with all of them. On view creation it either asks the view model for page 0 at
 * once or shows a skeleton and waits for a ManagerUtils loading callback before asking. Tab
 * changes, the empty-state button and adapter paging all call into the view model. State updates
 * are passed with the binding to UiStateCollector. The statistic row restarts MainActivity in a
 * fresh task.
 */
package com.welvivio.yasnomobile.ui.account.meter_readings.history.b2c

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvivio.core_ui.utils.setOnClick
import com.welvivio.core_ui.views.binding.viewBindingFragment
import com.welvivio.domain.manager.ManagerUtils
import com.welvivio.domain.models.energy_common.CustomerType
import com.welvivio.domain.use_case.energy_personal_accounts.ReadingHistoryType
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.analytics.AnalyticsScreen
import com.welvivio.yasnomobile.analytics.ScreenViewEvent
import com.welvivio.yasnomobile.databinding.FragmentMeterReadingsHistoryB2cBinding
import com.welvivio.yasnomobile.ui.base.common_dialogs.TwoActionsBottomSheetDialog
import com.welvivio.yasnomobile.ui.base.common_dialogs.TwoActionsDialogBuilder
import com.welvivio.yasnomobile.ui.main.MainActivity
import com.welvivio.core_ui.utils.doOnTabSelected
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlin.reflect.KProperty

@AndroidEntryPoint
class MeterReadingHistoryB2cFragment :
    Hilt_MeterReadingHistoryB2cFragment<MeterReadingHistoryB2cUiState, Any, FragmentMeterReadingsHistoryB2cBinding, MeterReadingHistoryB2cViewModel>() {

    override val viewModel by viewModels<MeterReadingHistoryB2cViewModel>()
    val viewBinding by viewBindingFragment(FragmentMeterReadingsHistoryB2cBinding::bind)
    /**
     * When true, the next tab-selected callback is swallowed and the flag resets, so the view
     * model is not told about that one selection. Only the reset happens in this class; whoever
     * sets it must expect the flag to last for exactly one callback.
     */
    @JvmField var suppressTabSelection = false
    /**
     * Starts true once per fragment instance and is cleared on the first deferred load, so the
     * collectLoading callback can request page 0 at most once even if it fires many times.
     */
    private var awaitingSyncCheck = true

    /**
     * Held as a Lazy so the delegated property below builds the adapter on first use, in
     * onViewCreated. The adapter pulls further pages by page number through loadHistoryData.
     */
    @JvmField val adapter = lazy {
        MeterReadingHistoryB2cAdapter(
            onDetailsClicked = ::showMoreDetails,
            loadHistoryData = { page ->
                viewModel.loadHistoryData(page)
            }
        )
    }
    private val meterReadingHistoryB2cAdapter by adapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A saved LoadedData with a non-empty history means no request is made here; a missing
        // state or a null or empty history leads to one of the load paths below.
        val savedState = viewModel.savedState
            .get<MeterReadingHistoryB2cUiState.LoadedData>("SAVED_STATE_ENERGY_PERSONAL_METER_READINGS_HISTORY_B2C")
        if (savedState == null || savedState.history.isNullOrEmpty()) {
            // If isNotLoaded already reports true for this account's key, page 0 is requested
            // straight away; otherwise the request waits for the callback below.
            if (ManagerUtils.isNotLoaded(viewModel.arguments.accountId, "isMeteringReadingSynced")) {
                viewModel.loadHistoryData(0)
            } else {
                // The list stays hidden behind the skeleton until the deferred request is made.
                viewBinding.meterReadingHistoryRecycler.visibility = View.GONE
                viewBinding.meterReadingSkeleton.visibility = View.VISIBLE
                ManagerUtils.collectLoading {
                    if (awaitingSyncCheck && ManagerUtils
                            .isNotLoaded(viewModel.arguments.accountId, "isMeteringReadingSynced")
                    ) {
                        awaitingSyncCheck = false
                        viewModel.loadHistoryData(0)
                    }
                }
            }
        }

        val binding = viewBinding
        // The layout manager and adapter are attached on every view creation because onDestroyView
        // detaches the adapter.
        binding.meterReadingHistoryRecycler.run {
            layoutManager = LinearLayoutManager(context)
            adapter = meterReadingHistoryB2cAdapter
        }

        childFragmentManager.setFragmentResultListener(
            TwoActionsBottomSheetDialog.requestKey(),
            viewLifecycleOwner
        ) { _, _ -> }

        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        binding.tabs.apply {
            val tabWithoutRejected = newTab().apply {
                text = getString(R.string.fragment_meter_readings_history_b2c_tab_without_rejected_title)
            }
            addTab(tabWithoutRejected)
            val tabAll = newTab().apply {
                text = getString(R.string.fragment_meter_readings_history_b2c_tab_all_title)
            }
            addTab(tabAll)
            // Maps the stored type to a tab index that matches the order of the addTab calls
            // above: WithoutRejected is 0 and All is 1.
            val positionTab = when (viewModel.readingHistoryType) {
                ReadingHistoryType.WithoutRejected -> 0
                ReadingHistoryType.All -> 1
            }
            selectTab(getTabAt(positionTab))

            // The view model is told directly here instead of through the position callback, which
            // is only passed to doOnTabSelected after selectTab has already run.
            when (viewModel.readingHistoryType) {
                ReadingHistoryType.WithoutRejected -> {
                    viewModel.selectWithoutRejected()
                }

                ReadingHistoryType.All -> {
                    viewModel.selectAll()
                }
            }

            doOnTabSelected { position ->
                if (suppressTabSelection) {
                    suppressTabSelection = false
                    return@doOnTabSelected
                }

                // Only two tabs exist, so only positions 0 and 1 are handled; any other index
                // would do nothing.
                when (position) {
                    0 -> {
                        viewModel.selectWithoutRejected()
                    }

                    1 -> {
                        viewModel.selectAll()
                    }
                }
            }
        }

        // Starts MainActivity with the account id and the Consumer type. CLEAR_TASK together with
        // NEW_TASK clears the task, so MainActivity becomes its only activity.
        binding.llStatistic.setOnClick {
            val accountId = viewModel.arguments.accountId
            val intent = Intent(requireActivity(), MainActivity::class.java)
            intent.putExtra("KEY_ACCOUNT_ID", accountId)
            intent.putExtra("KEY_ACCOUNT_TYPE", CustomerType.Consumer)
            startActivity(
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
        }

        // Calls selectAll directly rather than through the tab callback, so suppressTabSelection
        // plays no part here.
        binding.buttonEmptyShowAll.setOnClick {
            viewModel.selectAll()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // With CREATED, collection runs while the view lifecycle is at least created and is
            // cancelled when the view is destroyed, so the binding passed in is not used after
            // that.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.stateReadOnly.collect(
                    UiStateCollector(
                        this@MeterReadingHistoryB2cFragment,
                        binding
                    )
                )
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.singleEventFlow.collect { }
            }
        }
    }

    override fun onDestroyView() {
        // The adapter belongs to the fragment through the lazy field and outlives each view, so it
        // is detached before the view is torn down to let the old RecyclerView go.
        viewBinding.meterReadingHistoryRecycler.adapter = null
        super.onDestroyView()
    }

    /**
     * Builds a two-action bottom sheet from string resources and shows it in the child fragment
     * manager under the request key that onViewCreated registers a result listener for.
     */
    private fun showMoreDetails() {
        TwoActionsDialogBuilder(TwoActionsBottomSheetDialog.requestKey()).apply {
            title = getString(R.string.fragment_meter_readings_history_b2c_dialog_title)
            primaryButtonTitle =
                getString(R.string.fragment_meter_readings_history_b2c_dialog_positive)
            secondaryButtonTitle =
                getString(R.string.fragment_meter_readings_history_b2c_dialog_negative)
            subtitle = getString(R.string.fragment_meter_readings_history_b2c_dialog_text)
        }.build().show(
            childFragmentManager,
            TwoActionsBottomSheetDialog.CLASS_NAME
        )
    }

    /**
     * A custom getter, so each read creates a new event for the meter reading history screen.
     */
    override val screenViewEvent: ScreenViewEvent get() {
        return ScreenViewEvent(AnalyticsScreen.meterReadingHistory)
    }

    companion object {
        /** The delegated properties in declaration order, as UiStateCollector reads them. */
        @JvmField
        val viewBindingProperties: Array<KProperty<*>> = arrayOf(
            MeterReadingHistoryB2cFragment::viewModel,
            MeterReadingHistoryB2cFragment::viewBinding,
            MeterReadingHistoryB2cFragment::meterReadingHistoryB2cAdapter,
        )
    }
}
