package app.remote.api

import com.welvivio.data.remote.dto.EnergyPersonalAccountDto
import com.welvivio.data.remote.dto.EnergyPersonalAccountInvoiceDto
import com.welvivio.data.remote.dto.PagedResponse
import com.welvivio.data.remote.dto.RecommendedAmountDto
import com.welvivio.data.remote.dto.energy_order.TariffInfoB2bDto
import com.welvivio.data.remote.dto.energy_order.TariffInfoB2cDto
import com.welvivio.data.remote.dto.UpdateNameRequestDto
import com.welvivio.data.remote.dto.energy_contract.AccountByPhoneNumberDto
import com.welvivio.data.remote.dto.EnergyShortPersonalAccountDto
import com.welvivio.data.remote.dto.energy_contract.ConnectEnergyContractsViaPersonalDataRequestDto
import com.welvivio.data.remote.dto.energy_contract.ConnectRegionDto
import com.welvivio.data.remote.dto.energy_contract.EnergyContractDto
import com.welvivio.data.remote.dto.energy_contract.PersonalAccountNumberCredentialsRequestDto
import com.welvivio.data.remote.dto.energy_contract.YasnoCabinetCredentialsRequestDto
import com.welvivio.data.remote.dto.energy_meter_reading.MeterReadingRequestDto
import com.welvivio.data.remote.dto.energy_meter_reading.MeterReadingsHistoryDto
import com.welvivio.data.remote.dto.energy_order.ElectricityMeteringPointDto
import com.welvivio.data.remote.dto.energy_payment.AccountBookYearHistoryDto
import com.welvivio.data.remote.dto.energy_payment.AvailableYearsDto
import com.welvivio.data.remote.dto.energy_payment.EnergyPaymentInvoiceDto
import com.welvivio.data.remote.dto.energy_payment.PaymentsB2bDto
import com.welvivio.data.remote.dto.energy_payment.PaymentsB2cDto
import com.welvivio.data.remote.dto.fee.FeeDto
import com.welvivio.data.remote.dto.shutdown.ShutdownTimeSlotDto
import com.welvivio.data.remote.dto.fee.FeeResultDto
import com.welvivio.data.remote.dto.invoice_details.InvoiceDetailsDto
import com.welvivio.data.remote.dto.statistics.LastMonthDto
import com.welvivio.data.remote.dto.statistics.StatisticDto
import com.welvivio.data.remote.dto.status.ConnectAccountStatusDto
import com.welvivio.data.remote.dto.syncing_accounts.SyncingAccountsDataDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The account service: the user's personal accounts, their payments, invoices, meter readings,
 * tariffs and statistics. Each method is one call of the account repositories; the parameter names
 * are the ones the callers pass by name.
 */
interface AccountApi {
    @GET("personal-accounts")
    suspend fun getEnergyPersonalAccounts(): Response<List<EnergyPersonalAccountDto>>

    @GET("personal-accounts/by-phone-number")
    suspend fun getAccountsByPhoneNumber(): Response<List<AccountByPhoneNumberDto>>

    @DELETE("personal-accounts/{id}")
    suspend fun deleteAccount(@Path("id") id: Int): Response<Unit>

    @PUT("personal-accounts/{accountId}/name")
    suspend fun updateAccountName(
        @Path("accountId") accountId: Int,
        @Body requestDto: UpdateNameRequestDto,
    ): Response<Unit>

    @GET("personal-accounts/{accountId}/metering-points")
    suspend fun getElectricityMeteringPoints(@Path("accountId") accountId: Int): Response<List<ElectricityMeteringPointDto>>

    @GET("personal-accounts/{accountId}/account-book/available-years")
    suspend fun getAvailableYears(@Path("accountId") accountId: Int): Response<AvailableYearsDto>

    @GET("personal-accounts/{accountId}/account-book")
    suspend fun getAccountBookHistory(
        @Path("accountId") accountId: Int,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("year") year: String?,
    ): Response<PagedResponse<AccountBookYearHistoryDto>>

