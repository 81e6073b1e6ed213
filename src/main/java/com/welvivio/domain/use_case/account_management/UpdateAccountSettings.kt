/*
 * Renames an account through the repository and returns SuccessState.instance, or ThrowableFailure
 * on error.
 */
package com.welvivio.domain.use_case.account_management

import repositories.AccountRepository

class UpdateAccountSettings(private val accountRepository: AccountRepository) {
    suspend operator fun invoke(accountId: Int, newName: String): Any {
        return try {
            accountRepository.editAccountName(accountId, newName)
            SuccessState.instance
        } catch (e: Throwable) {
            // Every Throwable is wrapped here, so callers must check the returned value.
            ThrowableFailure(e)
        }
    }
}
