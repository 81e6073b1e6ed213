package com.welvivio.domain.use_case.account_management

import repositories.AccountRepository

class DeleteAccount(private val accountRepository: AccountRepository) {
    /**
     * Failures come back as ErrorState instead of being thrown, so callers must check the result.
     */
    suspend operator fun invoke(accountId: Int): Any {
        return try {
            accountRepository.deleteAccount(accountId)
            EmptyState
        } catch (e: Throwable) {
            ErrorState(e)
        }
    }
}
