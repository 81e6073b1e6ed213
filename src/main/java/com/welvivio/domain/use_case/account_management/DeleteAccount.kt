package com.welvivio.domain.use_case.account_management

import repositories.AccountRepository

class DeleteAccount(private val accountRepository: AccountRepository) {
    /**
     * Failures come back as ThrowableError instead of being thrown, so callers must check the result.
     */
    suspend operator fun invoke(accountId: Int): Any {
        return try {
            accountRepository.deleteAccount(accountId)
            EmptyState.instance
        } catch (e: Throwable) {
            ThrowableError(e)
        }
    }
}
