/*
 * Serves account data from AccountApi: personal accounts, metering points, the account book,
 * payments, meter readings, invoices, tariffs, top-up data and fees. Most reads return cold flows
 * built with flow {}, so nothing is requested until a caller collects, and each collection runs
 * asStateFlow again. The emitter of the outer flow is handed to a mapper or collector class, which
 * emits the domain values. The two payment loaders chain with flatMapConcat instead, and the edit,
 * delete and verify calls suspend rather than return a flow. The only state the class holds is
 * accountApi.
 */
package com.welvivio.data.repository

import app.payments.AccountB2BPayments
import app.payments.EnergyPaymentInvoice
import app.remote.api.AccountApi
import com.welvivio.data.remote.dto.UpdateNameRequestDto
import com.welvivio.data.remote.dto.base.MeteringReadingDto
import com.welvivio.data.remote.dto.energy_meter_reading.MeterReadingRequestDto
import com.welvivio.data.remote.dto.fee.FeeResultDto
import com.welvivio.data.remote.utils.asStateFlow
import com.welvivio.data.remote.utils.unwrapResponse
import com.welvivio.domain.models.contract.ConnectRegion
import com.welvivio.domain.models.energy_meter_reading.AccountBookYearHistory
import com.welvivio.domain.models.energy_meter_reading.EnergyMeterConsumption
import com.welvivio.domain.models.energy_meter_reading.EnergyMeterReadingsB2cHistory
import com.welvivio.domain.models.energy_order.metering_point.ElectricityMeteringPoint
import com.welvivio.domain.models.energy_order.tarif_info.TariffInfoB2b
import com.welvivio.domain.models.energy_order.tarif_info.TariffInfoB2c
import com.welvivio.domain.models.energy_personal_account.Account
import com.welvivio.domain.models.energy_personal_account.AccountByPhoneNumber
import com.welvivio.domain.models.energy_personal_account.AccountInvoice
import com.welvivio.domain.models.balance.TopUpData
import com.welvivio.domain.models.fee.Fee
import com.welvivio.domain.models.fee.FeeResult
import com.welvivio.domain.models.invoice_details.InvoiceDetails
import com.welvivio.domain.models.payments.AccountB2CPayments
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import repositories.AccountRepository
import unnamed.ComposeHashHelpers
import com.welvivio.data.remote.dto.EnergyPersonalAccountInvoiceDto
import com.welvivio.data.remote.dto.PagedResponse
import retrofit2.Response

