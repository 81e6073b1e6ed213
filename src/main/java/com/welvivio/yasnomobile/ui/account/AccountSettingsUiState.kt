/*
 * Models the account settings screen as a serializable state that is idle, loading, or loaded with
 * the settings plus the user's phone number. The loaded state works out its display values from
 * the wrapped settings on every read, so they are never stored apart from the wrapper.
 */
package com.welvivio.yasnomobile.ui.account

import com.welvivio.domain.models.contract.LoyaltySettingsStatus
import com.welvivio.domain.use_case.account_management.LoadAccountSettings
import java.io.Serializable

sealed class AccountSettingsUiState : Serializable {
    object Idle : AccountSettingsUiState()

    object Loading : AccountSettingsUiState()

    data class LoadedData(val wrapper: LoadAccountSettings.AccountSettingsWithUserPhoneNumber) :
        AccountSettingsUiState() {
        /**
         * Falls back to the account number when the name is empty; for example, name "" and number
         * "123" gives "123".
         */
        val nameCardTitle: String
            get() = wrapper.settings.accountName.takeIf { it.isNotEmpty() }
                ?: wrapper.settings.accountNumber

        /**
         * Null loyalty program data hides the card, makes both status flags below false and leaves
         * the other phone number empty.
         */
        val loyaltyCardVisible: Boolean
            get() = wrapper.settings.loyaltyPrograms != null
        val isLoyaltyConnected: Boolean
            get() = wrapper.settings.loyaltyPrograms?.status == LoyaltySettingsStatus.Connected
        val isLoyaltyConnectedWithDifferentPhoneNumber: Boolean
            get() = wrapper.settings.loyaltyPrograms?.status == LoyaltySettingsStatus.AlreadyConnectedWithAnotherPhone
        val nonCurrentConnectedPhoneNumber: String
            get() = wrapper.settings.loyaltyPrograms?.nonCurrentConnectedPhoneNumber ?: ""
    }

}
