package common

import com.welvivio.data.repository.AccountRepositoryImpl
import com.welvivio.domain.models.energy_personal_account.Account
import com.welvivio.domain.use_case.payments.recurrent.LoadRecurrentData
import com.welvivio.domain.use_case.payments.recurrent.RecurrentPaymentsListResult
import kotlinx.coroutines.flow.Flow
import repositories.AccountRepository
import repositories.StatisticsRepository

/**
 * What the account overview combines: the personal accounts, their statistics and their
 * auto-payments (AccountsDataCollector reads the repositories, the account screen the accounts).
 */
class AccountOverviewLoader(
    val accountRepository: AccountRepository,
    val statisticsRepository: StatisticsRepository,
    private val recurrentData: LoadRecurrentData
) {
    fun loadEnergyPersonalAccounts(): Flow<List<Account>> =
        (accountRepository as AccountRepositoryImpl).loadEnergyPersonalAccounts()

    /** The auto-payments; failures come back as RecurrentPaymentsListError. */
    suspend fun loadRecurrentData(id: Int): RecurrentPaymentsListResult = recurrentData.loadRecurrentData(id)
}
