/*
 * Tests several onboarding use cases against one proxy OnboardingRepository that logs each call as
 * its method name followed by its arguments. The integer passed next to the repository selects
 * what a use case does, and the log shows which repository methods each choice reaches. The last
 * tests call the forecast limit check and the provider settings error flags directly, with no
 * repository.
 */
package com.welvivio.domain.use_case.energy_orders

import com.welvivio.domain.models.energy_common.District
import com.welvivio.domain.models.energy_common.OrderStatus
import com.welvivio.domain.models.energy_common.ProductType
import com.welvivio.domain.models.energy_common.ServiceType
import com.welvivio.domain.models.energy_order.BusinessEntityType
import com.welvivio.domain.models.energy_order.electricity_provider_settings.SupplierCompany
import com.welvivio.domain.models.energy_order.electricity_provider_settings.ElectricityProviderSettings
import com.welvivio.domain.models.energy_order.metering_point.ElectricityConsumptionForecast
import com.welvivio.domain.models.energy_order.metering_point.ElectricityMeteringPoint
import com.welvivio.domain.use_case.energy_orders.electricity_metering_points.ValidateMeteringPointForecastOverLimit
import energy.onboarding.EnergyOrder
import java.lang.reflect.Proxy
import java.time.ZoneOffset
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import repository.OnboardingRepository

/** The order steps of the onboarding and the checks its screens rest on. */
class OnboardingOrderUseCasesTest {

    /**
     * Each entry is the method name, a space and the arguments joined, so a call without arguments
     * is logged as "createEnergyOrder ".
     */
    private val calls = mutableListOf<String>()

    /**
     * The id becomes both the database id and the number string, so a test can tell which order
     * came back.
     */
    private fun order(id: Int) = EnergyOrder(
        id, "order-$id", null, ServiceType.Electricity, BusinessEntityType.Entrepreneur,
        ProductType.Onboarding, null, "$id", OrderStatus.Draft, null, null, null, null, null,
        ArrayList<Any>(), null, null, null, null
    )

    /** Records each repository call; a new order gets id 5, districts are those of region 3. */
    private val repository = Proxy.newProxyInstance(
        OnboardingRepository::class.java.classLoader, arrayOf(OnboardingRepository::class.java)
    ) { _, method, args ->
        calls += method.name + " " + args.orEmpty().filterNot { it is kotlin.coroutines.Continuation<*> }.joinToString()
        // Suspend methods receive a Continuation as their last argument through the proxy, which
        // is why the log leaves it out. The when value is returned as it is: cancelEnergyOrder(6)
        // gives order(6) directly, resetEnergyOrder gives Unit, and unexpected methods throw.
        when (method.name) {
            "createEnergyOrder" -> flowOf(order(5))
            "getEnergyOrderById" -> flowOf(order(args[0] as Int))
            "cancelEnergyOrder" -> order(args[0] as Int)
            "getDistrictsByRegion" -> flowOf(listOf(District(1, "D")))
            "resetEnergyOrder" -> Unit
            else -> throw UnsupportedOperationException(method.name)
        }
    } as OnboardingRepository

    @Test
    fun orderFlowRejectsNoIdCreatesAnOrderForMinusOneAndObservesAnyOtherId() = runBlocking {
        // 3 is the variant argument that these orderFlow calls run with.
        val useCase = OrderFlowUseCase(repository, 3)

        // A null id is rejected with IllegalArgumentException, and no repository call is logged
        // for it.
        assertTrue(runCatching { useCase.orderFlow(null) }.exceptionOrNull() is IllegalArgumentException)
        // -1 means a new order: createEnergyOrder is called and the proxy's order 5 comes back.
        assertEquals(5, useCase.orderFlow(-1).first().order.databaseId)
        assertEquals(7, useCase.orderFlow(7).first().order.databaseId)
        // Only the create and the read of id 7 reached the repository.
        assertEquals(listOf("createEnergyOrder ", "getEnergyOrderById 7"), calls)
    }

