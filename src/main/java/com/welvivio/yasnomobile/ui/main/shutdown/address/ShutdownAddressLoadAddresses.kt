/*
 * Collects the address flow for the current API choice and shows loading first. If the flow fails,
 * it sends the error and returns to the initial state.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.address

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

internal suspend fun ShutdownAddressViewModel.loadAddresses() {
    addressesUseCase.flowFor(isNewApi.value)
        .onStart { emitState(Loading.INSTANCE) }
        .catch {
            sendSingleEvent(ShowError(it))
            emitState(Initial.INSTANCE)
        }
        .collect { populateWithAddresses(it) }
}
