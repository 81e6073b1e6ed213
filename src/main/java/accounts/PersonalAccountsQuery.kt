package accounts

import providers.AccountBookRepositoryProvider
import repositories.AccountRepository

/**
 * The account repository holder as the graph builds it, with a variant number (0 for the account
 * book, 1 for the connect screens, 3 for the account screen).
 */
class PersonalAccountsQuery(
    accountRepository: AccountRepository,
    val variant: Int
) : AccountBookRepositoryProvider(accountRepository)
