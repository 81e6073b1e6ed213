/*
 * Takes a snapshot of the current home state. Only if it is LoadedData does it run the contracts
 * action in the view model's scope; otherwise nothing happens.
 */
package com.welvivio.yasnomobile.ui.main.home

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ContractsActionHandler(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        val vm = fragment.createViewModel()

        vm.stateReadOnly.value.let {
            val data = it as? HomeUiState.LoadedData
            if (data != null) {
                vm.viewModelScope.launch {
                    vm.handleContractsAction(data)
                }
            }
        }
    }
}