/**
 * Each method wraps one AccountApi call in asStateFlow, unwraps the response and maps the DTOs to
 * domain models through the collector of that call.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class AccountRepositoryImpl(
    private val accountApi: AccountApi
) : AccountRepository {

    /**
     * Unlike most of its neighbours this is not an override. Every value emitted comes from
     * PersonalAccountsMapper writing into this flow's collector.
     */
    fun loadEnergyPersonalAccounts(): Flow<List<Account>> = flow {
        asStateFlow { loadEnergyPersonalAccountsRequest(accountApi) }.collect(PersonalAccountsMapper(this))
    }

    override fun loadEnergyPersonalAccountMeteringPoints(accountId: Int): Flow<List<ElectricityMeteringPoint>> = flow {
        asStateFlow { loadEnergyPersonalAccountMeteringPointsRequest(accountApi, accountId) }.collect(ElectricityMeteringPointsMapper(this))
    }


    /**
     * The unwrapped response goes to ComposeHashHelpers.ensureNull and is then dropped. If that
     * call returns normally the method returns null, and any exception from the request, the
     * unwrap or ensureNull reaches the caller.
     */
    override suspend fun verifyEnergyPersonalAccount(accountNumber: Int): String? {
        ComposeHashHelpers.ensureNull(accountApi.verifyEnergyPersonalAccount(accountNumber).unwrapResponse())
        return null
    }

    override fun connectAccountsByCurrentPhone(): Flow<List<AccountByPhoneNumber>> = flow {
        asStateFlow { accountApi.getAccountsByPhoneNumber() }.collect(AccountByPhoneNumberMapCollector(this))
    }

    /**
     * Unlike the load methods, this suspends and exposes no flow. The call is wrapped in
     * asStateFlow and first() is applied to it.
     */
    override suspend fun editAccountName(accountId: Int, name: String) {
        // first() suspends until asStateFlow emits once and then cancels the flow. If the flow
        // completes without emitting, first() throws NoSuchElementException.
        asStateFlow {
            accountApi.updateAccountName(accountId, UpdateNameRequestDto(name))
        }.first()
    }

    /**
     * Same shape as editAccountName: suspend, no result, and first() applied to the wrapped call.
     */
    override suspend fun deleteAccount(accountId: Int) {
        asStateFlow {
            accountApi.deleteAccount(accountId)
        }.first()
    }

    /**
     * Each collection fetches the year list again, because asStateFlow runs inside the flow block.
     */
    fun loadAccountBookAvailableYears(accountId: Int): Flow<List<Int>> = flow {
        asStateFlow { accountApi.getAvailableYears(accountId) }.collect(AvailableYearsCollector(this))
    }

    /**
     * page is the offset of the first year to load; a null yearFilter loads every year.
     */
    fun loadAccountBookHistory(accountId: Int, page: Int, limit: Int, yearFilter: String?): Flow<Pair<List<AccountBookYearHistory>, Int>> = flow {
        // The page value is passed through unchanged as the offset and is not multiplied by limit.
        // For example, page = 2 with limit = 10 sends offset = 2.
        asStateFlow {
            accountApi.getAccountBookHistory(
                accountId = accountId,
                offset = page,
                limit = limit,
                year = yearFilter
            )
        }.collect(AccountBookHistoryMapper(this))
    }

    /**
     * The two-argument call inside the lambda resolves to a separate function that takes the api,
     * not to this method. A null accountIds is passed on as is.
     */
    fun loadPaymentInvoices(accountIds: List<Int>?): Flow<List<EnergyPaymentInvoice>> = flow {
        asStateFlow { loadPaymentInvoices(accountApi, accountIds) }.collect(EnergyPaymentInvoiceCollector(this))
    }

    /**
     * The reply is keyed by account id; each key must be a whole number.
     */
    fun loadEnergyPersonalB2bAccountsPayments(accountIds: List<Int>): Flow<List<AccountB2BPayments>> {
        // asStateFlow itself is called when this method runs, not when the flow is collected as in
        // the flow {} methods. Whether the request starts at that point depends on asStateFlow.
        val payments = asStateFlow {
            loadEnergyPersonalB2bAccountsPaymentsRequest(accountApi, accountIds)
        }
        // flatMapConcat collects each inner flow to its end before taking the next response, so
        // the results keep the order of the responses. The class-level ExperimentalCoroutinesApi
        // opt-in covers this call.
        return payments.flatMapConcat { response -> loadEnergyPersonalB2bAccountsPaymentsToFlow(response) }
    }

    /**
     * B2c ids are plain numbers, sent as one comma-joined text.
     */
    fun loadEnergyPersonalB2cAccountsPayments(accountIds: List<Int>): Flow<List<AccountB2CPayments>> {
        // As in the b2b loader, asStateFlow is called when the method runs and the responses are
        // chained with flatMapConcat.
        val payments = asStateFlow {
            loadEnergyPersonalB2cAccountsPaymentsRequest(accountApi, accountIds)
        }
        return payments.flatMapConcat { response -> loadEnergyPersonalB2cAccountsPaymentsToFlow(response) }
    }

    fun loadMeterReadingB2cHistory(
        accountId: Int,
        currentPage: Int,
        isAll: Boolean
    ): Flow<Pair<List<EnergyMeterReadingsB2cHistory>, Int>> = flow {
        // The page size is fixed at 20 here, unlike the 40 used for invoices. isAll is
        // sent as the includeRejected flag, and currentPage is the offset.
        asStateFlow {
            // Because accountApi is passed as a named argument, this resolves to a separate
            // top-level request function rather than to the enclosing method.
            loadMeterReadingB2cHistory(
                accountApi = accountApi,
                accountId = accountId,
                includeRejected = isAll,
                limit = 20,
                offset = currentPage
            )
        }.collect(MeterReadingsHistoryMapper(this as kotlinx.coroutines.flow.FlowCollector<Any?>))
    }

    /**
     * Emits the fee result of the saved readings once the server accepts them.
     */
    fun saveEnergyMeterConsumptions(accountId: Int, consumptions: List<EnergyMeterConsumption>): Flow<FeeResult> = flow {
        // The request is built by the private helper below, and FeeResultCollector emits into this
        // flow.
        asStateFlow {
            requestSaveEnergyMeterConsumptions(accountId, consumptions)
        }.collect(FeeResultCollector(this))
    }

    /**
     * Every consumption becomes one MeteringReadingDto with its zone turned to text by toString(),
     * and the list order is kept. An empty list sends a request with no readings.
     */
    private suspend fun requestSaveEnergyMeterConsumptions(accountId: Int, energyMeterConsumptions: List<EnergyMeterConsumption>): Response<FeeResultDto> =
        accountApi.saveMeterReadings(
            accountId,
            meterReadingRequestDto = MeterReadingRequestDto(energyMeterConsumptions.map {
                MeteringReadingDto(it.zone.toString(), it.value)
            }),
        )

    /**
     * Each page asks for INVOICE_PAGE_SIZE invoices, and currentPage is used directly as the
     * offset. A null isPaid is passed through to the api.
     */
    override fun loadAccountInvoices(accountId: Int, isPaid: Boolean?, currentPage: Int): Flow<Pair<List<AccountInvoice>, Int>> = flow {
        asStateFlow {
            // This resolves to the four-argument member at the end of the class, which returns the
            // raw Response for asStateFlow to handle.
            loadAccountInvoices(
                accountId = accountId,
                isPaid = isPaid,
                limit = INVOICE_PAGE_SIZE,
                offset = currentPage
            )
        }.collect(AccountInvoicesMapper(this))
    }

    /**
     * The invoiceId is passed by name to a separate function that takes accountApi, and
     * InvoiceDetailsFlowMapper emits the single details value.
     */
    override fun loadInvoiceDetails(invoiceId: Int): Flow<InvoiceDetails> = flow {
        asStateFlow {
            loadInvoiceDetails(
                accountApi,
                invoiceId = invoiceId
            )
        }.collect(InvoiceDetailsFlowMapper(this))
    }

    override fun loadConnectRegions(): Flow<List<ConnectRegion>> = flow {
        asStateFlow { accountApi.loadConnectRegions() }.collect(ConnectRegionsMapper(this))
    }

    /**
     * The request goes through a separate loadTariffInfoB2b function that takes accountApi, and
     * TariffInfoB2bCollector turns its result into TariffInfoB2b.
     */
    override fun loadTariffInfoB2b(accountId: Int): Flow<TariffInfoB2b> = flow {
        asStateFlow {
            loadTariffInfoB2b(
                accountApi,
                accountId = accountId
            )
        }.collect(TariffInfoB2bCollector(this))
    }

    /** The private account's tariff (TariffInfoB2CViewModel), mapped by TariffInfoB2cCollector. */
    fun loadTariffInfoB2c(accountId: Int): Flow<TariffInfoB2c> = flow {
        // The outer emitter is cast to FlowCollector<Any> because TariffInfoB2cCollector is given
        // that type.
        asStateFlow { loadTariffInfoB2c(accountApi, accountId) }
            .collect(TariffInfoB2cCollector(this as kotlinx.coroutines.flow.FlowCollector<Any>))
    }

    fun loadTopUpData(accountId: Int): Flow<TopUpData> = flow {
        asStateFlow { loadTopUpData(accountApi, accountId) }.collect(TopUpDataCollector(this))
    }

    /**
     * The fee is looked up by both accountId and feeId through loadFeeRequest.
     */
    override fun loadFee(accountId: Int, feeId: String): Flow<Fee> = flow {
        asStateFlow { loadFeeRequest(accountApi, accountId, feeId) }.collect(LoadFeeFlowCollector(this))
    }

    fun loadFeeNew(accountId: Int, feeId: String): Flow<Fee> = flow {
        // The call with accountApi resolves to a separate loadFeeNew function. Its result is
        // collected by AccountBookHistoryAdapter, not by LoadFeeFlowCollector as in loadFee.
        asStateFlow { loadFeeNew(accountApi, accountId, feeId) }.collect(AccountBookHistoryAdapter(this))
    }

    companion object {
        /**
         * This page size is used only by the loadAccountInvoices flow. The meter-reading history
         * uses a literal 20 instead.
         */
        private const val INVOICE_PAGE_SIZE = 40
    }

    /**
     * This method returns the Response without unwrapping it, so HTTP errors reach whatever wraps
     * the call, such as asStateFlow in the flow version above.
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
