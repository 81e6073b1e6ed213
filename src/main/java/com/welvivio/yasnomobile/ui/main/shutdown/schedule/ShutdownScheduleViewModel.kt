/*
 * Drives a screen that shows the shutdown schedule for one address and keeps all of its screen
 * data in SavedStateHandle. Creating the view model starts collecting the current group id. Each
 * emission, or a failure of that flow, stores the id and calls loadData, which resolves the
 * address list and the address, saves the resolved argument, fetches the schedule and emits
 * LoadedData. The mode and selected-day methods rebuild LoadedData from the caller's current state
 * plus the saved keys, and each one goes through saveAndEmit. handleReceipt downloads a schedule
 * file and maps its progress, error and result to states and one-off events.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.schedule

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.welvivio.domain.models.shutdown.ShutdownAddress
import com.welvivio.domain.use_case.Download.FileType
import com.welvivio.domain.use_case.DownloadUseCase
import com.welvivio.domain.use_case.shutdowns.ShutdownFlowSelector
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import com.welvivio.yasnomobile.ui.main.shutdown.schedule.ShutdownScheduleUiState.LoadedData
import download.DocumentErrorState
import download.DocumentLoadingState
import download.DownloadCanceledEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.tasks.ShutdownRepository
import store.AccountStore
import java.io.Serializable
import java.time.LocalDate

/**
 * Group and schedule repositories share one type: the group id is read from groupRepository and
 * the schedule from scheduleRepository.
 */
