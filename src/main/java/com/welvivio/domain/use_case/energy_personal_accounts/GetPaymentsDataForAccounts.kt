/*
 * Fetches the B2C payment records for a single account and wraps them in a one-item flow.
 */
package com.welvivio.domain.use_case.energy_personal_accounts

import com.welvivio.data.repository.AccountRepositoryImpl
import com.welvivio.domain.models.payments.AccountB2CPayments
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import repositories.AccountRepository

class GetPaymentsDataForAccounts(
    private val accountRepository: AccountRepository
) {
    suspend operator fun invoke(accountId: Int): Flow<List<AccountB2CPayments>> {
        // The repository is read as soon as invoke runs, not when the returned flow is collected.
        // A null first result becomes an empty list.
        val payments = (accountRepository as AccountRepositoryImpl)
            .loadEnergyPersonalB2cAccountsPayments(listOf(accountId))
            .firstOrNull()
        return flow { emit(payments.orEmpty()) }
    }
}
