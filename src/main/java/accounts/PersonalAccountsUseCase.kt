package accounts

import com.welvivio.data.repository.AccountRepositoryImpl
import com.welvivio.domain.models.balance.TopUpData
import com.welvivio.domain.models.energy_order.tarif_info.TariffInfoB2c
import com.welvivio.domain.models.invoice_details.InvoiceDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import repositories.AccountRepository

/**
 * The calls the account screens make on one personal account: the account book years, the
 * top-up data, a business invoice's details and the private account's tariff. The graph builds it with a variant number
 * (0 for the account book years, 3 for the bill details).
 */
class PersonalAccountsUseCase(
    val repository: AccountRepository,
    val variant: Int
) {
    /** The years of the account book, as the year selector shows them. */
    fun loadContracts(accountId: Int): Flow<List<String>> =
        (repository as AccountRepositoryImpl).loadAccountBookAvailableYears(accountId)
            .map { years -> years.map { it.toString() } }

    /** The recommended top-up of the account. */
    fun getTopUpFlow(accountId: Int): Flow<TopUpData> =
        (repository as AccountRepositoryImpl).loadTopUpData(accountId)

    /** The details of a business invoice; throws what the load throws. */
    suspend fun getInvoiceDetails(invoiceId: Int): InvoiceDetails =
        repository.loadInvoiceDetails(invoiceId).first()

    /** The tariff of a private account. */
    fun getTariffInfoB2c(accountId: Int): Flow<TariffInfoB2c> =
        (repository as AccountRepositoryImpl).loadTariffInfoB2c(accountId)
}
