/*
 * Lets the user pick entrepreneur or legal entity for an order and submit the choice. The pick is
 * kept in the SavedStateHandle and mirrored as a CheckboxState, starting with Entrepreneur.
 * sendBusinessType reads the pick back and stores it through the use case. It then asks the screen
 * to open the matching find dialog or show an error, and finally restores the UI state it was
 * given.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type_new

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.welvivio.domain.models.energy_order.BusinessEntityType
import com.welvivio.domain.use_case.energy_orders.business_details.ChooseBusinessTypeForOrder
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import com.welvivio.yasnomobile.utils.AppHelpers
import kotlinx.coroutines.launch

class BusinessEntityTypeNewViewModel(
    private val businessEntityTypeUseCase: ChooseBusinessTypeForOrder,
    private val savedState: SavedStateHandle
) : BaseViewModel<BusinessEntityTypeNewState, BusinessEntityTypeNewEvent>(
    InitialState.INSTANCE
) {

    init {
        chooseBusinessType(BusinessEntityType.Entrepreneur)
    }

    fun chooseBusinessType(type: BusinessEntityType) {
        // Saved before the coroutine starts, so a sendBusinessType call right after this one sees
        // the new type.
        AppHelpers.saveEnum(savedState, KEY_CURRENT_BUSINESS_TYPE, type)
        viewModelScope.launch {
            emitState(
                CheckboxState(
                    type == BusinessEntityType.LegalEntity,
                    type == BusinessEntityType.Entrepreneur,
                )
            )
        }
    }

    /**
     * A missing orderId throws; inside sendBusinessType that becomes a ShowErrorEvent.
     */
    fun getOrderId() = savedState.get<Int>(KEY_ORDER_ID)!!

    /** The order being filled in, as getOrderId reads it. */
    val orderId: Int
        @JvmName("orderIdValue") get() = getOrderId()

    fun sendBusinessType(lastUiState: BusinessEntityTypeNewState) {
        viewModelScope.launch {
            try {
                emitState(SubmittedState.INSTANCE)
                businessEntityTypeUseCase.setBusinessType(getOrderId(), getCurrentBusinessType())
                when (getCurrentBusinessType()) {
                    BusinessEntityType.Entrepreneur -> sendSingleEvent(
                        ShowFindEntrepreneurDialogEvent(getOrderId())
                    )
                    BusinessEntityType.LegalEntity -> sendSingleEvent(
                        ShowFindLegalEntityDialogEvent(getOrderId())
                    )
                    else -> throw IllegalArgumentException()
                }
            } catch (e: Throwable) {
                sendSingleEvent(ShowErrorEvent(e))
            }
            // Runs after both success and failure, since every Throwable is caught above.
            emitState(lastUiState)
        }
    }

    // Falls back to Entrepreneur when no valid type is stored
    private fun getCurrentBusinessType() =
        savedState.get<Int>(KEY_CURRENT_BUSINESS_TYPE).takeIf { it != null && it >= 0 }?.let {
            // The stored Int indexes values() directly, so a value at or above its size throws
            // instead of falling back.
            BusinessEntityType.values()[it]
        } ?: BusinessEntityType.Entrepreneur

    companion object {
        private const val KEY_CURRENT_BUSINESS_TYPE = "KEY_CURRENT_BUSINESS_TYPE"
        private const val KEY_ORDER_ID = "orderId"
    }
}
