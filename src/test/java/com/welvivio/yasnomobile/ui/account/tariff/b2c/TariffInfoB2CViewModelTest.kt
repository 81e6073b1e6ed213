package com.welvivio.yasnomobile.ui.account.tariff.b2c

import accounts.PersonalAccountsUseCase
import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.remote.api.AccountApi
import com.welvivio.data.remote.dto.energy_order.BaseTariffInfoB2cDto
import com.welvivio.data.remote.dto.energy_order.OverviewTariffInfoB2cDto
import com.welvivio.data.remote.dto.energy_order.TariffInfoB2cDto
import com.welvivio.data.repository.AccountRepositoryImpl
import com.welvivio.data.repository.fakeApi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Response

/**
 * The private tariff screen (J8): the tariff of the opened account, its current tariff and the
 * tariffs under it, as the server sends them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TariffInfoB2CViewModelTest {

    private fun tariff(name: String) = BaseTariffInfoB2cDto(
        OverviewTariffInfoB2cDto(name, "2025-01-01T00:00:00+02:00", null, true), null, emptyList()
    )

    @Test
    fun showsTheTariffOfTheOpenedAccount() {
        val askedFor = mutableListOf<Pair<String, Any?>>()
        val api = fakeApi<AccountApi> { name, args ->
            askedFor += name to args.first()
            Response.success(TariffInfoB2cDto(tariff("Household"), listOf(tariff("Night"), tariff("Day"))))
        }
        val savedState = SavedStateHandle()
        savedState["energy_personal_account_tariff_b2c_arguments"] = TariffB2CArguments(21)

        val viewModel = TariffInfoB2CViewModel(savedState, PersonalAccountsUseCase(AccountRepositoryImpl(api), 2))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("getTariffInfoB2c" to 21), askedFor)
        val tariffInfo = (viewModel.stateReadOnly.value as TariffB2CUiState.LoadedData).tariffInfo
        assertEquals("Household", tariffInfo.currentTariff.overview.name)
        assertEquals(listOf("Night", "Day"), tariffInfo.subTariffs.map { it.overview.name })
    }
}