    /** A null isPaid is left out of the query, so invoices of both kinds come back. */
    @GET("personal-accounts/{accountId}/invoices")
    suspend fun getInvoices(
        @Path("accountId") accountId: Int,
        @Query("isPaid") isPaid: Boolean?,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): Response<PagedResponse<EnergyPersonalAccountInvoiceDto>>

    @GET("invoices/{invoiceId}")
    suspend fun getInvoiceDetails(@Path("invoiceId") invoiceId: Int): Response<InvoiceDetailsDto>

    /** accountIds is one comma-separated text; a null one is left out of the query. */
    @GET("invoices/payment")
    suspend fun getPaymentInvoices(@Query("accountIds") accountIds: String?): Response<List<EnergyPaymentInvoiceDto>>

    @GET("connect-regions")
    suspend fun getConnectRegions(@Query("customerType") customerType: String): Response<List<ConnectRegionDto>>

    /** ids is one comma-separated text; the reply is keyed by account id. */
    @GET("personal-accounts/b2b/payments")
    suspend fun getB2bAccountsPayments(@Query("ids") ids: String): Response<Map<String, PaymentsB2bDto>>

    /** ids is one comma-separated text; the reply is keyed by account id. */
    @GET("personal-accounts/b2c/payments")
    suspend fun getB2cAccountsPayments(@Query("ids") ids: String): Response<Map<String, PaymentsB2cDto>>

    @GET("personal-accounts/{accountId}/fees/{feeId}")
    suspend fun getFee(@Path("accountId") accountId: Int, @Path("feeId") feeId: String): Response<FeeDto>

    @GET("personal-accounts/{accountId}/meter-readings")
    suspend fun getMeterReadingsHistory(
        @Path("accountId") accountId: Int,
        @Query("includeRejected") includeRejected: Boolean,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): Response<PagedResponse<MeterReadingsHistoryDto>>

    @POST("personal-accounts/{accountId}/meter-readings")
    suspend fun saveMeterReadings(
        @Path("accountId") accountId: Int,
        @Body meterReadingRequestDto: MeterReadingRequestDto,
    ): Response<FeeResultDto>

    @GET("personal-accounts/{accountId}/tariff/b2b")
    suspend fun getTariffInfoB2b(@Path("accountId") accountId: Int): Response<TariffInfoB2bDto>

    @GET("personal-accounts/{accountId}/tariff/b2c")
    suspend fun getTariffInfoB2c(@Path("accountId") accountId: Int): Response<TariffInfoB2cDto>

    @GET("personal-accounts/{accountId}/recommended-amount")
    suspend fun getTopUpData(@Path("accountId") accountId: Int): Response<RecommendedAmountDto>

    @GET("personal-accounts/syncing")
    suspend fun getSyncingAccounts(): Response<List<SyncingAccountsDataDto>>

    /** The reply is keyed by account id. */
    @GET("statistics/accounts")
    suspend fun getAccounts(): Response<Map<String, StatisticDto>>

    @GET("statistics/last-month")
    suspend fun getLastMonth(): Response<List<LastMonthDto>>

    @GET("statistics/period-dates")
    suspend fun getPeriodDates(@Query("serviceId") serviceId: Int): Response<List<String>>

    /** Both dates are ISO-8601 texts with their zone offset; the reply is keyed by account id. */
    @GET("statistics/period")
    suspend fun getPeriodStatistics(
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
    ): Response<Map<Int, StatisticDto>>

    @GET("statistics")
    suspend fun getStatisticsByCustomerType(@Query("customerType") customerType: String): Response<List<StatisticDto>>

    /** The same call as getElectricityMeteringPoints, under the name the account repository uses. */
    @GET("personal-accounts/{accountId}/metering-points")
    suspend fun getEnergyPersonalAccountMeteringPoints(@Path("accountId") accountId: Int): Response<List<ElectricityMeteringPointDto>>

    /** Success shows only in the status code; the Void body is always null. */
    @POST("personal-accounts/{accountNumber}/verify")
    suspend fun verifyEnergyPersonalAccount(@Path("accountNumber") accountNumber: Int): Response<Void>

    /** The same call as getConnectRegions, with no customer type. */
    @GET("connect-regions")
    suspend fun loadConnectRegions(): Response<List<ConnectRegionDto>>

