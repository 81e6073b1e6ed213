package providers

import repositories.AccountRepository

/**
 * Hands the account repository to the view models that read it through a holder (tariffs,
 * connect by account number or cabinet, energy payments).
 */
open class AccountBookRepositoryProvider(
    val accountRepository: AccountRepository,
)
