/*
 * Drives a screen that fetches identity-authorization parameters for an order and, after
 * authorization, loads that order's legal data. Both actions read the order id from saved state
 * and switch to the idle state while they work. On failure they restore the loaded state and send
 * an error event. Results reach the UI as a state carrying the authorization URL and headers, or
 * as one-off events with legal data or errors.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type_new.find_entrepreneur

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.welvivio.domain.use_case.energy_orders.GetEntrepreneurRequestDataParams
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import com.welvivio.domain.use_case.energy_orders.business_input_data.UpdateEntrepreneurLegalData

@HiltViewModel
internal class FindEntrepreneurNewViewModel @Inject constructor(
    private val identityProviderUseCase: GetEntrepreneurRequestDataParams,
    private val repositories: UpdateEntrepreneurLegalData,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel<EntrepreneurState, Any>(EntrepreneurLoadedState.instance) {
    init {
        // Replaces the initial state passed to BaseViewModel with the secondary loaded state.
        viewModelScope.launch { emitState(EntrepreneurLoadedState.secondaryInstance) }
    }

    fun selectIdentityProvider() {
        viewModelScope.launch {
            emitState(EntrepreneurIdleState.instance)
            try {
                // A missing orderId makes !! throw, and the catch below turns that into an error
                // event.
                val orderId = savedStateHandle.get<Int>("orderId")!!
                val params = identityProviderUseCase.invoke(orderId)
                emitState(ShowEntrepreneurIdentityAuthorization(params.url, params.headers))
            } catch (ex: Throwable) {
                emitState(EntrepreneurLoadedState.instance)
                sendSingleEvent(ShowErrorEvent(ex))
            }
        }
    }

    fun completeIdentityAuthorization() {
        viewModelScope.launch(Dispatchers.IO) {
            emitState(EntrepreneurIdleState.instance)
            try {
                val orderId = savedStateHandle.get<Int>("orderId")!!
                // Takes only the first emitted value and stops collecting; an empty flow throws
                // NoSuchElementException, which is handled below.
                val legalData = repositories.getLegalData(orderId).first()
                sendSingleEvent(LegalDataEvent(legalData))
            } catch (ex: Throwable) {
                sendSingleEvent(ShowErrorEvent(ex))
                // Restores the loaded state so the screen leaves idle after a failure.
                emitState(EntrepreneurLoadedState.instance)
            }
        }
    }
}