    /** The same call as getInvoiceDetails, under the name the account repository uses. */
    @GET("invoices/{invoiceId}")
    suspend fun loadInvoiceDetails(@Path("invoiceId") invoiceId: Int): Response<InvoiceDetailsDto>

    /** The same call as getTariffInfoB2b, under the name the account repository uses. */
    @GET("personal-accounts/{accountId}/tariff/b2b")
    suspend fun loadTariffInfoB2b(@Path("accountId") accountId: Int): Response<TariffInfoB2bDto>

    /** The same call as getTariffInfoB2c, under the name the account repository uses. */
    @GET("personal-accounts/{accountId}/tariff/b2c")
    suspend fun loadTariffInfoB2c(@Path("accountId") accountId: Int): Response<TariffInfoB2cDto>

    /** The same call as getTopUpData, under the name the account repository uses. */
    @GET("personal-accounts/{accountId}/recommended-amount")
    suspend fun loadTopUpData(@Path("accountId") accountId: Int): Response<RecommendedAmountDto>

    /** The same call as getFee, under the name the account repository uses. */
    @GET("personal-accounts/{accountId}/fees/{feeId}")
    suspend fun loadFee(@Path("accountId") accountId: Int, @Path("feeId") feeId: String): Response<FeeDto>

    /** Every fee of the fee id (one per accrual), where loadFee gives one. */
    @GET("v2/personal-accounts/{accountId}/fees/{feeId}")
    suspend fun loadFeeNew(@Path("accountId") accountId: Int, @Path("feeId") feeId: String): Response<List<FeeDto>>

    @GET("energy-contracts")
    suspend fun fetchEnergyContracts(): Response<List<EnergyContractDto>>

    @GET("energy-contracts/short")
    suspend fun fetchShortEnergyContracts(): Response<List<EnergyShortPersonalAccountDto>>

    /** The id of the latest fee of each account, keyed by account id. */
    @GET("energy-contracts/fee-ids")
    suspend fun fetchFeeIds(): Response<Map<String, String>>

    /** Whether connecting a contract is available now, and when it is not, for which period. */
    @GET("energy-contracts/connect-status")
    suspend fun fetchStatus(): Response<ConnectAccountStatusDto>

    /** The reply lists the contracts the account number connected. */
    @POST("energy-contracts/connect/personal-account-number")
    suspend fun connectEnergyContractsByPersonalAccountNumber(
        @Body request: PersonalAccountNumberCredentialsRequestDto,
    ): Response<List<EnergyContractDto>>

    @POST("energy-contracts/b2b/connect/personal-data")
    suspend fun connectRequestB2BEnergyContractsViaPersonalData(
        @Body request: ConnectEnergyContractsViaPersonalDataRequestDto,
    ): Response<List<EnergyContractDto>>

    @POST("energy-contracts/b2c/connect/personal-data")
    suspend fun connectRequestB2CEnergyContractsViaPersonalData(
        @Body request: ConnectEnergyContractsViaPersonalDataRequestDto,
    ): Response<List<EnergyContractDto>>

    /** Connects the contracts of a personal cabinet, signed in with its user name and password. */
    @POST("energy-contracts/b2b/connect/cabinet")
    suspend fun connectEnergyContractsFromYasnoCabinetB2B(
        @Body request: YasnoCabinetCredentialsRequestDto,
    ): Response<List<EnergyContractDto>>

    @POST("energy-contracts/b2c/connect/cabinet")
    suspend fun connectEnergyContractsFromYasnoCabinetB2C(
        @Body request: YasnoCabinetCredentialsRequestDto,
    ): Response<List<EnergyContractDto>>

    /**
     * The week schedules of all outage groups on the older outage API (the groups' schedule files
     * are under shutdowns/groups too): the group's number, then the day index "0" (Monday) to "6",
     * to that day's timeslots, in hours.
     */
    @GET("shutdowns/groups/schedule")
    suspend fun fetchWeekSchedule(): Response<Map<String, Map<String, List<ShutdownTimeSlotDto>>>>
}
