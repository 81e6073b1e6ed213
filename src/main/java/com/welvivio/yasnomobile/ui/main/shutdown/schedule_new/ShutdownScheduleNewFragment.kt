/*
 * Builds the outage schedule screen. It shows a today/tomorrow list of planned shutdowns, a weekly
 * grid of probable shutdowns with per-cell tooltips, a FAQ list, a support dialog and a button
 * that launches GameActivity. onCreate registers result listeners on the child fragment manager.
 * onViewCreated then wires every click to the view model, sets up the three lists and starts two
 * collectors bound to the view lifecycle. One collector passes UI state to
 * ShutdownScheduleNewStateCollector together with the binding, and the other passes one-off events
 * to EventCollector. All information dialogs go through showDialog, which shows them on the same
 * child fragment manager the listeners are registered on.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.schedule_new

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvivio.core_ui.utils.setOnClick
import com.welvivio.domain.models.shutdown.SlotState
import com.welvivio.domain.models.shutdown.TableSlotState
import com.welvivio.domain.utils.formatDateTime
import com.welvivio.gplugins.Feature
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.analytics.AnalyticsScreen
import com.welvivio.yasnomobile.analytics.ScreenViewEvent
import com.welvivio.yasnomobile.databinding.FragmentShutdownScheduleNewBinding
import com.welvivio.yasnomobile.ui.base.BaseFragment
import com.welvivio.yasnomobile.ui.base.common_dialogs.InformationBottomSheetDialog
import com.welvivio.yasnomobile.ui.energy_payments.auto_payment.auto_payment_terms.DispatchingClickListener
import com.welvivio.yasnomobile.ui.energy_payments.save_card.EventCollector
import com.welvivio.yasnomobile.ui.main.notifications.NotificationsActivity
import com.welvivio.yasnomobile.ui.main.shutdown.game.GameActivity
import com.welvivio.yasnomobile.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import app.features.FeatureToggles
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ShutdownScheduleNewFragment: Hilt_ShutdownScheduleNewFragment<ShutdownScheduleNewUiState, ShutdownScheduleNewEvent, FragmentShutdownScheduleNewBinding, ShutdownScheduleNewViewModel>() {

    /**
     * A custom getter, so a new ScreenViewEvent is created on every read rather than stored once.
     */
    override val screenViewEvent get() = ScreenViewEvent(AnalyticsScreen.outageSchedule)

    override val viewModel by viewModels<ShutdownScheduleNewViewModel>()
    /**
     * The binding is built from requireView(), which throws while the fragment has no view, so it
     * must only be read between view creation and view destruction.
     */
    private val viewBinding by viewBindingFragment { FragmentShutdownScheduleNewBinding.bind(it.requireView()) }

    override fun createViewModel() = viewModel

    /**
     * Injected by Hilt before onViewCreated runs; there it only decides whether extra bottom
     * padding is added for the game button.
     */
    @Inject
    lateinit var featureManager: FeatureToggles

    /**
     * This one instance is handed to recyclerViewPlannedShutdownsContent, and
     * plannedScheduleAdapter also resolves to it.
     */
    private val shutdownPlannedScheduleAdapter by lazy { TimeslotAdapter() }
    /**
     * The adapter starts with an empty list, and clicks in the first column are ignored. Any other
     * cell shows a tooltip describing its slot. For example, a Parts slot whose halves are Off and
     * Possible shows the off text and the possible text joined by a comma with no space.
     */
    internal val probableShutdownsAdapter by lazy {
        HourScheduleAdapter(listOf()) { v, slot, isFirstColumn ->
            if (!isFirstColumn) {
                // A local extension declared inside the click callback. The when covers On, Off
                // and Possible, so adding a SlotState value makes this fail to compile until a
                // text is given.
                fun SlotState.getText(fragment: ShutdownScheduleNewFragment): String {
                    return when (this) {
                        SlotState.On -> fragment.getString(R.string.fragment_shutdown_schedule_tooltip_slot_on)
                        SlotState.Off -> fragment.getString(R.string.fragment_shutdown_schedule_tooltip_slot_off)
                        SlotState.Possible -> fragment.getString(R.string.fragment_shutdown_schedule_tooltip_slot_possible)
                    }
                }

                // Full slots give one text. Parts slots give the first half's text and then the
                // second half's text.
                val text = when (slot) {
                    is TableSlotState.Full -> slot.value.getText(this)
                    is TableSlotState.Parts -> {
                        "${slot.first.getText(this)},${slot.second.getText(this)}"
                    }
                }
                // The tooltip is anchored to the clicked cell view v.
                Utils.showTooltip(v, text)
            }
        }
    }
    /** The planned-shutdowns list adapter, created on first use. */
    internal val plannedScheduleAdapter: Lazy<TimeslotAdapter> = lazy { shutdownPlannedScheduleAdapter }

    /**
     * Calls requireContext() for each of the three entries, so the first read must happen while
     * the fragment is attached; onViewCreated is where it is first read. Every entry starts
     * collapsed.
     */
    private val shutdownScheduleFaqAdapter by lazy {
        val shutdownFaq = arrayOf(
            ShutdownScheduleFAQ(
                title = requireContext().getString(R.string.include_shutdown_schedule_new_faq_question1_title),
                description = requireContext().getString(R.string.include_shutdown_schedule_new_faq_question1_details),
                isExpanded = false
            ),
            ShutdownScheduleFAQ(
                title = requireContext().getString(R.string.include_shutdown_schedule_new_faq_question2_title),
                description = requireContext().getString(R.string.include_shutdown_schedule_new_faq_question2_details),
                isExpanded = false
            ),
            ShutdownScheduleFAQ(
                title = requireContext().getString(R.string.include_shutdown_schedule_new_faq_question3_title),
                description = requireContext().getString(R.string.include_shutdown_schedule_new_faq_question3_details),
                isExpanded = false
            )
        )
        ShutdownScheduleFaqAdapter(shutdownFaq.toList())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate rather than onViewCreated so each key gets one listener per
        // fragment instance. It is tied to the fragment's lifecycle and is dropped when the
        // fragment is destroyed. "support" matches the requestKey of the support dialog below.
        childFragmentManager.setFragmentResultListener(
            "support", this,
            ShutdownScheduleNewResultListener(this, 1)
        )
        // Uses the same listener class as the support key; the two differ only in the integer
        // passed, 0 here and 1 there.
        childFragmentManager.setFragmentResultListener(
            "select_address", this,
            ShutdownScheduleNewResultListener(this, 0)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewBinding) {
            // Navigation clicks go to DispatchingClickListener with code 20 and this fragment.
            toolbar.setNavigationOnClickListener(
                DispatchingClickListener(this@ShutdownScheduleNewFragment, 20)
            )
            // The request key "support" is the same key the listener in onCreate is registered
            // for.
            imageViewSupport.setOnClick {
                showDialog(
                    title = requireContext().getString(R.string.fragment_shutdown_support_title),
                    subtitle = requireContext().getString(R.string.fragment_shutdown_support_subtitle),
                    confirmationBtnTitle = requireContext().getString(R.string.fragment_shutdown_support_button_title),
                    requestKey = "support"
                )
            }
            viewAddressSelector.root.setOnClick {
                viewModel.selectAddress()
            }
            // Does nothing unless the current state is LoadedData. The group id is saved through
            // the view model before the game intent is built from it.
            imageViewYasnolov.setOnClick {
                val address =
                    (viewModel.stateReadOnly.value as? ShutdownScheduleNewUiState.LoadedData)
                        ?: return@setOnClick
                val groupId = address.groupId

                viewModel.saveCurGroupId(groupId)

                val location = IntArray(2)
                imageViewYasnolov.getLocationOnScreen(location)

                // Integer division gives the icon center in screen pixels. For example, location
                // (100, 400) with a 48×48 icon gives (124, 424).
                val centerX = location[0] + imageViewYasnolov.width / 2
                // Vertical center of the icon in screen coordinates.
                val centerY =
                    location[1] + imageViewYasnolov.height / 2

                val intent = GameActivity.createGameIntent(requireActivity(), groupId)
                // The computed center is passed to GameActivity as two int extras.
                intent.putExtra("EXTRA_CIRCULAR_REVEAL_X", centerX)
                intent.putExtra("EXTRA_CIRCULAR_REVEAL_Y", centerY)

                // Передаем параметры анимации
                val options = ActivityOptionsCompat.makeCustomAnimation(requireActivity(), 0, 0)

                // The options were built with 0 for both the enter and exit animation resources,
                // so no window animation is played for this start.
                ContextCompat.startActivity(requireActivity(), intent, options.toBundle())

            }
            viewPlannedShutdowns.imageViewInfoIcon.setOnClick {

                showDialog(
                    title = requireContext().getString(R.string.fragment_shutdown_planned_schedule_info_title),
                    subtitle = requireContext().getString(R.string.fragment_shutdown_planned_schedule_info_subtitle),
                    confirmationBtnTitle = requireContext().getString(R.string.all_understand),
                    requestKey = "planned_shutdowns_info"
                )
            }

            // Both labels are computed once, when the view is created, from the device's current
            // zone time. Each is the date formatted with "d MMM" followed by a period.
            viewPlannedShutdowns.tabs.apply {
                val now = ZonedDateTime.now()
                val todayStr = now.formatDateTime("d MMM", true) + "."
                val tomorrow = now.plusDays(1)
                val tomorrowStr = tomorrow.formatDateTime("d MMM", true) + "."
                newTab().apply {
                    text = getString(R.string.fragment_shutdown_schedule_today, todayStr)
                }.also { addTab(it) }
                newTab().apply {
                    text = getString(R.string.fragment_shutdown_schedule_tomorrow, tomorrowStr)
                }.also { addTab(it) }
                selectTab(getTabAt(0))
                // Index 0 selects today's planned schedule; any other index selects tomorrow's.
                doOnTabChanged { tabIndex ->

                    if (tabIndex == 0) {
                        viewModel.selectPlannedToday()
                    } else {
                        viewModel.selectPlannedTomorrow()
                    }

                }
            }

            // Item spacing is 10.dp truncated to whole pixels by toInt().
            viewPlannedShutdowns.recyclerViewPlannedShutdownsContent.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = shutdownPlannedScheduleAdapter
                addVerticalMarginItemDecoration(10.dp.toInt())
            }
            viewProbableShutdowns.apply {
                imageViewInfoIcon.setOnClick {
                    showDialog(
                        title = requireContext().getString(R.string.fragment_shutdown_possible_schedule_info_title),
                        subtitle = requireContext().getString(R.string.fragment_shutdown_possible_schedule_info_subtitle),
                        confirmationBtnTitle = requireContext().getString(R.string.all_understand),
                        requestKey = "possible_shutdowns_info"
                    )
                }
                // Only notifies the view model; the expanded or collapsed look is applied when the
                // resulting state is collected.
                imageViewInfoExpander.setOnClick {
                    viewModel.togglePossibleShutdowns()
                }
                // Ignored unless the state is LoadedData. The group schedule from that state is
                // passed to downloadSchedule.
                buttonDownload.root.setOnClick {
                    val address = (viewModel.stateReadOnly.value as? ShutdownScheduleNewUiState.LoadedData)
                        ?: return@setOnClick

                    val groupSchedule = address.groupSchedule
                    viewModel.downloadSchedule(groupSchedule)

                }
                // setHasFixedSize(true) tells the RecyclerView that adapter content changes do not
                // change its own size.
                recyclerViewWeek.apply {
                    layoutManager = LinearLayoutManager(requireContext())
                    setNestedScrollingEnabled(true)
                    adapter = probableShutdownsAdapter
                    setHasFixedSize(true)
                }
            }
            viewFaq.recyclerView.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = shutdownScheduleFaqAdapter
                addVerticalMarginItemDecoration(10.dp.toInt())
            }

            // Opens the notifications screen as a separate activity.
            settingViewNotifications.setOnSettingSelected {
                startActivity(NotificationsActivity.createIntent(requireActivity()))
            }
            // The bottom padding is 60.dp when the SnakeGame feature is on and 0 otherwise. The
            // left, top and right paddings are read back and kept unchanged.
            var snakeGameBtnHeight = if (featureManager.isEnabled(Feature.SnakeGame)) {
                60.dp
            } else {
                0.dp
            }
            scrollContentLayout.setPadding(
                scrollContentLayout.paddingLeft,
                scrollContentLayout.paddingTop,
                scrollContentLayout.paddingRight,
                snakeGameBtnHeight.toInt()
            )

            viewLifecycleOwner.lifecycleScope.launch {
                // With State.CREATED, collection continues while the fragment is stopped and is
                // cancelled only when the view is destroyed.
                viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    // The collector receives both the fragment and the binding, so every state
                    // change is rendered through this view's binding.
                    viewModel.stateReadOnly.collect(ShutdownScheduleNewStateCollector(this@ShutdownScheduleNewFragment, this@with))
                }
            }
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    // One-off events from singleEventFlow go to EventCollector, created with this
                    // fragment and code 16.
                    viewModel.singleEventFlow.collect(EventCollector(this@ShutdownScheduleNewFragment, 16))
                }
            }

        }
    }

    /**
     * Every information dialog on this screen is built here, so all four keys it writes into the
     * arguments are the same for each of them.
     */
    private fun showDialog(
        title: String,
        subtitle: String,
        confirmationBtnTitle: String,
        requestKey: String
    ) {
        val dialog = InformationBottomSheetDialog()
        dialog.arguments = bundleOf().apply {
            putString("title", title)
            putString("subtitle", subtitle)
            // subtitle_as_html is always false here, so each subtitle is passed as plain text.
            putBoolean("subtitle_as_html", false)
            putString("confirmation_title", confirmationBtnTitle)
            putString("request_key", requestKey)
        }
        // The dialog is shown on childFragmentManager, the same manager the result listeners in
        // onCreate are registered on.
        dialog.show(childFragmentManager)
    }

}

/** The FAQ list adapter, under the name the fragment uses. */
typealias ShutdownScheduleFaqAdapter = ShutdownScheduleFAQAdapter

/** The adapter itself, for callers that read the fragment's lazily created adapters as values. */
internal val HourScheduleAdapter.value: HourScheduleAdapter
    get() = this
