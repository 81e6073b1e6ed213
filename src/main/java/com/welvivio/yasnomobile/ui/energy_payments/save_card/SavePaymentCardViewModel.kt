/*
 * Starts in Loading and, when saved state holds a VisaPromotion under the promotion key, emits it
 * once as LoadedData from a coroutine; without that value the state stays Loading.
 */
package com.welvivio.yasnomobile.ui.energy_payments.save_card

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.welvivio.domain.use_case.configurations.VisaPromotion
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import kotlinx.coroutines.launch

class SavePaymentCardViewModel(
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel<UiState, Any>(initialState = Loading.INSTANCE) {

    private val promotion by lazy { savedStateHandle.get<VisaPromotion>(SavePaymentCardBottomSheetDialog.promotionResultKey) }

    init {
        viewModelScope.launch {
            promotion?.let { promotion ->
                emitState(LoadedData(promotion))
            }
        } }
}
