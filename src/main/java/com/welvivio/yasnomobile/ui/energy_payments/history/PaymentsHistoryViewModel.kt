/*
 * Drives a paged payment history screen, keeping the account options, the selected index and the
 * loaded data in SavedStateHandle so they outlive process recreation. loadAllData fetches the
 * options, turns a preselected account id into an index, then loads the first page.
 * updateSelectionType reloads from offset zero, and loadMore appends pages. Each load emits
 * Loading, stores the resulting LoadedData, then reads it back and emits it; a failure re-emits
 * the earlier data and sends a one-off error event.
 */
package com.welvivio.yasnomobile.ui.energy_payments.history

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.welvivio.domain.models.contract.SelectableItem
import com.welvivio.domain.use_case.LoadAccountsOptions
import com.welvivio.domain.use_case.LoadPaymentHistory
import com.welvivio.gplugins.Feature
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import app.features.FeatureToggles
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.AnalyticsTracker

@HiltViewModel
class PaymentsHistoryViewModel @Inject constructor(
    private val paymentsUseCase: LoadPaymentHistory,
    private val selectOptionsUseCase: LoadAccountsOptions,
    private val featureFlags: FeatureToggles,
    val savedState: SavedStateHandle,
    @ApplicationContext private val context: Context,
) : BaseViewModel<PaymentsHistoryUiState, PaymentHistoryEvent>(PaymentsHistoryUiState.Idle) {

    /**
     * Builds a new list on each call: a synthetic "select all" item with a null identifier at
     * index 0, then the stored options, so every stored option sits one position after its place
     * in the use case result.
     */
    fun getSelectionItems(): ArrayList<SelectableItem> {
        val allSelectableItems = savedState[PAYMENTS_HISTORY_SELECTION_TYPES] ?: emptyList<SelectableItem>()
        return ArrayList<SelectableItem>().apply {
            add(
                object: SelectableItem {
                    override fun getIdentifier(): Int? = null
                    override fun getTitle(): String = context.getString(R.string.fragment_payment_history_select_all_title)
                    override fun getSubtitle(): String? = null
                }
            )
            addAll(allSelectableItems)
        }
    }

    fun getSelectedIndex(): Int {
        // Returns -1 until loadSelectOptions or updateSelectionType has stored an index.
        return savedState[PAYMENTS_HISTORY_SELECTION_INDEX] ?: -1
    }

    private suspend fun loadSelectOptions() {
        val newValue = selectOptionsUseCase()
        savedState[PAYMENTS_HISTORY_SELECTION_TYPES] = newValue
        AnalyticsTracker.log("accountOptions = [${getSelectionItems().joinToString(",")}]")

        // -1 or a missing id means no preselected account, so the "all" item is used
        val selectedAccountId = savedState.get<Int?>(EXTRA_HISTORY_ACCOUNT_ID)
        val selectedAccountIndex = if (selectedAccountId == -1 || selectedAccountId == null) 0
        else getSelectionItems().indexOfFirst { it.identifier == selectedAccountId }.coerceAtLeast(0)

        savedState[PAYMENTS_HISTORY_SELECTION_INDEX] = selectedAccountIndex
        AnalyticsTracker.log("selectedAccountIndex = ${getSelectedIndex()}")
    }

    private suspend fun loadList(offset: Int) {
        // A next-page load requested while another is running returns here without loading; a
        // first-page reload always runs.
        if (offset > 0 && stateReadOnly.value is PaymentsHistoryUiState.Loading) return

        AnalyticsTracker.log("startLoading")
        emitState(
            PaymentsHistoryUiState.Loading(loadMore = offset > 0)
        )

        val dataState = savedState.get<PaymentsHistoryUiState.LoadedData>(PAYMENTS_HISTORY_DATA)
            ?: PaymentsHistoryUiState.LoadedData(
                isFilterEnabled = featureFlags.isEnabled(Feature.PaymentHistoryFilter)
            )

        try {
            // Offset 0 drops earlier items, so a reload or a change of account starts fresh; a
            // positive offset appends the new page to the stored items.
            val oldData = if (offset == 0) emptyList() else dataState.items
            val account = getSelectionItems()[getSelectedIndex()].identifier
            val newDataItems = paymentsUseCase(offset, account)
            // If the selection changed while the request was running, this result belongs to
            // another account and is dropped; the load started for the new selection emits its own
            // state.
            if (getSelectionItems()[getSelectedIndex()].identifier != account) return

            val accumulated = oldData + newDataItems
            val newState = dataState.copy(
                accountSelectOptions = getSelectionItems(),
                accountSelectIndex = getSelectedIndex(),
                items = accumulated,
                isFilterEnabled = featureFlags.isEnabled(Feature.PaymentHistoryFilter)
            )
            // Stored before saveAndEmit, because saveAndEmit reads the data back from saved state
            // rather than taking it as an argument.
            savedState[PAYMENTS_HISTORY_DATA] = newState
            saveAndEmit()

        } catch (e: Throwable) {
            // Puts back the data from before the load, so the screen leaves Loading with what it
            // already showed.
            savedState[PAYMENTS_HISTORY_DATA] = dataState
            saveAndEmit()
            sendSingleEvent(PaymentHistoryCommonError(e.message ?: "Unknown error"))
        }
    }

    private fun saveAndEmit() {
        viewModelScope.launch {
            // Nothing is emitted if no LoadedData has been stored yet.
            val currentSavedState = savedState.get<PaymentsHistoryUiState.LoadedData>(PAYMENTS_HISTORY_DATA)
                ?: return@launch

            emitState(currentSavedState)
        }
    }

    fun loadAllData() {
        viewModelScope.launch {
            loadSelectOptions()
            loadList(0)
        }
    }

    // Applies the selection index the screen has just written to saved state.
    fun updateSelectionType() = updateSelectionType(getSelectedIndex())

    fun updateSelectionType(typeIndex: Int) {
        // Stored before the reload, because loadList reads the selected account from saved state.
        savedState[PAYMENTS_HISTORY_SELECTION_INDEX] = typeIndex
        viewModelScope.launch {
            loadList(0)
        }
    }

    /**
     * A positive offset marks the load as "load more", and loadList drops it while another load is
     * in progress.
     */
    fun loadMore(offset: Int) {
        viewModelScope.launch {
            loadList(offset = offset)
        }
    }

    companion object {
        /**
         * Keys for the values this view model keeps in SavedStateHandle.
         */
        private const val PAYMENTS_HISTORY_DATA = "payments_history_data"
        private const val PAYMENTS_HISTORY_SELECTION_TYPES = "payments_history_selection_types"
        private const val PAYMENTS_HISTORY_SELECTION_INDEX = "payments_history_selection_index"
        /** The account whose payments PaymentsActivity opens the history for (an intent extra). */
        private const val EXTRA_HISTORY_ACCOUNT_ID = "extra_history_id"
    }
}
