/*
 * Builds the account overview loader on real repository implementations over a faked AccountApi
 * and checks the first value of FilteredPaymentsFlow. It looks at the position of the chosen
 * account, at the tariff option, which only the business account may keep, and at the payment
 * records, one per account in the order the accounts arrive. The fake API answers by method name:
 * it gives one B2B account with id 1 and one B2C account with id 3, a payments entry only for id
 * 1, and empty maps for the other lookups.
 */
package com.welvivio.domain.use_case.energy_personal_accounts

import android.app.Application
import app.payments.AccountB2BPayments
import app.remote.api.AccountApi
import com.welvivio.data.remote.dto.DetailsAccountDto
import com.welvivio.data.remote.dto.DetailsB2bAccountDto
import com.welvivio.data.remote.dto.DetailsB2cAccountDto
import com.welvivio.data.remote.dto.EnergyPersonalAccountDto
import com.welvivio.data.remote.dto.TariffB2bDetailsDto
import com.welvivio.data.remote.dto.TariffB2cDetailsDto
import com.welvivio.data.remote.dto.energy_payment.PaymentsB2bDto
import com.welvivio.data.repository.AccountRepositoryImpl
import com.welvivio.data.repository.StatisticRepositoryImpl
import com.welvivio.data.repository.fakeApi
import com.welvivio.domain.models.energy_common.ServiceType
import com.welvivio.domain.models.energy_personal_account.Account
import com.welvivio.domain.models.energy_personal_account.AccountOption
import com.welvivio.domain.use_case.payments.recurrent.LoadRecurrentData
import common.AccountOverviewLoader
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import repositories.PaymentsRepository
import retrofit2.Response
import java.lang.reflect.Proxy

/**
 * The accounts carousel of the account screen: the chosen account's position, one payment
 * record per account in the accounts' order, and no tariff option on private accounts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountsCarouselTest {

    /**
     * Account DTO with a fixed name pattern, number, status, electricity type, creation time and
     * region; only the id, customer type and details differ between accounts.
     */
    private fun account(id: Int, customerType: String, details: DetailsAccountDto) = EnergyPersonalAccountDto(
        id = id, accountName = "Account $id", accountNumber = "N$id", status = "Connected", type = "Electricity",
        customerType = customerType, createdOn = "2024-01-01T00:00:00+02:00", details = details, region = "Kyiv",
    )

    @Test
    fun eachAccountGetsItsPaymentsAndPrivateAccountsLoseTheTariffOption() {
        // Any AccountApi method not named in this when fails with UnsupportedOperationException,
        // so the value under test has to come from these four answers.
        val api = fakeApi<AccountApi> { name, _ ->
            when (name) {
                "getEnergyPersonalAccounts" -> Response.success(listOf(
                    account(1, "B2B", DetailsAccountDto(b2B = DetailsB2bAccountDto(TariffB2bDetailsDto(7, 5, "Business tariff", "BT", null), null, 3))),
                    account(3, "B2C", DetailsAccountDto(b2C = DetailsB2cAccountDto(listOf(TariffB2cDetailsDto(4.32, "Day")), "Kyiv, Main st. 1", null))),
                ))
                "getB2bAccountsPayments" -> Response.success(mapOf("1" to PaymentsB2bDto(emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), true)))
                "getB2cAccountsPayments" -> Response.success(emptyMap<String, Any>())
                "getAccounts" -> Response.success(emptyMap<String, Any>())
                else -> throw UnsupportedOperationException(name)
            }
        }
        // Every PaymentsRepository method throws, so the recurrent-payment loader gets a
        // repository that supports no call at all.
        val noPayments = Proxy.newProxyInstance(PaymentsRepository::class.java.classLoader, arrayOf(PaymentsRepository::class.java)) { _, method, _ ->
            throw UnsupportedOperationException(method.name)
        } as PaymentsRepository
        val loader = AccountOverviewLoader(AccountRepositoryImpl(api), StatisticRepositoryImpl(api), LoadRecurrentData(noPayments))

        val data = runBlocking {
            // The last argument 3 is the id of the chosen account; the accounts arrive as [1, 3],
            // so the expected selected position is 1.
            FilteredPaymentsFlow(loader.loadEnergyPersonalAccounts(), loader, false, false, 3).first()
        } as AccountsCarouselData

        assertEquals(1, data.selectedAccountPosition)
        @Suppress("UNCHECKED_CAST") val accounts = data.accounts as List<Account>
        // The B2B account keeps a Tariff option, while the B2C account has none even though its
        // details carry a tariff list.
        assertTrue(accounts[0].options.any { it is AccountOption.Tariff })
        assertFalse(accounts[1].options.any { it is AccountOption.Tariff })

        @Suppress("UNCHECKED_CAST") val payments = data.payments as List<AccountB2BPayments>
        // Records follow the accounts' order, and account 3 still gets a record although the B2C
        // payments map is empty.
        assertEquals(listOf(1, 3), payments.map { it.accountId })
        // Account 1 has the only payments entry, and that entry's last field is true; its record
        // must be payable and typed as electricity, while account 3's record must not be payable.
        assertTrue(payments[0].canBePaid)
        assertEquals(ServiceType.Electricity, payments[0].accountApplicationType)
        assertFalse(payments[1].canBePaid)
    }
}
