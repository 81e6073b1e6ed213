/*
 * Checks saving the mailing address through a view model built from real use cases over a fake
 * OnboardingRepository that collects each address it is asked to save. Each test writes an address
 * straight into the view model's private form state by reflection and calls saveMailingAddress. It
 * then pumps the Robolectric main looper until an event appears on eventChannel. The focus event
 * returned and the list of saved addresses together show whether validation let the save through.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.mailing_address

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.address.Address
import com.welvivio.data.repository.fakeApi
import com.welvivio.domain.models.energy_common.District
import com.welvivio.domain.models.energy_common.Region
import com.welvivio.domain.use_case.energy_orders.OrderFlowUseCase
import com.welvivio.domain.use_case.energy_orders.mailing_address.GetMailingAddressDetails
import com.welvivio.domain.use_case.energy_orders.mailing_address.MailingAddressUpdater
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import repository.OnboardingRepository
import ui.address.MailingAddressDetails

/** Saving the mailing address: the form is checked first, and only a valid one is sent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MailingAddressViewModelTest {
    /**
     * Grows only when the fake receives updateMailingAddress.
     */
    private val saved = mutableListOf<Address>()

    /**
     * The order lookup yields an empty flow, updateMailingAddress takes its address from args[1],
     * and any other call gets null.
     */
    private val repository = fakeApi<OnboardingRepository> { name, args ->
        when (name) {
            "getEnergyOrderById" -> emptyFlow<Any>()
            "updateMailingAddress" -> { saved += args[1] as Address; Unit }
            else -> null
        }
    }

    /**
     * The order id 12 reaches the view model through the saved state under "orderId".
     */
    private val viewModel = MailingAddressViewModel(
        GetMailingAddressDetails(repository),
        OrderFlowUseCase(repository, 3),
        MailingAddressUpdater(repository),
        SavedStateHandle(mapOf("orderId" to 12))
    )

    /**
     * Only the postal code and house vary between tests. The default house "12/3" is the one the
     * valid case keeps.
     */
    private fun address(postalCode: String, house: String = "12/3") = Address(
        Region(1, "Kyiv"), District(2, "Center"), null, null,
        "Kyiv", "Khreshchatyk", house, "", "", postalCode, ""
    )

    /**
     * Polls for up to five seconds. Each pass idles the main looper so posted work runs, takes an
     * event without waiting, then sleeps 10 ms. If no event ever comes, it fails with "no event".
     */
    private fun saveAndTakeEvent(address: Address): Any {
        viewModel.updateMailingAddressDetailsStateForTest(address)
        viewModel.saveMailingAddress()
        val deadline = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            // tryReceive does not suspend, so the loop keeps driving the looper itself.
            viewModel.eventChannel.tryReceive().getOrNull()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no event")
    }

    private fun MailingAddressViewModel.updateMailingAddressDetailsStateForTest(address: Address) {
        // The form state is a private field holding a Compose MutableState, so its value is
        // replaced through reflection rather than through the screen.
        val field = MailingAddressViewModel::class.java.getDeclaredField("mailingAddressDetailsState")
        field.isAccessible = true
        @Suppress("UNCHECKED_CAST")
        (field.get(this) as androidx.compose.runtime.MutableState<MailingAddressDetails>).value =
            MailingAddressDetails(address = address)
    }

    @Test
    fun anInvalidFormFocusesItsFirstBadFieldAndSavesNothing() {
        // With house "#5" and postal code "0123" both bad, the event is focusHouse.
        assertSame(FocusEvent.focusHouse, saveAndTakeEvent(address("0123", house = "#5")))
        assertEquals(emptyList<Address>(), saved)
        // The postal code is flagged invalid too, even though focus went to the house.
        assertEquals(false, viewModel.mailingAddressDetails.isPostalCodeValid)
    }

    @Test
    fun aValidFormIsSavedToTheOrderAndTheScreenGoesBack() {
        val valid = address("01234")
        // A valid form ends with navigateBack, and the fake has received an equal address.
        assertSame(FocusEvent.navigateBack, saveAndTakeEvent(valid))
        assertEquals(listOf(valid), saved)
    }
}
