package com.welvivio.data.repository

import app.remote.api.AccountApi
import com.welvivio.data.remote.utils.asStateFlow
import com.welvivio.data.remote.utils.unwrapResponse
import flows.transformFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.j
import kotlinx.coroutines.flow.map
import repositories.AccountRepository
import unnamed.ensureNull
import com.welvivio.data.remote.dto.EnergyPersonalAccountInvoiceDto
import com.welvivio.data.remote.dto.PagedResponse
import retrofit2.Response

/**
 * Each method wraps one AccountApi call in asStateFlow, unwraps the response and maps the DTOs to
 * domain models.
 */
class AccountRepositoryImpl(
    private val accountApi: AccountApi
) : AccountRepository {

    override fun loadEnergyPersonalAccounts(): Flow<List<EnergyAccount>> = asStateFlow {
        accountApi.getEnergyPersonalAccounts().unwrapResponse()
    }.map { response -> response.map { it.toEnergyAccount() } }

    override fun loadEnergyPersonalAccountMeteringPoints(accountId: Int): Flow<List<MeteringPoint>> = asStateFlow {
        accountApi.getEnergyPersonalAccountMeteringPoints(accountId).unwrapResponse()
    }.map { response -> response.map { it.toMeteringPoint() } }


    /**
     * The unwrapped body goes to ensureNull instead of being returned, so callers get no value.
     */
    override suspend fun verifyEnergyPersonalAccount(accountNumber: Int) {
        accountApi.verifyEnergyPersonalAccount(accountNumber).unwrapResponse().ensureNull()
    }

    override fun connectAccountsByCurrentPhone(): Flow<ConnectedAccounts> = asStateFlow {
        accountApi.connectAccountsByCurrentPhone().unwrapResponse()
    }.map { response -> response.toConnectedAccount() }

    /**
     * Unlike the load methods, this suspends and exposes no flow. The call is wrapped in
     * asStateFlow and j() is applied to it.
     */
    override suspend fun editAccountName(accountId: Int, name: String) {
        asStateFlow {
            accountApi.editAccountName(accountId, EditAccountNameRequestDto(name)).unwrapResponse()
        }.j()
    }

    /**
     * Same shape as editAccountName: suspend, no result, and j() applied to the wrapped call.
     */
    override suspend fun deleteAccount(accountId: Int) {
        asStateFlow {
            accountApi.deleteAccount(accountId).unwrapResponse()
        }.j()
    }

    override fun loadAccountBookAvailableYears(accountId: Int): Flow<List<AccountBookAvailableYear>> = asStateFlow {
        accountApi.loadAccountBookAvailableYears(accountId).unwrapResponse()
    }.map { response -> response.map { it.toAccountBookAvailableYear() } }

    override fun loadAccountBookHistory(accountId: Int, year: Int, month: Int, type: String): Flow<List<AccountBookHistory>> = asStateFlow {
        accountApi.loadAccountBookHistory(
            accountId = accountId,
            year = year,
            month = month,
            type = type
        ).unwrapResponse()
    }.map { response -> response.map { it.toAccountBookHistory() } }

    override fun loadPaymentInvoices(loanCodes: List<String>): Flow<List<LoanInfo>> = asStateFlow {
        accountApi.loadPaymentInvoices(
            LoanCodesRequestDto(
                loanCodes = loanCodes
            )
        ).unwrapResponse()
    }.map { response -> response.map { it.toLoanInfo() } }

    /**
     * Each id must look like "accountId:loanCode". For example, "123:ABC" gives accountId 123 and
     * loanCode "ABC". A non-numeric first part throws NumberFormatException, and a missing colon
     * throws IndexOutOfBoundsException. Any text after a second colon is dropped.
     */
    override fun loadEnergyPersonalB2bAccountsPayments(accountIds: List<String>): Flow<List<EnergyAccountPaymentDetails>> {
        val payments = asStateFlow {
            // The id parsing runs inside the block given to asStateFlow, not before it.
            accountApi.loadEnergyPersonalB2bAccountsPayments(
                accountIds = accountIds
                    .map { it.split(":") }
                    .map { EnergyPersonalB2bAccountsPaymentsRequestDto(
                        accountId = it[0].toInt(),
                        loanCode = it[1]
                    ) }
                    .let { EnergyPersonalAccountsPaymentsRequestDto(it) }
            ).unwrapResponse()
        }
        return transformFlow({ response -> response.map { it.toEnergyAccountPaymentDetails() } }, payments)
    }

    /**
     * B2c ids are plain numbers, so "123" gives 123. A B2b-style "123:ABC" throws
     * NumberFormatException here.
     */
    override fun loadEnergyPersonalB2cAccountsPayments(accountIds: List<String>): Flow<List<EnergyAccountPaymentDetails>> {
        val payments = asStateFlow {
            accountApi.loadEnergyPersonalB2cAccountsPayments(
                accountId = accountIds
                    .map { it.toInt() }
                    .let { EnergyPersonalAccountsPaymentsRequestDto(it) }
            ).unwrapResponse()
        }
        return transformFlow({ response -> response.map { it.toEnergyAccountPaymentDetails() } }, payments)
    }

    override fun loadMeterReadingB2cHistory(
        accountId: Int,
        currentPage: Int,
        isFetchAllOnePage: Boolean
    ): Flow<MeterReadingHistory> = asStateFlow {
        // The page size is fixed at 20 here, unlike the 40 used for invoices. isFetchAllOnePage is
        // sent as the archive flag.
        accountApi.loadMeterReadingB2cHistory(
            accountId = accountId,
            archive = isFetchAllOnePage,
            page = currentPage,
            pageSize = 20
        ).unwrapResponse()
    }.map { response ->
        MeterReadingHistory(
            paginationInfo = response.paginationInfo.toPaginationInfo(),
            readings = response.readings.map { it.toMeterReading() }
        )
    }

    /**
     * The trailing map drops the response body and emits Unit for every upstream value.
     */
    override fun saveEnergyMeterConsumptions(accountId: Int, consumptions: ArrayList<MeterReading>): Flow<Unit> = asStateFlow {
        accountApi.saveEnergyMeterConsumptions(
            accountId = accountId,
            request = EnergyMeterConsumptionRequestDto(
                consumptions = consumptions.map { it.toEnergyMeterConsumptionDto() }
            )
        ).unwrapResponse()
    }.map { }

    /**
     * A null isPaid is passed to the API as is rather than replaced by a default.
     */
    override fun loadAccountInvoices(accountId: Int, isPaid: Boolean?, currentPage: Int): Flow<InvoicePage> = asStateFlow {
        accountApi.loadAccountInvoices(
            accountId = accountId,
            isPaid = isPaid,
            pageSize = INVOICE_PAGE_SIZE,
            currentPage = currentPage
        ).unwrapResponse()
    }.map { response ->
        InvoicePage(
            pagination = response.paginationInfo.toPaginationInfo(),
            invoices = response.invoices.map { it.toInvoice() }
        )
    }

    override fun loadInvoiceDetails(invoiceId: Int): Flow<InvoiceDetails> = asStateFlow {
        accountApi.loadInvoiceDetails(
            invoiceId = invoiceId
        ).unwrapResponse()
    }.map { response -> response.toInvoiceDetails() }

    override fun loadConnectRegions(): Flow<List<ConnectRegion>> = asStateFlow {
        accountApi.loadConnectRegions().unwrapResponse()
    }.map { response -> response.map { it.toConnectRegion() } }

    override fun loadTariffInfoB2b(accountId: Int): Flow<AccountTariffInfoB2b> = asStateFlow {
        accountApi.loadTariffInfoB2b(
            accountId = accountId
        ).unwrapResponse()
    }.map { response -> response.toAccountTariffInfoB2b() }

    override fun loadTariffInfoB2c(accountId: Int): Flow<AccountTariffInfoB2c> = asStateFlow {
        accountApi.loadTariffInfoB2c(
            accountId = accountId
        ).unwrapResponse()
    }.map { response -> response.toAccountTariffInfoB2c() }

    override fun loadTopUpData(accountId: Int): Flow<AccountTopUpData> = asStateFlow {
        accountApi.loadTopUpData(accountId).unwrapResponse()
    }.map { response -> response.toAccountTopUpData() }

    override fun loadFee(accountId: Int, feeId: String): Flow<Fee> = asStateFlow {
        accountApi.loadFee(accountId, feeId).unwrapResponse()
    }.map { response -> response.toFee() }

    override fun loadFeeNew(accountId: Int, feeId: String): Flow<List<Fee>> = asStateFlow {
        accountApi.loadFeeNew(accountId, feeId).unwrapResponse()
    }.map { response -> response.map { it.toFee() } }

    /**
     * Page size for loadAccountInvoices only. Meter readings use their own 20.
     */
    companion object {
        private const val INVOICE_PAGE_SIZE = 40
    }

    /**
     * Takes limit before offset, unlike loadAccountBookHistory. Named arguments keep the mapping
     * right if either order changes. isPaid is forwarded as-is, including null.
     */
    suspend fun loadAccountInvoices(
        accountId: Int,
        isPaid: Boolean?,
        limit: Int,
        offset: Int
    ): Response<PagedResponse<EnergyPersonalAccountInvoiceDto>> =
        accountApi.getInvoices(
            accountId = accountId,
            isPaid = isPaid,
            limit = limit,
            offset = offset,
        )
}
