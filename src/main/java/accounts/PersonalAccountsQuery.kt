package accounts

import app.payments.AccountB2BPayments
import com.welvivio.data.repository.AccountRepositoryImpl
import kotlinx.coroutines.flow.Flow
import providers.AccountBookRepositoryProvider
import repositories.AccountRepository

/**
 * The account repository holder as the graph builds it, with a variant number (0 for the account
 * book, 1 for the connect screens, 3 for the account screen).
 */
class PersonalAccountsQuery(
    accountRepository: AccountRepository,
    val variant: Int
) : AccountBookRepositoryProvider(accountRepository) {
    /**
     * The payments of the business [accounts], loaded again once their sync has ended (the account
     * screen's business pages wait for it, AccountViewModelReloadPayments.kt).
     */
    operator fun invoke(accounts: List<Int>): Flow<List<AccountB2BPayments>> =
        (accountRepository as AccountRepositoryImpl).loadEnergyPersonalB2bAccountsPayments(accounts)
}