    @Test
    fun executeResetsTheOrderOnlyForVariantTwoAndOtherwiseReadsTheRegionsDistricts() = runBlocking {
        // Variant 2 resets order 9 and returns an empty list. EnergyOrderUseCase with 4 reads the
        // districts for region 3 instead.
        assertEquals(emptyList<District>(), OrderFlowUseCase(repository, 2).execute(9))
        assertEquals(listOf(District(1, "D")), EnergyOrderUseCase(repository, 4).execute(3))
        assertEquals(listOf("resetEnergyOrder 9", "getDistrictsByRegion 3"), calls)
    }

    @Test
    fun fetchReadsTheOrderForVariantZeroAndCancelsItOtherwise() = runBlocking {
        // Variant 0 reads order 4, while variant 1 cancels order 6.
        assertEquals(4, TariffPlanSubmitUseCase(repository, 0).fetch(4).databaseId)
        TariffPlanSubmitUseCase(repository, 1).fetch(6)
        assertEquals(listOf("getEnergyOrderById 4", "cancelEnergyOrder 6"), calls)
    }

    @Test
    fun aForecastIsOverTheLimitOnlyWhenItsMonthTotalExceedsIt() {
        val january = ZonedDateTime.of(2026, 1, 1, 0, 0, 0, 0, ZoneOffset.UTC)
        // January totals are first 300 and second 100. With a new amount of 200 for the second
        // point and a limit of 500, the check computes 300 + 200 = 500, which is not over the
        // limit.
        val first = ElectricityMeteringPoint(id = 1, consumptionForecasts = listOf(ElectricityConsumptionForecast(1, 300, january)))
        val second = ElectricityMeteringPoint(id = 2, consumptionForecasts = listOf(ElectricityConsumptionForecast(2, 100, january)))
        val check = ValidateMeteringPointForecastOverLimit()

        // The second point's new amount replaces its old one in the month's total.
        assertFalse(check(listOf(first, second), second, 0, 200, 500))
        // 300 + 201 = 501, which exceeds 500.
        assertTrue(check(listOf(first, second), second, 0, 201, 500))
    }

    @Test
    fun aPointNotInTheListIsCheckedAsOneMorePointOfTheOrder() {
        val january = ZonedDateTime.of(2026, 1, 1, 0, 0, 0, 0, ZoneOffset.UTC)
        val first = ElectricityMeteringPoint(id = 1, consumptionForecasts = listOf(ElectricityConsumptionForecast(1, 300, january)))
        // The added point is not in the list, so its amount adds to the month rather than
        // replacing one: 300 + 200 = 500 passes, and 300 + 201 = 501 fails.
        val added = ElectricityMeteringPoint(id = 2, consumptionForecasts = listOf(ElectricityConsumptionForecast(2, 0, january)))
        val check = ValidateMeteringPointForecastOverLimit()

        assertFalse(check(listOf(first), added, 0, 200, 500))
        assertTrue(check(listOf(first), added, 0, 201, 500))
    }

    @Test
    fun providerSettingsNeedAnOperatorASupplierAndANameForTheCustomSupplier() {
        // The test treats supplier id 0 as the custom supplier, which needs a name in newSupplier.
        val custom = ElectricityProviderSettings(currentSupplier = SupplierCompany(0, "Own"))

        // Default settings have no distributor, which sets the distributor error.
        assertTrue(ElectricityProviderSettings().hasDistributorError)
        assertTrue(custom.hasOperatorError)
        assertTrue(custom.hasCustomSupplierError)
        assertFalse(custom.copy(newSupplier = "Supplier Ltd").hasCustomSupplierError)
        // A listed supplier (id 4) needs no custom name.
        assertFalse(ElectricityProviderSettings(currentSupplier = SupplierCompany(4, "Listed")).hasCustomSupplierError)
    }
}
