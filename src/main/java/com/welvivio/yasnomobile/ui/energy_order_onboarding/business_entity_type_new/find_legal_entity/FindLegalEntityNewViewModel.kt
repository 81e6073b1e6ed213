/*
 * Holds the typed legal-entity number and looks up the legal entity for the order stored under
 * "orderId" in saved state. Edits and failed lookups both become a LegalEntityUiState. A
 * successful lookup shows LegalEntityEmptyState while loading, then restores the previous state
 * and sends the result as a single event.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type_new.find_legal_entity

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.welvivio.data.repository.OnboardingRepositoryImpl
import com.welvivio.domain.exceptions.ResourceException
import com.welvivio.domain.use_case.energy_orders.business_details.GetBusinessDetails
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import kotlinx.coroutines.launch

class FindLegalEntityNewViewModel(
    private val findLegalEntityByNumber: GetBusinessDetails,
    private val savedState: SavedStateHandle
) : BaseViewModel<LegalEntityBaseState, Any>(LegalEntityUiState(null, null)) {

    /**
     * Replaces the whole state, so passing a null errorState clears any earlier error shown for
     * the number.
     */
    fun updateFindLegalNumberState(
        numberText: String,
        errorState: LegalEntityState?
    ) {
        viewModelScope.launch { emitState(LegalEntityUiState(numberText, errorState)) }
    }

    fun findLegalEntity(number: String) {
        viewModelScope.launch {
            runCatching {
                // This is captured before the empty state is emitted so that it can be put back
                // once the lookup succeeds.
                val prevState = stateReadOnly.value
                emitState(LegalEntityEmptyState.instance)
                // If the key is missing, !! throws inside runCatching and the failure is reported
                // as UnknownErrorState.
                val orderId: Int = savedState.get<Int>("orderId")!!
                // The cast only holds when the use case's repository is an
                // OnboardingRepositoryImpl. Any other type throws ClassCastException, which is
                // also reported as UnknownErrorState.
                val result = (findLegalEntityByNumber.repository as OnboardingRepositoryImpl)
                    .getAndSaveLegalEntityData(orderId, number)
                    emitState(prevState)
                sendSingleEvent(
                    LegalEntityResult(result)
                )
            }.onFailure {
                // A not-found result keeps the typed number and marks it with
                // LegalEntityLoadedState. On this path the state captured before loading is not
                // restored.
                if(it is ResourceException.NotFound){
                    updateFindLegalNumberState(number, LegalEntityLoadedState.instance)
                } else {
                    updateFindLegalNumberState(number, UnknownErrorState(it))
                }
            }
        }
    }
}
