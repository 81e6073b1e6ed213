package accounts

import repositories.AccountRepository

/**
 * Hands the account repository to the screens that read it directly (the account book history,
 * the connect regions). The graph builds it with a variant number.
 */
class PersonalAccountsQuery(
    val accountRepository: AccountRepository,
    val variant: Int
)
