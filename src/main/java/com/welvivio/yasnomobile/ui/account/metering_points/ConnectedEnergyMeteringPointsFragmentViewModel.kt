/*
 * On creation, loads the metering points for one account and publishes them as view state. It sets
 * Loading when the flow starts, then LoadedData for each emitted list. On failure it resets to
 * Idle and sends the error message as a one-off event.
 */
package com.welvivio.yasnomobile.ui.account.metering_points

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.welvivio.domain.use_case.energy_personal_accounts.LoadMeteringPoints
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class ConnectedEnergyMeteringPointsFragmentViewModel(
    getConnectedEnergyMeteringPoints: LoadMeteringPoints,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel<ViewState, Any>(Idle.instance) {
    init {
        viewModelScope.launch {
            // The !! throws if nothing is stored under this key, ending the coroutine before
            // loading starts.
            val id = savedStateHandle.get<ConnectedEnergyMeteringPointsArguments>("energy_personal_account_metering_points_arguments")!!.accountId
            getConnectedEnergyMeteringPoints.getPersonalEnergyAccountMeteringPoints(id)
                .onStart { emitState(Loading.instance) }
                .catch {
                    emitState(Idle.instance)
                    // A null message is sent as an empty string.
                    sendSingleEvent(ErrorState(it.message ?: ""))
                }.collectLatest {
                    emitState(LoadedData(
                        savedStateHandle.get<ConnectedEnergyMeteringPointsArguments>("energy_personal_account_metering_points_arguments")!!.accountServiceType,
                        it)
                    )
                }
        }
    }
}
