/*
 * Builds the download URL for the schedule's group and hands it, with the view model's current
 * state, to the view model's handleReceipt on the IO dispatcher. Nothing happens when the address
 * has no group.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.schedule

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReceiptDownloadAction(private val uiState: ShutdownScheduleUiState, private val fragment: ShutdownScheduleFragment): () -> Unit {

    override fun invoke() {
        uiState as ShutdownScheduleUiState.LoadedData
        uiState.groupSchedule.address.group?.let { group ->
            fragment.provideViewModel().let { viewModel ->
                val groupId = group.toString()
                // A safe cast, so state is null rather than a crash when the view model is no
                // longer in LoadedData.
                val state = viewModel.stateReadOnly.value as? ShutdownScheduleUiState.LoadedData
                val url = "https://app.energy.example/api/account-service/shutdowns/groups/$groupId/download"
                // The work is launched in viewModelScope, so it continues if the fragment's view
                // is destroyed.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.handleReceipt(groupId, url, state)
                }
            }
        }
    }
}
