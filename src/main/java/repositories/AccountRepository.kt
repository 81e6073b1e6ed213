package repositories

import com.welvivio.domain.models.contract.ConnectRegion
import com.welvivio.domain.models.energy_personal_account.AccountByPhoneNumber
import com.welvivio.domain.models.energy_personal_account.AccountInvoice
import com.welvivio.domain.models.fee.Fee
import com.welvivio.domain.models.energy_order.metering_point.ElectricityMeteringPoint
import com.welvivio.domain.models.energy_order.tarif_info.TariffInfoB2b
import com.welvivio.domain.models.invoice_details.InvoiceDetails
import kotlinx.coroutines.flow.Flow

/**
 * The energy personal accounts of the user. AccountRepositoryImpl implements it.
 */
interface AccountRepository {
    /** The accounts found for the signed-in phone number. */
    fun connectAccountsByCurrentPhone(): Flow<List<AccountByPhoneNumber>>

    suspend fun editAccountName(accountId: Int, name: String)

    suspend fun deleteAccount(accountId: Int)

    fun loadInvoiceDetails(invoiceId: Int): Flow<InvoiceDetails>

    fun loadConnectRegions(): Flow<List<ConnectRegion>>

    fun loadFee(accountId: Int, feeId: String): Flow<Fee>

    /** Checks the account number of an energy order; the server sends no value back. */
    suspend fun verifyEnergyPersonalAccount(accountNumber: Int): String?

    /**
     * One page of the account's invoices with the total count; a null isPaid gives both kinds.
     * currentPage is the offset of the first invoice.
     */
    fun loadAccountInvoices(accountId: Int, isPaid: Boolean?, currentPage: Int): Flow<Pair<List<AccountInvoice>, Int>>

    /** The business account's tariff (TariffInfoB2BViewModel). */
    fun loadTariffInfoB2b(accountId: Int): Flow<TariffInfoB2b>

    /** The account's metering points (LoadMeteringPoints.getPersonalEnergyAccountMeteringPoints). */
    fun loadEnergyPersonalAccountMeteringPoints(accountId: Int): Flow<List<ElectricityMeteringPoint>>
}
