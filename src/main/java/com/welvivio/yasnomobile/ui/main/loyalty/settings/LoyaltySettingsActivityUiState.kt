/*
 * A Serializable sealed UI state for the settings activity, with Idle as its only state.
 */
package com.welvivio.yasnomobile.ui.main.loyalty.settings

import java.io.Serializable

sealed class LoyaltySettingsActivityUiState: Serializable  {
    object Idle: LoyaltySettingsActivityUiState()

}
