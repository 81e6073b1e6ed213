/*
 * Runs the legal-entity lookup for an order: updateFindLegalNumberState pushes the typed number
 * and any error as a LegalEntityDataState, and findLegalEntity shows LegalEntityIdleState.IDLE
 * while the repository looks the number up. Success restores the prior state and sends a one-off
 * LegalEntityResultEvent; failure swaps the idle state for the number plus an error.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.find_legal_entity

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.welvivio.data.repository.OnboardingRepositoryImpl
import com.welvivio.domain.exceptions.ResourceException
import com.welvivio.domain.use_case.energy_orders.business_details.GetBusinessDetails
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import kotlinx.coroutines.launch

class FindLegalEntityViewModel(
    private val findLegalEntityByNumber: GetBusinessDetails,
    private val savedState: SavedStateHandle
) : BaseViewModel<LegalEntityState, LegalEntityEvent>(
    LegalEntityDataState(null, null)
) {
    /**
     * Each call replaces the whole state, so passing null for errorState clears an error that is
     * being shown.
     */
    fun updateFindLegalNumberState(numberText: String, errorState: LegalEntityError?) {
        viewModelScope.launch {
            emitState(LegalEntityDataState(numberText, errorState))
        }
    }

    fun findLegalEntity(number: String) {
        viewModelScope.launch {
            try {
                val currentState = stateReadOnly.value
                emitState(LegalEntityIdleState.IDLE)
                // A missing orderId throws here and ends in the UnknownErrorEffect branch, as does
                // a repository of another type that fails the cast below.
                val orderId = savedState.get<Int>("orderId")!!
                val data =
                    (findLegalEntityByNumber.repository as OnboardingRepositoryImpl).getAndSaveLegalEntityData(
                        orderId,
                        number
                    )
                // Restore the state that was shown before the lookup started
                emitState(currentState)
                sendSingleEvent(LegalEntityResultEvent(data))
            } catch (e: Throwable) {
                if (e is ResourceException.NotFound) {
                    updateFindLegalNumberState(number, BlockedError.BLOCKED)
                } else {
                    updateFindLegalNumberState(number, UnknownErrorEffect(e))
                }
            }
        }
    }
}
