/*
 * Drives a loyalty screen's state from programs loaded by the repository and a selected type kept
 * in SavedStateHandle. loadLoyaltyPrograms wraps each loaded list with the current selection into
 * LoadedData, caches it in the saved state and emits it. The cached LoadedData is shared state: it
 * decides whether loading shows Loading, and whether a failure shows LoadedError or keeps the old
 * data. Changing the selection re-emits the cached data with the new type.
 */
package com.welvivio.yasnomobile.ui.main.loyalty

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.welvivio.data.repository.LoyaltyRepositoryImpl
import com.welvivio.domain.use_case.account_management.LoyaltyUseCase
import com.welvivio.domain.use_case.loyalty.LoyaltyFlowSource
import com.welvivio.domain.use_case.loyalty.LoyaltySelectionType
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import com.welvivio.yasnomobile.ui.main.loyalty.LoyaltyUiState.LoadedData
import com.welvivio.yasnomobile.ui.main.loyalty.LoyaltyUiState.Loading
import com.welvivio.yasnomobile.utils.AppHelpers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class LoyaltyViewModel(
    private val savedState: SavedStateHandle,
    private val accountManagement: LoyaltyUseCase,
    loyaltySource: LoyaltyFlowSource,
) : BaseViewModel<com.welvivio.yasnomobile.ui.main.loyalty.LoyaltyUiState, Any>(Loading) {
    /**
     * Saved-state keys: one holds the cached LoadedData, the other the selected type as an Int
     * index.
     */
    private val loyaltyViewKey = "SAVED_STATE_LOYALTY_VIEW_KEY"
    private val selectedLoyaltyTypeKey = "SAVED_STATE_SELECTED_LOYALTY_TYPE_KEY"

    fun changeSelectedLoyaltyType(loyaltyType: LoyaltySelectionType){
        // Stores the selected type in the saved state under its key
        AppHelpers.saveEnum(savedState, selectedLoyaltyTypeKey, loyaltyType)
        viewModelScope.launch {
            // copy swaps only the selection, read back from the value just saved; before any
            // successful load the cache is null and nothing is emitted.
            val loadedData = savedState.get<LoadedData>(loyaltyViewKey)?.copy(
                selectedLoyaltyType = getSelectedLoyaltyType()
            )
            if (loadedData != null) {
                emitState(loadedData)
            }
        }
    }
    /** The selected tab's type, as [getSelectedLoyaltyType] reads it. */
    val selectedLoyaltyType: LoyaltySelectionType
        @JvmName("selectedLoyaltyType") get() = getSelectedLoyaltyType()

    fun getSelectedLoyaltyType(): LoyaltySelectionType{
        // A missing or negative stored index falls back to Shop; for example, -1 yields Shop,
        // while 0 yields the first enum constant.
        return savedState.get<Int>(selectedLoyaltyTypeKey)?.let { index ->
            if (index >= 0) {
                LoyaltySelectionType.values()[index]
            } else {
                null
            }
        } ?: LoyaltySelectionType.Shop
    }

    /** The screen's action button (DispatchingClickListener case 8): loads the programs again. */
    fun onActionClick() = loadLoyaltyPrograms()

    /**
     * flowOn moves only the upstream loading to IO; onStart, catch and collect run in
     * viewModelScope.
     */
    fun loadLoyaltyPrograms() {
        viewModelScope.launch {
            (accountManagement.loyaltyRepository as LoyaltyRepositoryImpl).loadLoyaltyPrograms()
                .flowOn(Dispatchers.IO)
                .onStart {
                    // Loading is shown only when nothing is cached, so a reload keeps the old data
                    // on screen.
                    if (savedState.get<com.welvivio.yasnomobile.ui.main.loyalty.LoyaltyUiState.LoadedData>(
                            loyaltyViewKey
                        ) == null
                    ) {
                        emitState(com.welvivio.yasnomobile.ui.main.loyalty.LoyaltyUiState.Loading)
                    }
                }
                .catch {
                    if(savedState.get<com.welvivio.yasnomobile.ui.main.loyalty.LoyaltyUiState.LoadedData>(
                            loyaltyViewKey,
                    ) == null){
                        emitState(com.welvivio.yasnomobile.ui.main.loyalty.LoyaltyUiState.LoadedError)
                    }
                    else{
                        // With cached data, a failure re-emits that data and reports the error
                        // once as an event rather than replacing the screen.
                        savedState.get<com.welvivio.yasnomobile.ui.main.loyalty.LoyaltyUiState.LoadedData>(
                            loyaltyViewKey
                        )?.let { data -> emitState(data) }
                        sendSingleEvent(LoyaltyLoadError(it))
                    }
                }
                .collect { loyaltyPrograms ->
                    com.welvivio.yasnomobile.ui.main.loyalty.LoyaltyUiState.LoadedData(
                        loyaltyPrograms = loyaltyPrograms,
                        selectedLoyaltyType = getSelectedLoyaltyType())
                        .let {
                        // Caching before emitting lets later selection changes and failed reloads
                        // reuse this data.
                        savedState[loyaltyViewKey] = it
                        emitState(it)
                    }
                }
        }
    }
}
