/*
 * Drives a shutdown schedule screen: it picks an address, loads that address's group schedule and
 * a two-day shutdown plan, and publishes them as one LoadedData state, while errors, navigation
 * and file sharing go out as one-off events. Most screen state lives in the SavedStateHandle: the
 * navigation argument, the flags, the selected day, the current group id and the last LoadedData.
 * Each change is written there first, and the state is built from what is read back. Loading
 * starts in init, where every value of the current-group flow stores the group id and calls
 * loadData again. The toggle methods act only while the state is LoadedData, and downloads restore
 * the LoadedData captured when they started.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.schedule_new

import com.welvivio.domain.models.shutdown.GroupSchedule
import androidx.annotation.Keep
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.welvivio.domain.models.shutdown.ShutdownAddress
import com.welvivio.domain.use_case.Download
import com.welvivio.domain.use_case.DownloadUseCase
import com.welvivio.domain.use_case.shutdowns.ShutdownFlowSelector
import com.welvivio.domain.use_case.shutdowns.ShutdownScheduleLoader
import com.welvivio.gplugins.Feature
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import download.DocumentErrorState
import download.DocumentLoadingState
import download.DownloadCanceledEvent
import download.DownloadResult
import app.features.FeatureToggles
import java.io.Serializable
import java.time.LocalDate
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import store.AccountStore
import app.tasks.AccountSource
import app.tasks.ShutdownRepository

class ShutdownScheduleNewViewModel constructor(
    private val accountStore: AccountStore,
    private val shutdownRepository: ShutdownRepository,
    private val shutdownScheduleLoader: ShutdownScheduleLoader,
    private val remoteConfigAccountStore: AccountStore,
    private val shutdownFlowSelector: ShutdownFlowSelector,
    private val accountSource: AccountSource,
    private val downloadFile: DownloadUseCase,
    @JvmField val savedState: SavedStateHandle,
    private val featureToggles: FeatureToggles,
) : BaseViewModel<ShutdownScheduleNewUiState, ShutdownScheduleNewEvent>(ShutdownScheduleNewUiState.Idle) {

    /**
     * Read once, on first access, for the life of this ViewModel, so a toggle that changes later
     * does not switch between the new and old schedule and plan sources.
     */
    val isNewApi: Boolean by lazy { featureToggles.isEnabled(Feature.NewShutdownScheduleApi) }

    /**
     * Re-read from savedState on every access, so loadData's rewrite of the argument is seen by
     * every later read, including the addressId used for the plan.
     */
    val argument: ShutdownScheduleNewArgument
        get() = savedState.get<ShutdownScheduleNewArgument>(SCHEDULE_ARGUMENT_KEY)
            ?: throw IllegalArgumentException("Missing schedule argument")

    /**
     * Both flags default to false until a select or toggle method stores a value, and they are
     * kept in savedState so they outlive recreation of the ViewModel.
     */
    private val shutdownPlanTomorrowSelected: Boolean
        get() = savedState.get<Boolean>(SHUTDOWN_PLAN_TOMORROW_SELECTED) ?: false

    private val possibleShutdownExpanded: Boolean
        get() = savedState.get<Boolean>(POSSIBLE_SHUTDOWN) ?: false

    init {
        viewModelScope.launch {
            // The first load comes from this call and not from the screen, and each later group id
            // emission reloads again.
            loadCurrentGroup()
        }
    }

    /** The addresses that have a shutdown group, as the address selector offers them. */
    val groups: List<ShutdownAddress>
        get() = addressesWithGroup()

    /**
     * A null address list gives an empty list instead of null.
     */
    fun addressesWithGroup(): List<ShutdownAddress> =
        argument.addresses
            ?.filter { address -> address.group != null }
            .orEmpty()

    /** The addresses the selector lists; a picked index points into this list. */
    fun getAddresses(): List<ShutdownAddress> = addressesWithGroup()

    /**
     * Stores the data first and then emits what is read back, so the emitted state always matches
     * what a recreated ViewModel would restore; the emit runs in a new coroutine, after this call
     * returns.
     */
    private fun saveAndEmit(loadedData: ShutdownScheduleNewUiState.LoadedData) {
        savedState[SAVED_STATE_SCHEDULE_LOADED_DATA] = loadedData
        viewModelScope.launch {
            savedState.get<ShutdownScheduleNewUiState.LoadedData>(SAVED_STATE_SCHEDULE_LOADED_DATA)
                ?.let { data -> emitState(data) }
        }
    }

    fun loadData(address: ShutdownAddress? = null) {
        viewModelScope.launch {
            emitState(ShutdownScheduleNewUiState.Loading)
            try {
                // Addresses come from the argument, or else from the first value of the selector
                // flow; if neither yields a list, the method returns and the state stays Loading.
                val addresses = argument.addresses ?: shutdownFlowSelector.flowFor(isNewApi).firstOrNull() ?: return@launch
                // The explicit parameter wins, then the stored address, then a lookup of
                // argument.addressId in the list.
                val addressToLoad = address
                    ?: argument.address
                    ?: addresses.firstOrNull { candidate -> candidate.id == argument.addressId }

                // A missing address and an address without a group are both treated alike and send
                // the user back to the address list.
                if (addressToLoad?.group == null) {
                    sendSingleEvent(ShutdownScheduleNewEvent.GoBackToAddressList)
                    return@launch
                }

                // Writing the chosen address back means that later reads of argument, here and in
                // selectAddress, see this address and the full list.
                savedState[SCHEDULE_ARGUMENT_KEY] = argument.copy(
                    addressId = addressToLoad.id,
                    addresses = addresses,
                    address = addressToLoad,
                )
                val experimentalRenewal = remoteConfigAccountStore.remoteConfigurationRepository
                    .isFeatureEnabled("ShowUnifiedPossibleOutage", true, false)
                val shutdownSchedule = shutdownScheduleLoader.loadSchedules(
                    addressToLoad,
                    isNewApi,
                    experimentalRenewal,
                ).first()

                // Read after the write above, so this is addressToLoad.id and not the id the
                // screen was opened with.
                val addressId = argument.addressId
                val shutdownPlan =
                    (if (isNewApi) accountSource.newPlanRepository.loadTwoDaysPlan(addressId) else accountSource.planRepository.loadTwoDaysShutdownsPlanByAddress(addressId)).first()
                // Maps ISO day numbers to a zero-based index, with Monday as 0 and Sunday as 6;
                // for example, a Wednesday gives 3 - 1 = 2.
                val currentDay = LocalDate.now().dayOfWeek.value - 1
                savedState[SELECTED_DAY_ON_WEEK_KEY] = currentDay
                // A group id stored by loadCurrentGroup takes priority; otherwise the schedule's
                // own group is used, or an empty string when it has none.
                val curGroupId = savedState.get<String>(CURRENT_GROUP_ID)
                    ?: shutdownSchedule.address.group?.toString().orEmpty()

                // Keep the loading state for two seconds before showing the data
                delay(2000)

                val data = ShutdownScheduleNewUiState.LoadedData(
                    showUnifiedProbableSchedules = experimentalRenewal,
                    isPlannedTomorrowAvailable = shutdownPlan.tomorrow != null,
                    isPlannedTomorrowSelected = shutdownPlanTomorrowSelected,
                    isPossibleShutdownsExpanded = possibleShutdownExpanded,
                    groupSchedule = shutdownSchedule,
                    plannedSchedule = shutdownPlan,
                    selectedDayOnPossibleSchedule = savedState.get<Int>(SELECTED_DAY_ON_WEEK_KEY) ?: 0,
                    groupId = curGroupId,
                )
                saveAndEmit(data)
            } catch (error: Throwable) {
                sendSingleEvent(ShutdownScheduleNewEvent.ShowError(error))
                savedState.get<ShutdownScheduleNewUiState.LoadedData>(SAVED_STATE_SCHEDULE_LOADED_DATA)?.let { data ->
                    emitState(data)
                }
            }
        }
    }

    private suspend fun loadCurrentGroup() {
        // Each emitted group id triggers a full reload, and on an error the stored id is cleared
        // so loadData falls back to the schedule's group.
        shutdownRepository.loadCurrentGroupId()
            .catch {
                savedState.set<String>(CURRENT_GROUP_ID, null)
                loadData()
            }
            .collect { group ->
                savedState[CURRENT_GROUP_ID] = group
                loadData()
            }
    }

    fun saveCurGroupId(groupId: String) {
        viewModelScope.launch { accountStore.saveGroupId(groupId) }
    }

    /** Downloads the schedule of the group of [groupSchedule]'s address; without a group, nothing. */
    fun downloadSchedule(groupSchedule: GroupSchedule) {
        // Without a group on the address, nothing is downloaded.
        val group = groupSchedule.address.group ?: return
        val url = "https://app.energy.example/api/account-service/shutdowns/groups/$group/download"
        // The current LoadedData is captured now so it can be put back after the download's
        // Loading state; it is null when the screen is not loaded.
        downloadSchedule(group, url, stateReadOnly.value as? ShutdownScheduleNewUiState.LoadedData)
    }

    fun downloadSchedule(groupId: Int, receiptUrl: String, currentState: ShutdownScheduleNewUiState.LoadedData?) {
        viewModelScope.launch {
            // The first catch turns download errors into ShowError events, and the second one
            // swallows anything thrown by the result handling or by the first catch; the empty
            // collect only drives the flow.
            downloadFile
                .download(
                    fileId = groupId.toString(),
                    fileType = Download.FileType.ShutdownSchedule,
                    fileUrl = receiptUrl,
                )
                .catch { error -> sendSingleEvent(ShutdownScheduleNewEvent.ShowError(error)) }
                .onEach { result -> handleDownloadResult(result, currentState) }
                .catch { }
                .collect {}
        }
    }

    /**
     * DocumentErrorState and DownloadCanceledEvent both restore the captured state first, so the
     * screen leaves the Loading state set by DocumentLoadingState. DownloadCanceledEvent then
     * hands its file to a ShareFile event, and other result types change nothing.
     */
    private suspend fun handleDownloadResult(result: DownloadResult, currentState: ShutdownScheduleNewUiState.LoadedData?) {
        when (result) {
            is DocumentErrorState -> {
                currentState?.let { emitState(it) }
                sendSingleEvent(ShutdownScheduleNewEvent.ShowError(result.exception))
            }

            is DownloadCanceledEvent -> {
                currentState?.let { emitState(it) }
                sendSingleEvent(ShutdownScheduleNewEvent.ShareFile(result.file))
            }

            is DocumentLoadingState -> emitState(ShutdownScheduleNewUiState.Loading)
            else -> {}
        }
    }

    fun selectAddress() {
        viewModelScope.launch {
            // With no grouped addresses, no selection dialog is sent.
            if (addressesWithGroup().isEmpty()) return@launch
            val addresses = addressesWithGroup()

            // argument.address must be set by a prior loadData, or the !! throws; indexOf gives -1
            // when that address is not among the grouped ones.
            val index = addressesWithGroup().indexOf(argument.address!!)
            sendSingleEvent(
                ShutdownScheduleNewEvent.ShowAddressSelection(
                    addresses = addresses,
                    selectedIndex = index,
                )
            )
        }
    }

    fun selectPlannedToday() {
        viewModelScope.launch {
            // Runs only when data is loaded; the flag is stored first, and the copy takes the
            // value read back from savedState.
            val loadedData = stateReadOnly.value as? ShutdownScheduleNewUiState.LoadedData ?: return@launch
            savedState[SHUTDOWN_PLAN_TOMORROW_SELECTED] = false
            saveAndEmit(loadedData.copy(isPlannedTomorrowSelected = shutdownPlanTomorrowSelected))
        }
    }

    fun selectPlannedTomorrow() {
        viewModelScope.launch {
            val loadedData = stateReadOnly.value as? ShutdownScheduleNewUiState.LoadedData ?: return@launch
            savedState[SHUTDOWN_PLAN_TOMORROW_SELECTED] = true
            saveAndEmit(loadedData.copy(isPlannedTomorrowSelected = shutdownPlanTomorrowSelected))
        }
    }

    fun togglePossibleShutdowns() {
        viewModelScope.launch {
            val loadedData = stateReadOnly.value as? ShutdownScheduleNewUiState.LoadedData ?: return@launch
            // Flips the stored flag, and the getter then returns the new value for the copy.
            savedState[POSSIBLE_SHUTDOWN] = !possibleShutdownExpanded
            saveAndEmit(loadedData.copy(isPossibleShutdownsExpanded = possibleShutdownExpanded))
        }
    }

    /**
     * Serializable so it can be kept in the SavedStateHandle; addressId is required, and loadData
     * fills in the address list and the chosen address.
     */
    @Keep
    data class ShutdownScheduleNewArgument(
        val addressId: Int,
        val addresses: List<ShutdownAddress>? = null,
        val address: ShutdownAddress? = null,
    ) : Serializable

    /**
     * Keys into savedState; each holds one part of the screen state so it survives recreation.
     */
    private companion object {
        const val SCHEDULE_ARGUMENT_KEY = "schedule_argument_key"
        const val SHUTDOWN_PLAN_TOMORROW_SELECTED = "shutdown_plan_tomorrow_selected"
        const val POSSIBLE_SHUTDOWN = "possible_shutdown_expanded"
        const val SAVED_STATE_SCHEDULE_LOADED_DATA = "saved_state_schedule_loaded_data"
        const val SELECTED_DAY_ON_WEEK_KEY = "selected_day_on_week_key"
        const val CURRENT_GROUP_ID = "current_group_id"
    }
}
