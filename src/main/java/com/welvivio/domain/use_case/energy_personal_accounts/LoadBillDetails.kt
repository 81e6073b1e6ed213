/*
 * Loads the fee details for an account and a bill number and maps the outcome to a success,
 * not-found or general failure result.
 */
package com.welvivio.domain.use_case.energy_personal_accounts

import com.welvivio.data.repository.AccountRepositoryImpl
import com.welvivio.domain.exceptions.ResourceException
import kotlinx.coroutines.flow.first
import repositories.AccountRepository

class LoadBillDetails(private val accountRepository: AccountRepository) {
    /**
     * Returns FeeSuccess, EntryNotFound or GeneralFailure. The feesV5Enabled flag only picks
     * loadFeeNew over loadFee.
     */
    suspend operator fun invoke(accountId: Int, number: String, feesV5Enabled: Boolean): Any {
        return try {
            return when(feesV5Enabled) {
                // Both branches take only the first emission of the repository flow and wrap it in
                // FeeSuccess.
                false -> FeeSuccess(
                    (accountRepository as AccountRepositoryImpl)
                        .loadFee(accountId, number)
                        .first()
                )
                else -> FeeSuccess(
                    (accountRepository as AccountRepositoryImpl)
                        .loadFeeNew(accountId, number)
                        .first()
                )
            }
        } catch (e: Throwable) {
            // Every thrown error is caught here. ResourceException.NotFound maps to the shared
            // EntryNotFound instance, and anything else is wrapped in GeneralFailure with its
            // cause.
            if (e is ResourceException.NotFound) EntryNotFound.INSTANCE else GeneralFailure(e)
        }
    }
}
