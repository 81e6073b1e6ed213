package com.welvivio.yasnomobile.ui.main.loyalty.settings

import com.welvivio.domain.models.contract.OtherAccountSettings
import com.welvivio.domain.models.contract.UserAccountSettings
import listeners.AccountCheckedListener

/**
 * The accounts adapter with typed row actions: [onAccountConnect] for the user's own accounts,
 * [onAccountRemoveOrAdd] for the accounts of other users.
 */
fun LoyaltySettingsAdapter(
    onAccountConnect: (UserAccountSettings) -> Unit,
    onAccountRemoveOrAdd: (OtherAccountSettings) -> Unit,
): LoyaltySettingsAdapter = LoyaltySettingsAdapter(
    AccountCheckedListener { onAccountConnect(it as UserAccountSettings) },
    AccountCheckedListener { onAccountRemoveOrAdd(it as OtherAccountSettings) },
)
