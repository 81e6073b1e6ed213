/*
 * Tests the order in which GetUserFlow tries contracts, accounts by phone and orders, using three
 * hand-written repository fakes. Only the three lookups the use case relies on record into calls;
 * the other members return empty flows, do nothing or throw. Each test sets contracts and
 * accountsByPhone, then checks which singleton state comes back and, where it matters, which
 * lookups ran. A NotFound from the phone lookup falls through to the next check, while other
 * lookup errors reach the caller.
 */
package com.welvivio.domain.use_case

import com.welvivio.domain.models.energy_order.metering_point.ElectricityMeteringPoint
import com.welvivio.domain.models.energy_order.tarif_info.TariffInfoB2b
import com.welvivio.domain.exceptions.ResourceException
import com.welvivio.domain.models.contract.AccountShort
import com.welvivio.domain.models.energy_personal_account.AccountInvoice
import com.welvivio.domain.models.contract.ConnectRegion
import com.welvivio.domain.models.contract.Contract
import com.welvivio.domain.models.energy_common.CustomerType
import com.welvivio.domain.models.energy_common.EntityType
import com.welvivio.domain.models.energy_common.ServiceType
import com.welvivio.domain.models.energy_order.metering_point.MeteringPointEicValidationError
import com.welvivio.domain.models.energy_personal_account.AccountByPhoneNumber
import com.welvivio.domain.models.energy_personal_account.AccountRegion
import com.welvivio.domain.models.fee.Fee
import com.welvivio.domain.models.invoice_details.InvoiceDetails
import energy.onboarding.EnergyOrder
import entity.CompanyInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.fail
import org.junit.Test
import repositories.AccountRepository
import repository.ContractsRepository
import repository.OnboardingRepository

/** Which start a signed-in user gets: the checks run in order and stop at the first match. */
class GetUserFlowTest {

    /**
     * Names of the lookups in the order the use case made them. The tests use this to prove that
     * later checks were skipped.
     */
    private val calls = mutableListOf<String>()
    /**
     * Contracts the contracts fake returns. It is empty by default, so the first check finds
     * nothing unless a test sets it.
     */
    private var contracts = emptyList<Contract>()
    /**
     * Result of the phone lookup. It defaults to one empty list, meaning no accounts were found.
     */
    private var accountsByPhone: Flow<List<AccountByPhoneNumber>> = flowOf(emptyList())

    private val contractsRepository = object : ContractsRepository {
        // The also block runs when the method is called, not when the flow is collected, so
        // "contracts" is recorded as soon as the use case asks.
        override fun getOrLoadEnergyContracts() = flowOf(contracts).also { calls += "contracts" }
        override fun loadEnergyContracts(): Flow<List<Contract>> = emptyFlow()
        override fun loadShortEnergyContracts(): Flow<List<AccountShort>> = emptyFlow()
        override fun connectEnergyContractsByPersonalAccountNumber(regionId: Int?, personalAccountNumber: String, fullName: String) = emptyFlow<Unit>()
        override fun connectEnergyContractsViaPersonalData(customerType: CustomerType, personalNumber: String?, accountHolderLastName: String?, lastPaidAmount: String?) = emptyFlow<Unit>()
        override fun connectEnergyContractsFromYasnoCabinet(customerType: CustomerType, login: String, password: String, regionId: Int?) = emptyFlow<Unit>()
    }

    private val onboardingRepository = object : OnboardingRepository {
        // Orders always come back empty, so a user who gets this far has neither accounts nor
        // orders.
        override fun getOrLoadEnergyOrders(): Flow<List<EnergyOrder>> = flowOf(emptyList<EnergyOrder>()).also { calls += "orders" }
        override fun getEnergyOrderById(id: Int): Flow<EnergyOrder> = emptyFlow()
        override suspend fun chooseEntrepreneurForOrder(orderId: Int) {}
        override suspend fun chooseLegalEntityForOrder(orderId: Int) {}
        override suspend fun updateEntrepreneurLegalDataForCurrentUser(orderId: Int, unp: String) = throw UnsupportedOperationException()
        override suspend fun saveCompanyInfo(orderId: Int, companyInfo: CompanyInfo) {}
        override suspend fun sendEnergyOrder(orderId: Int) {}
        override suspend fun resetEnergyOrder(orderId: Int) {}
        override suspend fun deleteMailingAddress(orderId: Int) {}
        override suspend fun updateMailingAddress(orderId: Int, address: app.address.Address) {}
        override fun getRegions(): Flow<List<com.welvivio.domain.models.energy_common.Region>> = emptyFlow()
        override fun getLocalityTypes(): Flow<List<com.welvivio.domain.models.energy_common.LocalityType>> = emptyFlow()
        override fun getStreetTypes(): Flow<List<app.address.StreetType>> = emptyFlow()
        override suspend fun resetBusinessEntityType(orderId: Int) {}
        override suspend fun validateEic(meteringPointId: Int, eic: String): MeteringPointEicValidationError = throw UnsupportedOperationException()
        override fun createEnergyOrder(): Flow<EnergyOrder> = emptyFlow()
        override fun loadEnergyOrders(): Flow<List<EnergyOrder>> = emptyFlow()
        override fun getEnergyOrderByNumber(orderNumber: String): Flow<EnergyOrder?> = emptyFlow()
        override suspend fun cancelEnergyOrder(orderId: Int): EnergyOrder = throw UnsupportedOperationException()
        override suspend fun changeTariffPlan(orderId: Int, changeTariffPlanModel: tariff.ChangeTariffPlanModel) {}
        override suspend fun updateElectricityMeteringPoint(orderId: Int, meteringPoint: ElectricityMeteringPoint): ElectricityMeteringPoint = meteringPoint
        override suspend fun deleteElectricityMeteringPoint(orderId: Int, meteringPoint: ElectricityMeteringPoint) {}
        override fun getDistrictsByRegion(regionId: Int): Flow<List<com.welvivio.domain.models.energy_common.District>> = emptyFlow()
        override fun getLocalitiesByRegion(regionId: Int, query: String): Flow<List<com.welvivio.domain.models.energy_common.Locality>> = emptyFlow()
        override suspend fun saveElectricityProviderSettings(orderId: Int, electricityProviderSettings: com.welvivio.domain.models.energy_order.electricity_provider_settings.ElectricityProviderSettings) {}
        override fun getActualEnergyOrders(): Flow<List<EnergyOrder>> = emptyFlow()
    }