class ShutdownScheduleViewModel(
    private val groupIdStore: AccountStore,
    private val groupRepository: ShutdownRepository,
    private val scheduleRepository: ShutdownRepository,
    private val getAddressesUseCase: ShutdownFlowSelector,
    private val downloadFile: DownloadUseCase,
    @JvmField val savedState: SavedStateHandle
) : BaseViewModel<ShutdownScheduleUiState, SingleEventViewEvent>(ShutdownScheduleUiState.Idle) {

    /**
     * Serializable so it can be stored in savedState under SCHEDULE_ARGUMENT_KEY; addresses and
     * address start null and are filled in by loadData, which saves a copy with both set.
     */
    data class ShutdownScheduleArgument(
        val addressId: Int,
        val addresses: List<ShutdownAddress>? = null,
        val address: ShutdownAddress? = null
    ) : Serializable

    init {
        // Because this runs here, the first load starts from the group id flow rather than from
        // the screen.
        loadCurrentGroup()
    }

    private fun loadCurrentGroup() {
        viewModelScope.launch {
            // Every emission triggers a full loadData, so a changed group id reloads the schedule;
            // on failure the saved id is cleared so that loadData falls back to the address's own
            // group.
            groupRepository.loadCurrentGroupId()
                .catch { savedState[CUR_GROUP_ID_KEY] = null; loadData() }
                .collect { savedState[CUR_GROUP_ID_KEY] = it; loadData() }
        }
    }

    companion object {
        private const val SCHEDULE_MODE_KEY = "schedule_mode_key"
        private const val SELECTED_DAY_ON_DAY_KEY = "selected_day_on_day_key"
        private const val SELECTED_DAY_ON_WEEK_KEY = "selected_day_on_week_key"
        private const val SAVED_STATE_SCHEDULE_LOADED_DATA = "saved_state_schedule_loaded_data"
        private const val SCHEDULE_ARGUMENT_KEY = "schedule_argument_key"
        /**
         * Holds a String, or null after the group flow fails.
         */
        private const val CUR_GROUP_ID_KEY = "current_group_id"
    }

    private val scheduleMode: ScheduleMode
        get() {
            // Week until selectDayMode or selectWeekMode writes the key.
            return savedState[SCHEDULE_MODE_KEY] ?: ScheduleMode.Week
        }


    /**
     * Both selected-day indices read 0 until loadData sets them to today's weekday.
     */
    private val selectedDayOnDay: Int
        get() {
            return savedState[SELECTED_DAY_ON_DAY_KEY] ?: 0
        }

    private val selectedDayOnWeek: Int
        get() {
            return savedState[SELECTED_DAY_ON_WEEK_KEY] ?: 0
        }

    /**
     * Writes the state first, then emits the value read back from savedState, so the emitted state
     * is the same one the error path in loadData later restores.
     */
    private fun saveAndEmit(uiState: LoadedData) {
        savedState[SAVED_STATE_SCHEDULE_LOADED_DATA] = uiState
        viewModelScope.launch {
            savedState.get<LoadedData>(SAVED_STATE_SCHEDULE_LOADED_DATA)?.let { emitState(it) }
        }
    }

    fun singleEvent(event: SingleEventViewEvent) {
        viewModelScope.launch { sendSingleEvent(event) }
    }

    /**
     * A dialog result of the screen: an address picked in the address list reloads the schedule
     * for it; a result without an address changes nothing.
     */
    fun loadData(address: ShutdownAddress? = null) {
        viewModelScope.launch {
            // Loading is emitted before any check; when no address list is available, the early
            // return leaves Loading as the last state.
            emitState(ShutdownScheduleUiState.Loading)

            try {
                // Addresses from the argument win; otherwise the first value of the selector flow
                // is used, and a null there ends the load.
                val addresses = argument.addresses
                    ?: getAddressesUseCase.flowFor(false).firstOrNull() ?: return@launch

                // Precedence is the explicit parameter, then the saved address, then the list
                // entry whose id equals addressId.
                val address = address
                    ?: argument.address
                    ?: addresses.firstOrNull { it.id == argument.addressId }

                // A missing address, or one without a group, sends FallbackToAddressList and emits
                // no data.
                val group = address?.group
                if (group == null) {
                    sendSingleEvent(ShutdownScheduleEvent.FallbackToAddressList)
                    return@launch
                }

                val newArgument = argument.copy(
                    addresses = addresses,
                    address = address
                )
                // Saved before the block below, which reads argument again and so gets the address
                // resolved here.
                savedState[SCHEDULE_ARGUMENT_KEY] = newArgument

                argument.address?.let { address ->
                    val schedule = scheduleRepository.getSchedule(address).first()
                    // Today's weekday as a zero-based index, Monday first
                    val selectedDay = LocalDate.now().dayOfWeek.value - 1
                    // Example: on a Wednesday dayOfWeek.value is 3, so both selections become 2;
                    // every load overwrites any earlier selection this way.
                    savedState[SELECTED_DAY_ON_DAY_KEY] = selectedDay
                    savedState[SELECTED_DAY_ON_WEEK_KEY] = selectedDay

                    // The stored current group id takes priority over the address's group, which
                    // is used only when that id is null.
                    val groupId =
                        savedState.get<String>(CUR_GROUP_ID_KEY)
                            ?: address.group?.toString() ?: ""

                    // Loading stays on screen for two seconds before the data is emitted.
                    delay(2000)
                    saveAndEmit(
                        LoadedData(
                            mode = scheduleMode,
                            groupSchedule = schedule,
                            selectedDayOnWeekSchedule = selectedDayOnWeek,
                            selectedDayOnDaySchedule = selectedDayOnDay,
                            groupId = groupId
                        )
                    )
                }
            } catch (t: Throwable) {
                // Any throw, including a missing argument, shows an error and restores the last
                // saved LoadedData; if none exists, Loading remains.
                sendSingleEvent(ShutdownScheduleEvent.ShowError(t))
                val data = savedState.get<LoadedData>(SAVED_STATE_SCHEDULE_LOADED_DATA)
                data?.let { emitState(it) }
            }
        }
    }

    /**
     * Returns the launched Job; currentState is what the error and file results restore after the
     * Loading emitted during the download.
     */
    internal fun handleReceipt(
        groupId: String,
        receiptUrl: String,
        currentState: LoadedData?,
    ) = viewModelScope.launch {
        // The first catch handles failures of the download flow itself, while the empty catch
        // after onEach swallows anything thrown while handling an item.
        downloadFile.download(groupId, FileType.ShutdownSchedule, receiptUrl)
            .catch { sendSingleEvent(ShutdownScheduleEvent.ShowError(it)) }
            .onEach {
                when (it) {
                    is DocumentErrorState -> {
                        currentState?.let { emitState(it) }
                        sendSingleEvent(ShutdownScheduleEvent.ShowError(it.exception))
                    }

                    is DownloadCanceledEvent -> {
                        currentState?.let { emitState(it) }
                        // This event carries a file, which is handed to the screen for sharing
                        // after the earlier state is restored.
                        sendSingleEvent(ShutdownScheduleEvent.ShareFile(it.file))
                    }

                    is DocumentLoadingState -> {
                        emitState(ShutdownScheduleUiState.Loading)
                    }

                    else -> {}
                }
            }.catch {}
            .collect { }
    }

    fun saveCurGroupId(groupId: String) = viewModelScope.launch {
        // Only writes the id to the account store; no state is emitted here.
        groupIdStore.saveGroupId(groupId)
    }

    fun selectDayMode(currentState: LoadedData) =
        viewModelScope.launch {
            // The mode is written first because the scheduleMode getter reads it back from
            // savedState for the new state.
            savedState[SCHEDULE_MODE_KEY] = ScheduleMode.Day
            saveAndEmit(
                LoadedData(
                    mode = scheduleMode,
                    groupSchedule = currentState.groupSchedule,
                    selectedDayOnWeekSchedule = selectedDayOnWeek,
                    selectedDayOnDaySchedule = selectedDayOnDay,
                    groupId = currentState.groupId
                )
            )
        }

    fun selectWeekMode(currentState: LoadedData) =
        viewModelScope.launch {
            // Same as selectDayMode, with Week written instead.
            savedState[SCHEDULE_MODE_KEY] = ScheduleMode.Week
            saveAndEmit(
                LoadedData(
                    mode = scheduleMode,
                    groupSchedule = currentState.groupSchedule,
                    selectedDayOnWeekSchedule = selectedDayOnWeek,
                    selectedDayOnDaySchedule = selectedDayOnDay,
                    groupId = currentState.groupId
                )
            )
        }

    fun updateSelectedDayInDayMode(
        day: Int,
        currentState: LoadedData
    ) = viewModelScope.launch {
        // Only the day-mode index changes and the week index is carried over. Example: day 4 with
        // a saved week index of 2 gives LoadedData with 4 and 2.
        savedState[SELECTED_DAY_ON_DAY_KEY] = day
        saveAndEmit(
            LoadedData(
                mode = scheduleMode,
                groupSchedule = currentState.groupSchedule,
                selectedDayOnWeekSchedule = selectedDayOnWeek,
                selectedDayOnDaySchedule = selectedDayOnDay,
                groupId = currentState.groupId
            )
        )
    }

    /**
     * Throws IllegalArgumentException when the key is absent, so an argument must be stored under
     * SCHEDULE_ARGUMENT_KEY before loadData runs.
     */
    val argument: ShutdownScheduleArgument
        get() = savedState.get(SCHEDULE_ARGUMENT_KEY)
            ?: throw IllegalArgumentException("Missing schedule argument")
}
