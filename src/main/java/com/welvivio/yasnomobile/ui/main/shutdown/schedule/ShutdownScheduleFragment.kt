/*
 * Shows the outage schedule screen. onViewCreated wires a horizontal day-header row, a vertical
 * timeslot list for day mode, a vertical week list, a week/day tab switch and click handlers for
 * support, address choice and feedback. Clicks and tab changes read the view model's current state
 * and act only when it is LoadedData. Rendering is driven by two collections started for each
 * view: ShutdownStateCollector applies every state to the binding, and EventCollector handles
 * one-off events. Dialog results come back through child fragment result listeners registered in
 * onCreate, under the same keys the dialogs are shown with.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.schedule

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welvivio.core_ui.utils.addHorizontalPadding
import com.welvivio.core_ui.utils.doOnTabSelected
import com.welvivio.core_ui.utils.dpToPx
import com.welvivio.core_ui.utils.setOnClick
import com.welvivio.core_ui.views.SpacingItemDecoration
import com.welvivio.core_ui.views.binding.viewBindingFragment
import com.welvivio.domain.models.shutdown.SlotState
import com.welvivio.gplugins.Feature
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.analytics.AnalyticsScreen
import com.welvivio.yasnomobile.analytics.ScreenViewEvent
import com.welvivio.yasnomobile.databinding.FragmentShutdownScheduleBinding
import com.welvivio.yasnomobile.ui.base.common_dialogs.InformationBottomSheetDialog
import com.welvivio.yasnomobile.ui.base.statistics.select_dialog.SelectListBottomSheetDialog
import com.welvivio.yasnomobile.ui.main.shutdown.schedule.feedback.FeedbackActivity
import com.welvivio.yasnomobile.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import app.features.FeatureToggles
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

@AndroidEntryPoint
class ShutdownScheduleFragment :
    Hilt_ShutdownScheduleFragment<ShutdownScheduleUiState, SingleEventViewEvent, FragmentShutdownScheduleBinding, ShutdownScheduleViewModel>() {

    /**
     * Also read directly by afterScheduleLayout, which waits on the week list and the week header
     * row from this binding.
     */
    val viewBinding: FragmentShutdownScheduleBinding by viewBindingFragment(FragmentShutdownScheduleBinding::bind)

    /**
     * A getter, so every read builds a new ScreenViewEvent.
     */
    override val screenViewEvent get() = ScreenViewEvent(AnalyticsScreen.outageSchedule)

    override val viewModel: ShutdownScheduleViewModel by viewModels()

    /**
     * Returns the same delegated instance, so the base class and this fragment work on one view
     * model.
     */
    override fun createViewModel(): ShutdownScheduleViewModel = viewModel

    /**
     * Filled by Hilt injection; read in onViewCreated only to choose the bottom padding of the
     * scroll content.
     */
    @Inject
    lateinit var featureManager: FeatureToggles

    /**
     * Lazy, so one adapter is created on first use and kept by the fragment across view
     * recreations. It starts with an empty list, and a slot tap shows a tooltip whose text is
     * chosen from that slot's state.
     */
    internal val weekAdapter by lazy {
        ShutdownScheduleAdapter(emptyList()) { view, state ->
            val textId = when (state) {
                SlotState.On -> R.string.fragment_shutdown_schedule_tooltip_slot_on
                SlotState.Off -> R.string.fragment_shutdown_schedule_tooltip_slot_off
                SlotState.Possible -> R.string.fragment_shutdown_schedule_tooltip_slot_possible
            }
            Utils.showTooltip(view, getString(textId))
        }
    }

    internal val daysHeaderAdapter by lazy {
        // A tapped day index is forwarded only while the state is LoadedData; taps in any other
        // state are ignored.
        DayOfWeekAdapter { dayIndex ->
            viewModel.stateReadOnly.value.let { state ->
                if (state is ShutdownScheduleUiState.LoadedData) {
                    viewModel.updateSelectedDayInDayMode(dayIndex, state)
                }
            }
        }
    }

    internal val dayAdapter by lazy { TimeslotAdapter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = viewBinding

        // Back goes through the view model as a single event and returns through EventCollector,
        // which calls the activity's back dispatcher.
        binding.toolbar.setNavigationOnClickListener { viewModel.singleEvent(SingleEventViewEvent.Back) }

        binding.imageViewSupport.setOnClick {
            // The dialog's result is delivered under SUPPORT_REQUEST_KEY to the listener
            // registered in onCreate.
            InformationBottomSheetDialog().bundle(
                InformationBottomSheetDialog.InformationArgument(
                    title = requireContext().getString(R.string.fragment_shutdown_support_title),
                    subtitle = requireContext().getString(R.string.fragment_shutdown_support_subtitle),
                    isSubtitleHtml = false,
                    confirmationButtonTitle = requireContext().getString(R.string.fragment_shutdown_support_button_title),
                )
            ).requestKey(SUPPORT_REQUEST_KEY).showDialog(childFragmentManager)
        }

        binding.recyclerViewDaysHeader.apply {
            setLayoutManager(
                LinearLayoutManager(this@ShutdownScheduleFragment.requireContext(), RecyclerView.HORIZONTAL, false)
            )
            adapter = daysHeaderAdapter
            // Puts 10 dp of horizontal spacing between day items and none vertically.
            addItemDecoration(
                SpacingItemDecoration(
                    horizontal = dpToPx(10).toInt(), vertical = 0
                )
            )
        }
        binding.recyclerViewDay.apply {
            setLayoutManager(
                LinearLayoutManager(this@ShutdownScheduleFragment.requireContext(), RecyclerView.VERTICAL, false)
            )
            adapter = dayAdapter
            addHorizontalPadding(dpToPx(10).toInt())
        }
        binding.recyclerViewWeek.apply {
            setLayoutManager(
                LinearLayoutManager(this@ShutdownScheduleFragment.requireContext(), RecyclerView.VERTICAL, false)
            )
            isNestedScrollingEnabled = true
            adapter = weekAdapter
            // Tells RecyclerView that adapter content changes don't change the list's own size, so
            // they don't trigger a layout of the list itself.
            setHasFixedSize(true)
        }

        binding.viewAddressSelector.root.setOnClick {

            // Only addresses that have a group are offered; a null address list becomes an empty
            // one.
            val items = viewModel.argument.addresses?.filter { item -> item.group != null }.orEmpty()
            // Throws NullPointerException if the screen argument carries no address.
            val currentItem = viewModel.argument.address!!

            SelectListBottomSheetDialog().bundle(
                SelectListBottomSheetDialog.DataArgument(
                    items = items,
                    selectedItem = currentItem
                )
            ).requestKey(SELECT_ADDRESS_REQUEST_KEY)
                .show(childFragmentManager)
        }

        binding.viewFeedback.buttonFeedback.setOnClick {
            requireContext().let {
                startActivity(FeedbackActivity.newIntent(it))
            }
        }

        // Reserves 60 dp at the bottom when the SnakeGame feature is on, otherwise none.
        binding.scrollContentLayout.let { view ->
            view.updatePadding(
                bottom = if (featureManager.isEnabled(Feature.SnakeGame)) dpToPx(60).toInt() else dpToPx(0).toInt()
            )
        }

        binding.tabs.apply {
            addTab(newTab().apply { text = getString(R.string.fragment_shutdown_schedule_week) })
            addTab(newTab().apply { text = getString(R.string.fragment_shutdown_schedule_day) })
            // The week tab is selected before the selection listener below is attached.
            selectTab(getTabAt(0))

            // Index 0 switches to week mode; any other index switches to day mode, and only while
            // the state is LoadedData.
            doOnTabSelected { index ->
                if (index == 0) {
                    viewModel.stateReadOnly.value.let { state ->
                        if (state is ShutdownScheduleUiState.LoadedData) {
                            viewModel.selectWeekMode(state)
                        }
                    }
                } else {
                    viewModel.stateReadOnly.value.let { state ->
                        if (state is ShutdownScheduleUiState.LoadedData) {
                            viewModel.selectDayMode(state)
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view is destroyed; the view created next starts its own
            // collection.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // A new collector is built for each collection, bound to the binding of the view
                // being collected.
                viewModel.stateReadOnly.collect(ShutdownStateCollector(this@ShutdownScheduleFragment, binding))
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // One-off events are collected the same way and handled by EventCollector.
                viewModel.singleEventFlow.collect(EventCollector())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listeners are set in onCreate and tied to the fragment lifecycle. Both keys send the
        // result bundle to setResult.
        childFragmentManager.setFragmentResultListener(
            SUPPORT_REQUEST_KEY,
            this, ShutdownScheduleResultListener(this, 0))
        childFragmentManager.setFragmentResultListener(
            SELECT_ADDRESS_REQUEST_KEY,
            this, ShutdownScheduleResultListener(this, 1))
    }

    /**
     * Handles one-off events: Back goes to the activity's back dispatcher, and both time-slot
     * events pass their group to Occurance.schedule.
     */
    inner class EventCollector : FlowCollector<SingleEventViewEvent> {
        override suspend fun emit(single: SingleEventViewEvent) {
            when (single) {
                is SingleEventViewEvent.Back -> {
                    this@ShutdownScheduleFragment.requireActivity().onBackPressedDispatcher.onBackPressed()
                }

                is SingleEventViewEvent.TimeSlotOn -> {
                    Occurance.schedule(single.group)
                }

                is SingleEventViewEvent.TimeSlotOff -> {
                    Occurance.schedule(single.group)
                }
            }
        }
    }

    // VISIBLE while the top of the scroll content lies below the full disclaimer minus the mini one
    internal fun getOverlapVisibility(binding: FragmentShutdownScheduleBinding): Int {

        val mainLocation = IntArray(2)
        // Both positions are window coordinates, so their y values can be compared directly.
        binding.viewDisclaimer.root.getLocationInWindow(mainLocation)
        val screenLocation = IntArray(2)
        binding.scrollContentLayout.getLocationInWindow(screenLocation)
        val topScrollY = screenLocation[1]

        // Example: scroll top y = 900, disclaimer y = 500, full disclaimer 300 tall, mini 100 tall
        // gives 900 − 500 − 200 = 200, which is above 0, so VISIBLE.
        val height = topScrollY - mainLocation[1] - (binding.viewDisclaimer.root.measuredHeight - binding.viewDisclaimerMini.root.measuredHeight)
        val disclaimerOverlaps = height > 0

        return if (disclaimerOverlaps) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Suspends until GlobalLayoutResumer, which holds the continuation, resumes it after a global
     * layout of the group.
     */
    internal suspend fun waitForLayout(group: ViewGroup): Unit = suspendCancellableCoroutine { continuation ->
        val globalLayoutListener = GlobalLayoutResumer(group, continuation)
        group.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)

        // Handle cleanup in case the coroutine is cancelled
        continuation.invokeOnCancellation {
            // On cancellation the listener is removed, so it can't fire later for a coroutine that
            // has already ended.
            group.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        }
    }

    /** The screen's view model, as the click actions read it. */
    internal fun provideViewModel(): ShutdownScheduleViewModel = viewModel

    /** The screen's view binding, as the state collector reads it. */
    internal val screenBinding: FragmentShutdownScheduleBinding
        get() = viewBinding

    companion object {
        /**
         * Each key is used both when a dialog is shown and when its listener is registered in
         * onCreate, so the two uses must stay the same.
         */
        private const val SUPPORT_REQUEST_KEY = "support"
        private const val SELECT_ADDRESS_REQUEST_KEY = "select_address"

        /** The fragment's delegated properties, as its result listener reads them. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(ShutdownScheduleFragment::viewModel)
    }
}

/** The adapter itself, for callers that read the fragment's lazily created adapters as values. */
internal val ShutdownScheduleAdapter.value: ShutdownScheduleAdapter
    get() = this

/**
 * Returns the same adapter, as the ShutdownScheduleAdapter version above does.
 */
internal val DayOfWeekAdapter.value: DayOfWeekAdapter
    get() = this

internal val TimeslotAdapter.value: TimeslotAdapter
    get() = this

/**
 * Converts a dp count to pixels through dpToPx, so 10.dp equals dpToPx(10).
 */
internal val Int.dp: Float
    get() = com.welvivio.core_ui.utils.dpToPx(this)
