/*
 * Draws each ShutdownScheduleNewUiState taken from a flow onto the shutdown schedule screen. The
 * Loading state only shows a full-screen progress dialog, and every other state closes it.
 * LoadedData also fills the address header, the planned-outage card and the seven-day
 * probable-schedule grid. It sets flags on the fragment's plannedScheduleAdapter and
 * probableShutdownsAdapter, read through .value, before asking them to refresh. It touches views
 * and calls requireContext and requireActivity, so it must be collected on the main thread while
 * the fragment is attached.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.schedule_new

import android.graphics.drawable.ColorDrawable
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.binding.SettingsScreenBinding
import colors.getColorFromAttr
import com.welvivio.domain.models.shutdown.ShutdownStatus
import com.welvivio.domain.utils.formatDateTime
import com.welvivio.domain.utils.formatDayOfWeek
import com.welvivio.gplugins.Feature
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.ui.base.progress_dialog.FullScreenProgressDialog
import dimens.dpToPx
import drawables.DrawableResources
import kotlinx.coroutines.flow.FlowCollector
import java.time.DayOfWeek
import java.util.Locale

/**
 * Writes into the views of the given binding and reads the feature manager, adapters and view
 * model from the fragment, so it holds no state of its own between emissions.
 */
class ShutdownScheduleNewStateCollector(
    private val fragment: ShutdownScheduleNewFragment,
    private val binding: com.welvivio.yasnomobile.databinding.FragmentShutdownScheduleNewBinding
) : FlowCollector<ShutdownScheduleNewUiState> {
    /**
     * Called once per collected state; each call rewrites only the views its branch touches, so
     * views outside that branch keep what an earlier state left there.
     */
    override suspend fun emit(value: ShutdownScheduleNewUiState) {
        // Any non-Loading state dismisses the dialog, which closes a dialog left open by an
        // earlier Loading emission.
        if (value is ShutdownScheduleNewUiState.Loading) {
            FullScreenProgressDialog.show(fragment.requireActivity())
        } else {
            FullScreenProgressDialog.dismiss(fragment.requireActivity())
        }
        when (value) {
            is ShutdownScheduleNewUiState.LoadedData -> {
                // The Yasnolov image is shown only while the SnakeGame feature flag is enabled and
                // is hidden otherwise.
                val snakeGameEnabled = fragment.featureManager.isEnabled(Feature.SnakeGame)
                binding.imageViewYasnolov.isVisible = snakeGameEnabled
                val data = value.groupSchedule
                binding.statisticItem.addressNameView.text = data.address.name
                // Builds the subtitle as "<dso name> - <group text>.<subgroup>"; with dso "D",
                // group 3 and subgroup 2 it gives "D - " plus the group resource text for "3",
                // then ".2". A null dso or a null subgroup drops that piece.
                val urlBuilder = StringBuilder()
                val dso = data.address.dso
                if (dso != null) {
                    urlBuilder.append("${dso.name} - ")
                }
                urlBuilder.append(fragment.requireContext().getString(R.string.fragment_shutdown_schedule_new_address_subtitle_group, data.address.group.toString()))
                val subgroup = data.address.subgroup
                if (subgroup != null) {
                    urlBuilder.append(".$subgroup")
                }
                val subtitle = urlBuilder.toString()

                binding.statisticItem.subtitleView.text = subtitle
                // The select arrow is shown only when the view model returned by createViewModel
                // holds more than one group.
                binding.statisticItem.imageSelect.isVisible = fragment.createViewModel().groups.size > 1

                val plannedAvailable = value.isPlannedTomorrowAvailable
                val plannedSelected = value.isPlannedTomorrowSelected
                val timeslots = value.selectedDaySchedule.slots
                val status = value.selectedDaySchedule.status
                val updatedOn = value.plannedSchedule.updatedOn

                // When updatedOn is null, the safe call passes null as the format argument instead
                // of a formatted date.
                binding.plannedCard.lastUpdatedView.text = fragment.requireContext().getString(R.string.fragment_shutdown_schedule_new_planned_last_updated, updatedOn?.formatDateTime("HH:mm dd MMM yyyy", false))

                // The planned title, the day tabs and the notification setting all share one
                // visibility flag.
                binding.plannedCard.textViewTitle.isVisible = plannedAvailable
                binding.plannedCard.tabs.isVisible = plannedAvailable
                binding.settingViewNotifications.isVisible = plannedAvailable

                val recyclerView = binding.plannedCard.recyclerViewPlannedShutdownsContent
                val statusView = binding.plannedCard.textViewStatus
                // Only ScheduleApplies with at least one slot shows the list. The other three
                // named statuses show a fixed text, and any other status leaves both views as the
                // previous emission set them.
                when (status) {
                    ShutdownStatus.NoOutages -> {
                        recyclerView.isVisible = false
                        statusView.isVisible = true
                        statusView.text = fragment.requireContext().getString(R.string.fragment_shutdown_schedule_new_planned_no_outages_text)
                    }
                    ShutdownStatus.EmergencyShutdowns -> {
                        recyclerView.isVisible = false
                        statusView.isVisible = true
                        statusView.text = fragment.requireContext().getString(R.string.fragment_shutdown_schedule_new_planned_emergency_text)
                    }
                    ShutdownStatus.WaitingForSchedule -> {
                        recyclerView.isVisible = false
                        statusView.isVisible = true
                        statusView.text = fragment.requireContext().getString(R.string.fragment_shutdown_schedule_new_planned_waiting_text)
                    }
                    ShutdownStatus.ScheduleApplies -> {
                        val anySlots = timeslots.isNotEmpty()

                        if (anySlots) {
                            statusView.isVisible = false
                            recyclerView.isVisible = true
                            // ignoreCurrentTime is set before setTimeslots and refresh so that the
                            // refresh sees the current selection.
                            fragment.plannedScheduleAdapter.value.apply {
                                ignoreCurrentTime = plannedSelected
                            }
                            fragment.plannedScheduleAdapter.value.setTimeslots(timeslots)
                            fragment.plannedScheduleAdapter.value.refresh()
                        } else {
                            statusView.isVisible = true
                            recyclerView.isVisible = false
                            statusView.text = fragment.requireContext().getString(R.string.fragment_shutdown_schedule_new_planned_schedule_applies)
                        }
                    }
                    else -> {}
                }

                val unifiedScheduleVisible = value.showUnifiedProbableSchedules
                val probableExpanded = value.isPossibleShutdownsExpanded
                val selectedDayOfWeek = value.selectedDayOnPossibleSchedule

                // The arrow points up while the probable section is expanded and down while it is
                // collapsed.
                val expandedIconRes = if (probableExpanded) {
                    R.drawable.vector_arrow_up_20
                } else {
                    R.drawable.vector_arrow_down_20
                }

                val tableStatus = value.groupSchedule.address.status
                val table = value.groupSchedule.table

                // highlightActiveHour is true only when the address status is EmergencyShutdowns.
                // All three fields are set before refresh so that one redraw uses them together.
                fragment.probableShutdownsAdapter.value.apply {
                    this.table = table
                    this.highlightActiveHour = tableStatus == ShutdownStatus.EmergencyShutdowns
                    this.showPlannedTomorrow = unifiedScheduleVisible
                }
                fragment.probableShutdownsAdapter.value.refresh()

                binding.readings.linearLayoutContent.isVisible = probableExpanded
                binding.readings.arrowIcon.setImageDrawable(
                    DrawableResources.getDrawable(
                        fragment.requireContext(),
                        expandedIconRes
                    )
                )
                // Exactly one of the header and the document item is shown, chosen by the
                // unified-schedule flag.
                binding.readings.itemHeader.root.isVisible = !unifiedScheduleVisible
                binding.readings.documentItem.root.isVisible = unifiedScheduleVisible
                val grid = binding.readings.hourGrid
                val dayBindings = listOf(
                    grid.day0,
                    grid.day1,
                    grid.day2,
                    grid.day3,
                    grid.day4,
                    grid.day5,
                    grid.day6,
                )
                // The lambda's binding shadows the screen binding. Cell index i matches
                // DayOfWeek.values()[i], so 0 is Monday and 6 is Sunday, and the cell equal to
                // selectedDayOfWeek gets the selected colors.
                dayBindings.forEachIndexed { index, binding ->
                    val selected = index == selectedDayOfWeek
                    binding.imageViewIcon.isVisible = false
                    binding.textViewTitle.isVisible = true
                    binding.textViewTitle.setTextColor(
                        fragment.requireContext().getColorFromAttr(
                            if (selected) R.attr.colorSurface else R.attr.colorTextSecondary
                        )
                    )
                    // For example, index 0 gives MONDAY formatted by formatDayOfWeek with its
                    // first character uppercased under Locale.ROOT.
                    binding.textViewTitle.text = DayOfWeek.values()[index].formatDayOfWeek()
                        .replaceFirstChar { it.uppercase(Locale.ROOT) }
                    binding.backgroundView.background = ColorDrawable(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            if (selected) R.color.secondary_brand_500 else R.color.white
                        )
                    )
                }
                grid.viewSeparatorTop.isVisible = false
                // There are eight separators, one left of each day plus one right of the last day,
                // so day i sits between separators i and i + 1.
                val verticalSeparators = listOf(
                    grid.separatorLeftDay0,
                    grid.separatorLeftDay1,
                    grid.separatorLeftDay2,
                    grid.separatorLeftDay3,
                    grid.separatorLeftDay4,
                    grid.separatorLeftDay5,
                    grid.separatorLeftDay6,
                    grid.separatorRightDay6
                )

                // The two separators enclosing the selected day get highlighted
                val selectedSeparators = when (selectedDayOfWeek) {
                    // For example, selectedDayOfWeek 3 picks separators 3 and 4. A value outside
                    // 0..6 throws IllegalArgumentException out of emit, after the day cells above
                    // have already been updated.
                    0 -> listOf(verticalSeparators[0], verticalSeparators[1])
                    1 -> listOf(verticalSeparators[1], verticalSeparators[2])
                    2 -> listOf(verticalSeparators[2], verticalSeparators[3])
                    3 -> listOf(verticalSeparators[3], verticalSeparators[4])
                    4 -> listOf(verticalSeparators[4], verticalSeparators[5])
                    5 -> listOf(verticalSeparators[5], verticalSeparators[6])
                    6 -> listOf(verticalSeparators[6], verticalSeparators[7])
                    else -> throw IllegalArgumentException()
                }

                // Every separator is first reset to 1dp and brand_400. This has to come before the
                // highlight step, or the reset would overwrite the selected separators.
                verticalSeparators.forEach {
                    // The width is changed on the existing params and the params are assigned
                    // back, which makes the view request a new layout.
                    it.layoutParams = it.layoutParams.also { it.width = 1.dpToPx().toInt() }
                    it.background = ColorDrawable(fragment.requireContext().getColor(R.color.secondary_brand_400))
                }

                // The two selected separators are then widened to 2dp and given the brand_500
                // color.
                selectedSeparators.forEach {
                    it.layoutParams = it.layoutParams.also { it.width = 2.dpToPx().toInt() }
                    it.background = ColorDrawable(fragment.requireContext().getColor(R.color.secondary_brand_500))
                }

                // A redraw of the probable schedules list is posted after all grid changes have
                // been made.
                binding.readings.probableSchedulesList.postInvalidate()
            }
            else -> {}
        }
    }
}
