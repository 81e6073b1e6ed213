package com.welvivio.data.repository

import app.ui.util.UiUtils
import com.welvivio.data.remote.dto.EnergyPersonalAccountInvoiceDto
import com.welvivio.data.remote.dto.PagedResponse
import com.welvivio.data.remote.dto.UpdateNameRequestDto
import com.welvivio.data.remote.dto.energy_contract.AccountByPhoneNumberDto
import com.welvivio.data.remote.dto.energy_contract.ConnectRegionDto
import com.welvivio.data.remote.dto.energy_payment.AccountBookYearHistoryDto
import com.welvivio.data.remote.dto.energy_payment.AvailableYearsDto
import com.welvivio.domain.models.energy_common.CustomerType
import retrofit2.Response
import s5.AccountRepository
import app.remote.api.AccountApi

/**
 * Thin pass-through to AccountApi. Every method returns the raw Retrofit Response, so callers must
 * check isSuccessful and handle a possibly null body.
 */
class AccountRepositoryImpl(
    private val accountApi: AccountApi,
) : AccountRepository {

    override suspend fun connectAccountsByCurrentPhone(): Response<List<AccountByPhoneNumberDto>> =
        accountApi.getAccountsByPhoneNumber()



    override suspend fun deleteAccount(id: Int): Response<Unit> =
        accountApi.deleteAccount(id)
    override suspend fun editAccountName(accountId: Int, newName: String): Response<Unit> =
        accountApi.updateAccountName(
            accountId = accountId,
            requestDto = UpdateNameRequestDto(value = newName),
        )

    override suspend fun loadAccountBookAvailableYears(accountId: Int): Response<AvailableYearsDto> =
        accountApi.getAvailableYears(
            accountId = accountId,
        )

    override suspend fun loadAccountBookHistory(
        accountId: Int,
        offset: Int,
        limit: Int,
        year: String
    ): Response<PagedResponse<AccountBookYearHistoryDto>> =
        accountApi.getAccountBookHistory(
            accountId = accountId,
            offset = offset,
            limit = limit,
            year = year,
        )

    /**
     * Takes limit before offset, unlike loadAccountBookHistory. Named arguments keep the mapping
     * right if either order changes. isPaid is forwarded as-is, including null.
     */
    override suspend fun loadAccountInvoices(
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


    override suspend fun loadConnectRegions(): Response<List<ConnectRegionDto>> {
        // Regions are always requested for CustomerType.Consumer, whatever the caller. The type is
        // sent as the code from UiUtils.toAnalyticsCode, not as the enum itself.
        val customerTypeCode = UiUtils.toAnalyticsCode(CustomerType.Consumer)
        return accountApi.getConnectRegions(customerTypeCode)
    }


}
