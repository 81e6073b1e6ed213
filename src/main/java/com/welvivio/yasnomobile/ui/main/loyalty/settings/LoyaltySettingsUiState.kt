/*
 * Serializable sealed UI states for the loyalty settings screen: idle, loading, or loaded account
 * settings.
 */
package com.welvivio.yasnomobile.ui.main.loyalty.settings

import com.welvivio.domain.models.contract.AccountsSettings
import java.io.Serializable

sealed class LoyaltySettingsUiState: Serializable  {
    object Idle: LoyaltySettingsUiState()
    data class LoadedData (
        val accounts: AccountsSettings,
        val isNeedMoveToAddAccount: Boolean = false
    ): LoyaltySettingsUiState()
    object Loading: LoyaltySettingsUiState()
}
