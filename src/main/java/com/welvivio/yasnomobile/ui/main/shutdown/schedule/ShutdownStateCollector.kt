/*
 * Draws each ShutdownScheduleUiState into the schedule fragment's views. Loading only shows the
 * full-screen progress dialog. LoadedData resets card visibility and listeners, styles the full
 * status banner and the compact status row, feeds the header, day and week adapters, and restyles
 * the hour-grid header. It then launches a coroutine that runs afterScheduleLayout with a
 * LayoutTimingAction holding the time rendering began. Other states change nothing; the installed
 * scroll listener keeps the mini disclaimer's visibility in step with scrolling through the
 * fragment's getOverlapVisibility.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.schedule

import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

import app.binding.MainScreenBinding

import com.welvivio.domain.models.shutdown.ShutdownStatus
import com.welvivio.domain.utils.formatDayOfWeek
import com.welvivio.core_ui.utils.setOnClick
import com.welvivio.gplugins.Feature
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.ui.base.progress_dialog.FullScreenProgressDialog

import themes.colorAttr

import java.time.DayOfWeek

/**
 * Both collaborators are fixed at construction; inside emit, with(fragment) makes requireContext,
 * requireActivity and lifecycleScope the fragment's own, and requireContext and requireActivity
 * throw if the fragment is no longer attached.
 */
