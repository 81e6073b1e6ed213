package com.welvivio.domain.use_case.energy_personal_accounts

import com.welvivio.domain.models.energy_personal_account.Account
import common.AccountOverviewLoader
import kotlinx.coroutines.flow.Flow

/** The Java flow class itself, so the factory below does not call itself. */
private typealias FilteredPaymentsFlowOf = FilteredPaymentsFlow

/**
 * The accounts carousel of [accountRepository]'s accounts under the argument names the account
 * screen's loader gives them: auto-payments only when [isRecurrentPaymentEnabled], the tariff
 * options kept when [isNewTariffsEnabled], and the position of the account with id
 * [selectedAccountPosition].
 */
@Suppress("UNCHECKED_CAST")
fun FilteredPaymentsFlow(
    accountRepository: Flow<List<Account>>,
    accountFilter: AccountOverviewLoader,
    isRecurrentPaymentEnabled: Boolean,
    isNewTariffsEnabled: Boolean,
    selectedAccountPosition: Int?,
): Flow<AccountsCarouselData> = FilteredPaymentsFlowOf(
    accountRepository, accountFilter, isRecurrentPaymentEnabled, isNewTariffsEnabled, selectedAccountPosition
) as Flow<AccountsCarouselData>
