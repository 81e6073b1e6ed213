/*
 * Turns each emitted list of accounts into one carousel state for a downstream collector. For
 * every list it loads B2B and B2C payments, account statistics and, optionally, recurrent
 * payments. It then strips Tariff options from consumer accounts unless the filter is skipped,
 * pairs each account with a payment record and works out the starting position. The repository
 * dependencies are cast to their concrete implementations before use.
 */
package com.welvivio.domain.use_case.energy_personal_accounts

import common.AccountOverviewLoader
import com.welvivio.data.repository.AccountRepositoryImpl
import com.welvivio.data.repository.StatisticRepositoryImpl
import com.welvivio.domain.models.energy_common.CustomerType
import com.welvivio.domain.models.energy_personal_account.Account
import com.welvivio.domain.models.energy_personal_account.AccountOption
import com.welvivio.domain.use_case.payments.recurrent.RecurrentPaymentsListSuccess
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull
import app.payments.AccountB2BPayments

class AccountsDataCollector(
    private val collector: FlowCollector<AccountsCarouselData>,
    private val dependencies: AccountOverviewLoader,
    private val includeAutoPayments: Boolean,
    private val skipTariffFilter: Boolean,
    private val selectedAccountId: Int?
): FlowCollector<List<Account>> {
    override suspend fun emit(value: List<Account>) {
        val accounts = value

        val b2bPayments = dependencies.accountRepository as AccountRepositoryImpl
        // Only Business accounts go to the B2B payment query and only Consumer accounts go to the
        // B2C one. firstOrNull takes the first emission, so an empty flow leaves the result null
        // and those accounts fall back to a default payment record.
        val b2bAccounts = accounts.filter { it.customerType == CustomerType.Business }.map { it.id }
        val b2bAccountsPayments = b2bPayments.loadEnergyPersonalB2bAccountsPayments(b2bAccounts).firstOrNull()
        val b2cAccounts = accounts.filter { it.customerType == CustomerType.Consumer }.map { it.id }
        val b2cPersAccountsPayments = b2bPayments.loadEnergyPersonalB2cAccountsPayments(b2cAccounts).firstOrNull()
        val statisticRepository = dependencies.statisticsRepository as StatisticRepositoryImpl
        val statistic = statisticRepository.loadAccountsStatistic().firstOrNull()

        // When auto payments are off, this is an empty map. When they are on, a result that is not
        // RecurrentPaymentsListSuccess, or that has null items, gives null, which the final emit
        // turns into an empty map. Entries are keyed by the account id as a string.
        val recurrentPayments = if (includeAutoPayments) {
            val result = dependencies.loadRecurrentData(0)
            when (result) {
                is RecurrentPaymentsListSuccess -> result.items?.associateBy { it.accountId.toString() }
                else -> null
            }
        } else emptyMap()

        /**
         * Tariff options are removed from consumer accounts unless the tariff filter is skipped
         */
        val fixedAccounts = if (skipTariffFilter) accounts.toList() else accounts.map { account ->
            if (account.customerType == CustomerType.Consumer) {
                val options =
                    account.options.filter { it !is AccountOption.Tariff }
                return@map account.copy(options = options)
            }
            return@map account
        }

        // Each account gets one payment entry, searched first in the B2B results and then in the
        // B2C ones. A found entry is copied with the account's application type; otherwise a
        // record with three empty lists and false is built.
        val payments = fixedAccounts.map { account ->
            val payment = b2bAccountsPayments?.find { it.accountId == account.id }
                ?: b2cPersAccountsPayments?.find { it.accountId == account.id }
            payment?.copyObj(account.applicationType) ?: AccountB2BPayments(
                account.id,
                account.applicationType,
                emptyList<Any>(),
                emptyList<Any>(),
                emptyList<Any>(),
                false
            )
        }

        // Example: selectedAccountId 7 over ids [3, 7] gives 1, a null id gives 0, and an id
        // missing from the list gives -1 from indexOfFirst.
        val initialPosition = selectedAccountId?.let { id ->
            fixedAccounts.indexOfFirst { id == it.id }
        } ?: 0

        collector.emit(
            AccountsCarouselData(
                initialPosition,
                fixedAccounts,
                payments,
                statistic ?: emptyMap<String, Any>(),
                recurrentPayments ?: emptyMap<String, Any>()
            )
        )
    }
}
