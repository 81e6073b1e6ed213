package com.welvivio.domain.use_case.account_management

import com.welvivio.domain.models.contract.AccountLoyaltySettings
import com.welvivio.domain.models.contract.AccountSettings
import com.welvivio.domain.models.contract.LoyaltySettingsStatus
import com.welvivio.domain.models.energy_common.CustomerType
import kotlinx.coroutines.flow.firstOrNull
import com.welvivio.domain.repository.LoyaltyRepository
import repositories.AuthUseCaseProvider
import java.io.Serializable

class LoadAccountSettings(
    private val loyaltyRepository: LoyaltyRepository,
    private val userRepository: AuthUseCaseProvider
) {

    /**
     * Bundles the settings with the phone number so both return as one Serializable result.
     */
    data class AccountSettingsWithUserPhoneNumber(
        val settings: AccountSettings,
        val currentUserPhoneNumber: String
    ) : Serializable

    suspend operator fun invoke(accountId: Int): Serializable {
        // On failure, the error (including cancellation) propagates to the caller
        val settings = loyaltyRepository.loadAccountSettings(accountId)

        // Waits only for the first emission, and errors here propagate too; no
        // emission or a null number gives "-".
        val userPhoneNumber = userRepository.observeUserInfo().firstOrNull()?.phoneNumber ?: "-"

        return AccountSettingsWithUserPhoneNumber(settings, userPhoneNumber)
    }
}
