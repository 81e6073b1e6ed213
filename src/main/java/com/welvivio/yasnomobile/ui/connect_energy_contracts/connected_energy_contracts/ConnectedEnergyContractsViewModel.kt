/*
 * Loads energy contracts once, when the view model is created. It shows Loading as the flow
 * starts, then shows the first emitted list as LoadedData. If the flow fails, it sends a one-off
 * ShowError and shows an empty list.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts.connected_energy_contracts

import androidx.lifecycle.viewModelScope
import com.welvivio.domain.use_case.energy_contracts.GetOrLoadEnergyContracts
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onStart

class ConnectedEnergyContractsViewModel(
    private val energyContractsUseCase: GetOrLoadEnergyContracts
) : BaseViewModel<ConnectedContractsState, ShowError>(LoadedData(listOf<Any>())) {

    init {
        viewModelScope.launch(Dispatchers.Default) {
            val list = energyContractsUseCase.getOrLoadContracts()
                .onStart {
                    emitState(Loading.INSTANCE)
                }
                .catch {
                    sendSingleEvent(ShowError(it))
                    // Emitting the empty list after a failure gives first() a value to return.
                    emit(listOf())
                }
                .first()
            emitState(LoadedData(list))
        }
    }
}
