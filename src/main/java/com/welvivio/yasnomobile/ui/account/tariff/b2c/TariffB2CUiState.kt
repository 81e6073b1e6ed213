/*
 * Tariff screen states: idle, loading, or showing loaded tariff info.
 */
package com.welvivio.yasnomobile.ui.account.tariff.b2c

import com.welvivio.domain.models.energy_order.tarif_info.TariffInfoB2c
import java.io.Serializable

sealed class TariffB2CUiState : Serializable {
    /**
     * Idle is both the initial state and the state after failure.
     */
    object Idle : TariffB2CUiState()

    object Loading : TariffB2CUiState()

    data class LoadedData(
        val tariffInfo: TariffInfoB2c
    ) : TariffB2CUiState()
}