    private val accountRepository = object : AccountRepository {
        // Returns whatever accountsByPhone holds at call time, so a test must set it before
        // calling userFlow.
        override fun connectAccountsByCurrentPhone() = accountsByPhone.also { calls += "phone" }
        override suspend fun editAccountName(accountId: Int, name: String) {}
        override suspend fun deleteAccount(accountId: Int) {}
        override fun loadInvoiceDetails(invoiceId: Int): Flow<InvoiceDetails> = emptyFlow()
        override fun loadConnectRegions(): Flow<List<ConnectRegion>> = emptyFlow()
        override fun loadFee(accountId: Int, feeId: String): Flow<Fee> = emptyFlow()
        override suspend fun verifyEnergyPersonalAccount(accountNumber: Int): String? = null
        override fun loadAccountInvoices(accountId: Int, isPaid: Boolean?, currentPage: Int) = emptyFlow<Pair<List<AccountInvoice>, Int>>()
        override fun loadTariffInfoB2b(accountId: Int) = emptyFlow<TariffInfoB2b>()
        override fun loadEnergyPersonalAccountMeteringPoints(accountId: Int) = emptyFlow<List<ElectricityMeteringPoint>>()
    }

    /**
     * Calls the use case's invoke inside runBlocking and returns its result. runBlocking rethrows
     * anything the use case throws, which is what the last test relies on.
     */
    private fun userFlow() = runBlocking { GetUserFlow(contractsRepository, onboardingRepository, accountRepository)() }

    /**
     * The error is thrown only when the flow is collected. The phone lookup call is therefore
     * still recorded before the failure.
     */
    private fun failingLookup(error: Throwable): Flow<List<AccountByPhoneNumber>> = flow { throw error }

    @Test
    fun connectedAccountsGiveTheDefaultStartWithoutFurtherLookups() {
        // A contract of type AccountUnauthorized already counts as a connected account.
        contracts = listOf(contract(EntityType.AccountUnauthorized))

        assertSame(DefaultState.instance, userFlow())
        // Neither the phone lookup nor the orders lookup was called.
        assertEquals(listOf("contracts"), calls)
    }

    @Test
    fun ordersOnlyDoNotCountAsAccounts() {
        // A contract of type Order alone does not end the search, so the phone lookup runs next.
        contracts = listOf(contract(EntityType.Order))
        accountsByPhone = flowOf(listOf(AccountByPhoneNumber(1, EntityType.Account, CustomerType.Consumer, "A", ServiceType.Electricity, "001", null, 0.0)))

        // One account of type Account found by phone gives this state.
        assertSame(AccountsByNumberFound.instance, userFlow())
    }

    @Test
    fun noAccountsFoundByPhoneFallsThroughToANewUser() {
        // A NotFound from the phone lookup is treated like an empty result, not as an error.
        accountsByPhone = failingLookup(ResourceException.NotFound("404", "accounts", null, null))

        assertSame(NewUserState.instance, userFlow())
        // This shows the full order of checks: contracts, then phone, then orders.
        assertEquals(listOf("contracts", "phone", "orders"), calls)
    }

    @Test
    fun otherLookupFailuresReachTheCaller() {
        // A Common error is not swallowed like NotFound. The very same instance must reach the
        // caller.
        val error = ResourceException.Common("500", "accounts", "down")
        accountsByPhone = failingLookup(error)

        try {
            userFlow()
            fail("the lookup failure was swallowed")
        } catch (e: ResourceException.Common) {
            assertSame(error, e)
        }
    }

    /**
     * Every field is fixed except the entity type, which is the only thing the tests vary.
     */
    private fun contract(entityType: EntityType) = Contract(1, null, entityType, "A", ServiceType.Electricity, 0.0,
        CustomerType.Consumer, "001", null, null, null, true, AccountRegion.Kyiv)
}