class ShutdownStateCollector(
    private val fragment: ShutdownScheduleFragment,
    private val binding: com.welvivio.yasnomobile.databinding.FragmentShutdownScheduleBinding,
) : FlowCollector<ShutdownScheduleUiState> {
    /**
     * Each state is handled in full before returning, since nothing here suspends directly; the
     * only deferred work is the launched timing coroutine, which emit does not wait for.
     */
    override suspend fun emit(state: ShutdownScheduleUiState) {
        with(fragment) {
            // Loading touches no view but the dialog, so whatever the previous emission drew stays
            // as it was.
            if (state is ShutdownScheduleUiState.Loading) {
                FullScreenProgressDialog.show(requireActivity())
            }

            if (state is ShutdownScheduleUiState.LoadedData) {
                // Taken before any view is changed, so the duration later logged through
                // LayoutTimingAction covers all the binding work below.
                val generationTime = System.currentTimeMillis()
                binding.tabs.visibility = View.VISIBLE
                // At most one card shows: the week card only in Week mode, the planned card only
                // in Day mode, and isEmpty hides both; e.g. mode Day with isEmpty false shows only
                // cardViewPlannedShutdowns.
                binding.cardViewWeek.visibility =
                    if (state.mode == ScheduleMode.Week && !state.isEmpty) View.VISIBLE else View.GONE
                binding.cardViewPlannedShutdowns.visibility =
                    if (state.mode == ScheduleMode.Day && !state.isEmpty) View.VISIBLE else View.GONE
                binding.addressBlock.addressText.text = state.groupSchedule.address.name
                // The click action is built afresh from this state on every LoadedData emission.
                screenBinding.statusCard.root.setOnClick(ShowStatusClick(state, fragment))
                // The button's visibility follows Feature.SnakeGame, but its click action is
                // attached either way.
                binding.snakeButton.isVisible =
                    featureManager.isEnabled(Feature.SnakeGame)
                binding.snakeButton.setOnClick(SnakeClick(state, fragment, binding, binding.snakeButton))

                // Without the feedback feature both cards get a 30.dp bottom margin, and each
                // params object is assigned back so the view takes the new margin. With the
                // feature, the loader is shown instead and the margins are left as they were.
                if (!featureManager.isEnabled(Feature.ShutdownFeedback)) {
                    val params = binding.cardViewPlannedShutdowns.layoutParams as ViewGroup.MarginLayoutParams
                    params.bottomMargin = 30.dp.toInt()
                    binding.cardViewPlannedShutdowns.layoutParams = params

                    val params2 = binding.cardViewWeek.layoutParams as ViewGroup.MarginLayoutParams
                    params2.bottomMargin = 30.dp.toInt()
                    binding.cardViewWeek.layoutParams = params2
                } else {
                    binding.loaderBinding.root.isVisible = true
                }
                // A fresh ShutdownScrollListener is set on each emission; NestedScrollView holds a
                // single such listener, so only the newest one is called.
                binding.scrollView.setOnScrollChangeListener(
                    ShutdownScrollListener(
                        binding,
                        fragment = fragment
                    )
                )

                // The banner is always made visible, then styled by address status: NotAvailable
                // gets the alert look, Available and Unknown share the success look, and
                // EmergencyShutdowns gets the emergency shape and error tint. Any other status
                // falls to else and keeps whatever styling an earlier emission left.
                binding.statusBanner.run {
                    root.isVisible = true

                    when (state.groupSchedule.address.status) {
                        ShutdownStatus.NotAvailable -> {
                            imageView.imageTintList =
                                ColorStateList.valueOf(
                                    requireContext().colorAttr(
                                        com.welvivio.yasnomobile.R.attr.colorAlertDefault
                                    )
                                )
                            root.background =
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    com.welvivio.yasnomobile.R.drawable.shape_disclaimer_alert
                                )
                            imageView.setImageDrawable(
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.vector_calendar_shutdown_20
                                )
                            )
                            titleView.text =
                                requireContext().getString(
                                    com.welvivio.yasnomobile.R.string.fragment_shutdown_schedule_outage_title
                                )
                            subtitleView.text =
                                requireContext().getString(
                                    com.welvivio.yasnomobile.R.string.fragment_shutdown_schedule_outage_subtitle
                                )
                        }

                        ShutdownStatus.Available, ShutdownStatus.Unknown -> {
                            imageView.imageTintList =
                                ColorStateList.valueOf(
                                    requireContext()
                                        .colorAttr(com.welvivio.yasnomobile.R.attr.colorSuccessDefault)
                                )
                            root.background =
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    com.welvivio.yasnomobile.R.drawable.shape_disclaimer_success
                                )
                            imageView.setImageDrawable(
                                ContextCompat.getDrawable(requireContext(), R.drawable.vector_calendar_shutdown_20)
                            )
                            titleView.text = requireContext().getString(
                                com.welvivio.yasnomobile.R.string.fragment_shutdown_schedule_no_outage_title
                            )
                            subtitleView.text =
                                requireContext().getString(
                                    com.welvivio.yasnomobile.R.string.fragment_shutdown_schedule_no_outage_subtitle
                                )
                        }

                        ShutdownStatus.EmergencyShutdowns -> {
                            root.background =
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    com.welvivio.yasnomobile.R.drawable.shape_disclaimer_emergency
                                )
                            titleView.text =
                                requireContext().getString(
                                    com.welvivio.yasnomobile.R.string.fragment_shutdown_schedule_outage_alarm_title
                                )
                            subtitleView.text =
                                requireContext().getString(
                                    com.welvivio.yasnomobile.R.string.fragment_shutdown_schedule_outage_alarm_subtitle
                                )
                            imageView.setImageDrawable(
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.vector_calendar_shutdown_20
                                )
                            )
                            imageView.imageTintList =
                                ColorStateList.valueOf(
                                    requireContext().colorAttr(
                                        com.welvivio.yasnomobile.R.attr.colorErrorForegroundPrimary
                                    )
                                )
                        }
                        else -> {}
                    }
                }

                // The compact row follows the banner's status mapping but sets only background,
                // icon and value text. Its visibility is recomputed from getOverlapVisibility only
                // when it is not INVISIBLE, so an INVISIBLE set elsewhere survives this emission.
                with(binding.titleValueRow) {
                    if (linearRoot.visibility != View.INVISIBLE) {
                        linearRoot.visibility = getOverlapVisibility(binding)
                    }

                    when (state.groupSchedule.address.status) {
                        ShutdownStatus.NotAvailable -> {
                            layoutView.background =
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    com.welvivio.yasnomobile.R.drawable.shape_disclaimer_alert
                                )
                            titleView.imageTintList =
                                ColorStateList.valueOf(
                                    requireContext()
                                        .colorAttr(com.welvivio.yasnomobile.R.attr.colorAlertDefault)
                                )
                            titleView.setImageDrawable(
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.vector_calendar_shutdown_20
                                )
                            )
                            valueView.text =
                                requireContext().getString(
                                    com.welvivio.yasnomobile.R.string.fragment_shutdown_schedule_outage_title
                                )
                        }

                        ShutdownStatus.Available, ShutdownStatus.Unknown -> {
                            layoutView.background =
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    com.welvivio.yasnomobile.R.drawable.shape_disclaimer_success
                                )
                            titleView.imageTintList =
                                ColorStateList.valueOf(
                                    requireContext()
                                        .colorAttr(com.welvivio.yasnomobile.R.attr.colorSuccessDefault)
                                )
                            titleView.setImageDrawable(
                                ContextCompat.getDrawable(requireContext(), R.drawable.vector_calendar_shutdown_20)
                            )
                            valueView.text =
                                requireContext().getString(
                                    com.welvivio.yasnomobile.R.string.fragment_shutdown_schedule_no_outage_title
                                )
                        }

                        ShutdownStatus.EmergencyShutdowns -> {
                            layoutView.background =
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    com.welvivio.yasnomobile.R.drawable.shape_disclaimer_emergency
                                )
                            valueView.text =
                                requireContext().getString(
                                    com.welvivio.yasnomobile.R.string.fragment_shutdown_schedule_outage_alarm_title
                                )
                            titleView.imageTintList =
                                ColorStateList.valueOf(
                                    requireContext().colorAttr(
                                        com.welvivio.yasnomobile.R.attr.colorErrorForegroundPrimary
                                    )
                                )
                            titleView.setImageDrawable(
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.vector_calendar_shutdown_20
                                )
                            )
                        }
                        else -> {}
                    }
                }

                // These feed the day-mode adapters: the selected day index, the status that
                // decides dimming, and the day's timeslots.
                val selectedDay = state.selectedDayOnDaySchedule
                val addressStatus = state.groupSchedule.address.status
                val shutdowns = state.dayModeSchedule

                // This local shadows the fragment member of the same name, so from here on
                // daysHeaderAdapter means the unwrapped adapter, not the holder read through
                // value.
                val daysHeaderAdapter = daysHeaderAdapter.value
                with(daysHeaderAdapter) {
                    selectedPosition = selectedDay
                    // notifyDataSetChanged rebinds every header, so both the old and the new
                    // selected position redraw.
                    notifyDataSetChanged()
                }

                val adapter = dayAdapter.value
                with(adapter) {
                    this.selectedDay = selectedDay
                    // dimmed is true only for EmergencyShutdowns; the full rebind after
                    // submitTimeslots makes selectedDay and dimmed show even on rows whose slots
                    // did not change.
                    dimmed = addressStatus == ShutdownStatus.EmergencyShutdowns
                    submitTimeslots(shutdowns)
                    notifyDataSetChanged()
                }

                val weekSelectedDay = state.selectedDayOnWeekSchedule
                val addressStatus2 = state.groupSchedule.address.status
                val table = state.groupSchedule.table
                // Like dimmed above, highlightToday is true only for EmergencyShutdowns;
                // addressStatus2 reads the same field as addressStatus.
                val highlightToday =
                    addressStatus2 == ShutdownStatus.EmergencyShutdowns

                weekAdapter.value.apply {
                    this.table = table
                    this.highlightToday = highlightToday
                    notifyDataSetChanged()
                }

                with(binding.hourGrid) {
                    val dayViewBindings = arrayOf(
                        day0,
                        day1,
                        day2,
                        day3,
                        day4,
                        day5,
                        day6,
                    )
                    // Header index i maps to DayOfWeek.values()[i], which runs MONDAY to SUNDAY,
                    // and weekSelectedDay uses the same index; e.g. weekSelectedDay 2 gives the
                    // WEDNESDAY header colorSurface text on secondary_brand_500 and the other six
                    // colorTextSecondary on white. All seven are restyled each time, which clears
                    // the previous selection.
                    dayViewBindings.forEachIndexed { index, dayBinding ->
                        val selected = index == weekSelectedDay

                        dayBinding.iconView.isGone = true

                        with(dayBinding.titleView) {
                            isVisible = true
                            setTextColor(
                                requireContext().colorAttr(
                                    if (selected) com.welvivio.yasnomobile.R.attr.colorSurface
                                    else com.welvivio.yasnomobile.R.attr.colorTextSecondary
                                )
                            )

                            val dow = DayOfWeek.values()[index]
                            text = formatDayOfWeek(dow).replaceFirstChar { it.uppercase() }
                        }

                        dayBinding.rootLayout.background = ColorDrawable(
                            ContextCompat.getColor(
                                requireContext(),
                                if (selected) com.welvivio.yasnomobile.R.color.secondary_brand_500
                                else com.welvivio.yasnomobile.R.color.white
                            )
                        )
                    }

                    // The top separator is hidden on every LoadedData emission.
                    separatorTop.isGone = true

                    // lines[i] is the left edge of day i and lines[7] the right edge of day 6, so
                    // day d is framed by lines[d] and lines[d + 1].
                    val lines = arrayOf(
                        separatorLeftDay0,
                        separatorLeftDay1,
                        separatorLeftDay2,
                        separatorLeftDay3,
                        separatorLeftDay4,
                        separatorLeftDay5,
                        separatorLeftDay6,
                        separatorRightDay6
                    ).toList()

                    // The two separators framing the selected day column
                    val hoveredLinesIdx: List<View> = when (weekSelectedDay) {
                        // weekSelectedDay must be 0 to 6; e.g. 6 picks separatorLeftDay6 and
                        // separatorRightDay6. Any other value throws IllegalArgumentException,
                        // which skips the separators, tableView redraw and timing below for this
                        // emission and passes the exception out of emit.
                        0 -> listOf(lines[0], lines[1])
                        1 -> listOf(lines[1], lines[2])
                        2 -> listOf(lines[2], lines[3])
                        3 -> listOf(lines[3], lines[4])
                        4 -> listOf(lines[4], lines[5])
                        5 -> listOf(lines[5], lines[6])
                        6 -> listOf(lines[6], lines[7])
                        else -> throw IllegalArgumentException()
                    }

                    // Every separator is first reset to 1.dp wide in secondary_brand_400, then the
                    // next loop widens only the two framing ones to 2.dp in secondary_brand_500;
                    // running them in the other order would leave the selected column with thin
                    // lines.
                    lines.forEach { view ->
                        view.updateLayoutParams {
                            width = 1.dp.toInt()
                        }
                        val color = requireContext().getColor(
                            com.welvivio.yasnomobile.R.color.secondary_brand_400
                        )
                        val background = ColorDrawable(color)
                        view.background = background
                    }

                    hoveredLinesIdx.forEach { view ->
                        view.updateLayoutParams {
                            width = 2.dp.toInt()
                        }
                        val color = requireContext().getColor(
                            com.welvivio.yasnomobile.R.color.secondary_brand_500
                        )
                        val background = ColorDrawable(color)
                        view.background = background
                    }
                }

                // postInvalidate only schedules a redraw of tableView and does not wait for it.
                binding.tableView.postInvalidate()
                // The launch is tied to the fragment's lifecycleScope, so emit returns at once and
                // the coroutine is cancelled when that scope ends.
                val layoutState = LayoutTimingAction(generationTime, fragment)
                lifecycleScope.launch {
                    afterScheduleLayout(layoutState, fragment)
                }
            }
        }
    }
}

