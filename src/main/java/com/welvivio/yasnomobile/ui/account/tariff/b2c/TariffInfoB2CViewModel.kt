/*
 * Loads B2C tariff info when created and exposes it as screen state. The account id comes from
 * saved state, Loading is emitted before the flow starts, and each emitted value becomes
 * LoadedData.
 */
package com.welvivio.yasnomobile.ui.account.tariff.b2c

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import accounts.PersonalAccountsUseCase

class TariffInfoB2CViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val tariffRepository: PersonalAccountsUseCase
) : BaseViewModel<TariffB2CUiState, TariffB2CEvent>(TariffB2CUiState.Idle) {

    init {
        viewModelScope.launch {
            // Throws if no arguments were stored under this key.
            val accountId = savedStateHandle.get<TariffB2CArguments>("energy_personal_account_tariff_b2c_arguments")!!.accountId
            val flow = tariffRepository.getTariffInfoB2c(accountId)

            flow
                .onStart { emitState(TariffB2CUiState.Loading) }
                .catch { e ->
                    emitState(TariffB2CUiState.Idle)
                    // State falls back to Idle; an empty message is sent when the exception has
                    // none.
                    sendSingleEvent(TariffB2CEvent.Error(e.message ?: ""))
                }
                .collectLatest { tariffInfo ->
                    emitState(
                        TariffB2CUiState.LoadedData(
                            tariffInfo = tariffInfo
                        )
                    )
                }
        }
    }
}
