/*
 * Exercises AccountRepositoryImpl over fakeApi proxies that answer AccountApi calls at once, with
 * no HTTP. The first two tests feed EnergyPersonalAccountDto lists through
 * loadEnergyPersonalAccounts and check how customer type, service type, region and the option list
 * are derived from the DTO strings and details. The third test makes every call return a 500 and
 * checks that deleteAccount lets an exception reach the caller. The account and b2b helpers fill
 * all other DTO fields with fixed values.
 */
package com.welvivio.data.repository

import android.app.Application
import app.remote.api.AccountApi
import com.welvivio.data.remote.dto.DetailsAccountDto
import com.welvivio.data.remote.dto.DetailsB2bAccountDto
import com.welvivio.data.remote.dto.DetailsB2cAccountDto
import com.welvivio.data.remote.dto.EnergyPersonalAccountDto
import com.welvivio.data.remote.dto.TariffB2bDetailsDto
import com.welvivio.data.remote.dto.TariffB2cDetailsDto
import com.welvivio.domain.models.energy_common.CustomerType
import com.welvivio.domain.models.energy_common.ServiceType
import com.welvivio.domain.models.energy_personal_account.AccountOption
import com.welvivio.domain.models.energy_personal_account.AccountRegion
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Response

/**
 * The accounts screen's data (the personal accounts and their options) and a failed account change
 * (Robolectric: the server-error path reads Android's system properties).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountRepositoryImplTest {

    /**
     * Type "Electricity" and region "Kyiv" are fixed here, so they drive the
     * ServiceType.Electricity and AccountRegion.Kyiv checks below; only id, customer type and
     * details vary.
     */
    private fun account(id: Int, customerType: String, details: DetailsAccountDto) = EnergyPersonalAccountDto(
        id = id, accountName = "Account $id", accountNumber = "N$id", status = "Connected", type = "Electricity",
        customerType = customerType, createdOn = "2024-01-01T00:00:00+02:00", details = details, region = "Kyiv",
    )

    /**
     * tariffBillingId is the value the first test varies: -1 for an account with no chosen tariff
     * and 7 for one with a tariff. The 3 in the outer constructor reappears as the MeteringPoints
     * option's last argument.
     */
    private fun b2b(tariffBillingId: Int) = DetailsAccountDto(
        b2B = DetailsB2bAccountDto(TariffB2bDetailsDto(tariffBillingId, 5, "Business tariff", "BT", null), null, 3),
    )

    private fun repositoryAnswering(accounts: List<EnergyPersonalAccountDto>) = AccountRepositoryImpl(
        fakeApi<AccountApi> { name, _ ->
            assertEquals("getEnergyPersonalAccounts", name)
            Response.success(accounts)
        }
    )

    @Test
    fun businessAccountsGetATariffOptionOnlyForAChosenTariff() {
        val accounts = runBlocking {
            // first() takes only the flow's first emission, which holds the whole mapped list.
            repositoryAnswering(listOf(account(1, "B2B", b2b(-1)), account(2, "B2B", b2b(7)))).loadEnergyPersonalAccounts().first()
        }

        val default = accounts[0]
        assertEquals(CustomerType.Business, default.customerType)
        assertEquals(ServiceType.Electricity, default.applicationType)
        assertEquals(AccountRegion.Kyiv, default.region)
        // With tariffBillingId -1 there is no Tariff option. The list is compared whole, so both
        // the order and the absence matter.
        assertEquals(
            listOf(
                AccountOption.Invoices(1, ServiceType.Electricity, CustomerType.Business),
                AccountOption.Payments(1, ServiceType.Electricity, CustomerType.Business),
                AccountOption.MeteringPoints(1, ServiceType.Electricity, CustomerType.Business, 3),
            ),
            default.options,
        )
        // With tariffBillingId 7 the Tariff option comes last and carries the tariff's short name
        // "BT".
        assertEquals(
            AccountOption.Tariff(2, ServiceType.Electricity, CustomerType.Business, "BT"),
            accounts[1].options.last(),
        )
    }

    @Test
    fun consumerAccountsGetFeesReadingsPaymentsAndTariff() {
        val details = DetailsAccountDto(
            b2C = DetailsB2cAccountDto(listOf(TariffB2cDetailsDto(4.32, "Day")), "Kyiv, Main st. 1", null),
        )
        val account = runBlocking {
            repositoryAnswering(listOf(account(3, "B2C", details))).loadEnergyPersonalAccounts().first().single()
        }

        assertEquals(CustomerType.Consumer, account.customerType)
        assertEquals("Kyiv, Main st. 1", account.details.b2c?.address)
        // Only the option classes are compared, in order, so their arguments may change without
        // failing this test.
        assertEquals(
            listOf(
                AccountOption.ShowFeesHistory::class, AccountOption.ShowReadingsHistory::class,
                AccountOption.Payments::class, AccountOption.Tariff::class,
            ),
            account.options.map { it::class },
        )
    }

    @Test
    fun aRefusedDeleteFailsTheCall() {
        // Every call on this proxy returns a 500 error response with an empty JSON body.
        val repository = AccountRepositoryImpl(
            fakeApi<AccountApi> { _, _ -> Response.error<Unit>(500, "{}".toResponseBody()) }
        )
        // runCatching around runBlocking captures whatever deleteAccount throws. If deleteAccount
        // returns normally, failure is null and the assertion below fails.
        val failure = runCatching { runBlocking { repository.deleteAccount(9) } }.exceptionOrNull()
        assertTrue("a server error must reach the caller: $failure", failure is Exception)
    }
}