/** A tap on the status card downloads the group's schedule (see ReceiptDownloadAction). */
internal typealias ShowStatusClick = ReceiptDownloadAction

/** A tap on the snake button starts the game from that button (see GameLaunchAction). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
internal fun SnakeClick(
    state: ShutdownScheduleUiState,
    fragment: ShutdownScheduleFragment,
    binding: com.welvivio.yasnomobile.databinding.FragmentShutdownScheduleBinding,
    view: android.widget.ImageView,
): () -> Unit = GameLaunchAction(state, fragment, view)

/** On each scroll, shows the compact disclaimer while the full one is scrolled under it. */
class ShutdownScrollListener(
    private val binding: com.welvivio.yasnomobile.databinding.FragmentShutdownScheduleBinding,
    private val fragment: ShutdownScheduleFragment,
) : androidx.core.widget.NestedScrollView.OnScrollChangeListener {
    // Scroll offsets are ignored; each event just reapplies getOverlapVisibility to
    // viewDisclaimerMini, so its visibility follows whatever that call reports for the current
    // scroll.
    override fun onScrollChange(v: androidx.core.widget.NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        binding.viewDisclaimerMini.root.visibility = fragment.getOverlapVisibility(binding)
    }
}

/** Logs how long the schedule took to show, counted from [start] (ms), once it is laid out. */
class LayoutTimingAction(private val start: Long, private val fragment: ShutdownScheduleFragment) {
    /**
     * The caller supplies the scope; this class only keeps start and fragment until then and
     * forwards them to logScheduleDisplayed, called as an extension on that scope.
     */
    suspend fun run(scope: kotlinx.coroutines.CoroutineScope) {
        scope.logScheduleDisplayed(fragment, start)
    }
}
