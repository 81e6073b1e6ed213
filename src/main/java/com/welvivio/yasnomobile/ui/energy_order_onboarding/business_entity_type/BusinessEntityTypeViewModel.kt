/*
 * Keeps the business entity type chosen for an order in saved state and shows it as a pair of
 * checked flags, starting with Entrepreneur. On continue, the stored type is sent for the order. A
 * single event then asks the screen to open the find dialog for that type, or shows the error.
 * Afterwards the state passed in is shown again.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.welvivio.domain.models.energy_order.BusinessEntityType
import com.welvivio.domain.models.energy_order.BusinessEntityType.Entrepreneur
import com.welvivio.domain.models.energy_order.BusinessEntityType.LegalEntity
import com.welvivio.domain.use_case.energy_orders.business_details.ChooseBusinessTypeForOrder
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import com.welvivio.yasnomobile.utils.AppHelpers
import kotlinx.coroutines.launch

class BusinessEntityTypeViewModel(
    private val businessDetailsUseCase: ChooseBusinessTypeForOrder,
    private val savedState: SavedStateHandle,
) : BaseViewModel<BusinessEntityTypeState, Effect>(initialState = Initial.INSTANCE) {

    companion object {
        private const val KEY_CURRENT_BUSINESS_TYPE = "KEY_CURRENT_BUSINESS_TYPE"
    }

    init {
        chooseBusinessType(BusinessEntityType.Entrepreneur)
    }

    /**
     * For Entrepreneur the emitted state is CheckedState(false, true); for LegalEntity it is
     * CheckedState(true, false).
     */
    fun chooseBusinessType(type: BusinessEntityType) {
        // Persists the chosen type in the saved state
        AppHelpers.saveEnum(savedState, KEY_CURRENT_BUSINESS_TYPE, type)
        viewModelScope.launch {
            emitState(
                CheckedState(
                    type == LegalEntity,
                    type == Entrepreneur
                )
            )
        }
    }

    private val currentBusinessType
        get() = savedState.get<Int?>(KEY_CURRENT_BUSINESS_TYPE).let {
            // A missing or negative stored index falls back to Entrepreneur.
            val type = if (it != null && it >= 0) {
                BusinessEntityType.values()[it]
            } else null
            return@let type ?: Entrepreneur
        }

    /**
     * Must be in saved state under "orderId"; it is read inside runCatching, so if it is absent
     * the send ends as a ShowError event.
     */
    val orderId
        get() = savedState.get<Int?>("orderId")!!

    fun sendBusinessType(lastUiState: BusinessEntityTypeState) {
        viewModelScope.launch {
            runCatching {
                emitState(Sending.INSTANCE)
                businessDetailsUseCase.setBusinessType(orderId, currentBusinessType)
                when (currentBusinessType) {
                    Entrepreneur -> {
                        sendSingleEvent(ShowFindEntrepreneurDialog(orderId))
                    }
                    LegalEntity -> {
                        sendSingleEvent(ShowFindLegalEntityDialog(orderId))
                    }
                    else -> throw IllegalArgumentException()
                }
            }.onFailure {
                sendSingleEvent(ShowError(it))
            }
            // Runs after success and failure alike, replacing Sending with the state passed in.
            emitState(lastUiState)
        }
    }

    /**
     * Sends the chosen type for the order; the state shown now comes back once sending ends.
     */
    fun onContinueClicked() {
        // A tap while sending is ignored, so the type is sent and its dialog opened once.
        if (stateReadOnly.value is Sending) return
        sendBusinessType(stateReadOnly.value)
    }
}
