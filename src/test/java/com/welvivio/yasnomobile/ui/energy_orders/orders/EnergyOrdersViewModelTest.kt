/*
 * Checks whether the orders list offers to resume the last order, using a proxy
 * OnboardingRepository whose loadEnergyOrders yields a single order with id 42 and a chosen
 * status. The view model loads its orders when built. checkLastEnergyOrderOnboarding then emits an
 * event read from singleEventFlow: for a draft, a resume suggestion carrying the order id; for a
 * connected order, NavigateToOnboarding.
 */
package com.welvivio.yasnomobile.ui.energy_orders.orders

import android.app.Application
import com.welvivio.domain.models.energy_common.OrderStatus
import com.welvivio.domain.models.energy_common.ProductType
import com.welvivio.domain.models.energy_common.ServiceType
import com.welvivio.domain.models.energy_order.BusinessEntityType
import com.welvivio.domain.use_case.energy_orders.TariffPlanSubmitUseCase
import energy.onboarding.EnergyOrder
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import repository.OnboardingRepository

/** The orders list offers to resume the last order's onboarding only while that order is a draft. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EnergyOrdersViewModelTest {

    private fun viewModel(lastOrderStatus: OrderStatus): EnergyOrdersViewModel {
        // Only the status varies between cases; 42 is the id the resume event must carry.
        val order = EnergyOrder(
            42, "order-42", null, ServiceType.Electricity, BusinessEntityType.LegalEntity,
            ProductType.Onboarding, null, "42", lastOrderStatus, null, null, null, null, null,
            ArrayList<Any>(), null, null, null, null
        )
        // Any call other than loadEnergyOrders throws, so an unexpected repository call fails the
        // test.
        val repository = Proxy.newProxyInstance(
            OnboardingRepository::class.java.classLoader, arrayOf(OnboardingRepository::class.java)
        ) { _, method, _ ->
            if (method.name == "loadEnergyOrders") flowOf(listOf(order)) else throw UnsupportedOperationException(method.name)
        } as OnboardingRepository
        // loadEnergyOrders runs before the view model is returned, so each test starts with the
        // order already in its state.
        return EnergyOrdersViewModel(TariffPlanSubmitUseCase(repository, 0)).apply { loadEnergyOrders() }
    }

    /**
     * Waits at most one second for the first event. withTimeout throws if none comes, which fails
     * the test.
     */
    private fun EnergyOrdersViewModel.nextEvent() = runBlocking { withTimeout(1_000L) { singleEventFlow.first() } }

    @Test
    fun aDraftLastOrderIsOfferedForResumingAndAnyOtherStartsANewOnboarding() {
        val draft = viewModel(OrderStatus.Draft)
        // Exactly one order loaded, the one the proxy returned.
        assertEquals(1, (draft.stateReadOnly.value as OrdersLoaded).orders.size)
        draft.checkLastEnergyOrderOnboarding()
        assertEquals(42, (draft.nextEvent() as SuggestContinueLastOrderOnboarding).orderId)

        val connected = viewModel(OrderStatus.Connected)
        connected.checkLastEnergyOrderOnboarding()
        // NavigateToOnboarding is a single instance, so identity is compared.
        assertSame(NavigateToOnboarding.INSTANCE, connected.nextEvent())
    }
}
