package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_provider_settings

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.welvivio.domain.models.energy_common.Region
import com.welvivio.domain.models.energy_order.electricity_provider_settings.DistributionSystemOperator
import com.welvivio.domain.models.energy_order.electricity_provider_settings.ElectricityProviderSettings
import com.welvivio.domain.models.energy_order.electricity_provider_settings.SupplierCompany
import com.welvivio.domain.use_case.energy_orders.providers.GetElectricityProviderSettings
import com.welvivio.domain.use_case.energy_orders.providers.SaveElectricityProviderSettings
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ElectricityProviderSettingsViewModel(
    private val loadSettingsUseCase: GetElectricityProviderSettings,
    private val saveElectricityProviderSettings: SaveElectricityProviderSettings,
    private val savedState: SavedStateHandle,
    context: Context,
) : BaseViewModel<ElectricityProviderSettingsViewState, Effect>(ElectricityProviderSettingsViewState.Idle) {

    /**
     * Default value until the first load succeeds; if that load fails, the screen shows these
     * empty settings.
     */
    private var settings by mutableStateOf(ElectricityProviderSettings())

    private val customSupplierOption by mutableStateOf(
        SupplierCompany(
            0,
            context.resources
                .getString(R.string.fragment_electricity_provider_settings_custom_supplier_input_text)
        )
    )

    /**
     * Read from saved state on every access; the !! throws if "orderId" was never put there.
     */
    private val orderId: Int
        get() = savedState.get<Int>("orderId")!!

    /**
     * Initial load passes no region, and the result always gets the custom supplier option
     * appended.
     */
    init {
        viewModelScope.launch(Dispatchers.Default) {
            emitState(ElectricityProviderSettingsViewState.Idle)
            try {
                settings = loadSettingsUseCase(
                    orderId = orderId,
                    region = null
                ).withCustomSupplierOption()
            } catch (e: Throwable) {
                sendSingleEvent(ElectricityProviderSettingsEvent.ShowError(e))
            }
            // Emitted even after a failed load, so the screen leaves Idle and shows the last
            // settings held.
            emitState(ElectricityProviderSettingsViewState.LoadedData(settings))
        }
    }

    // Appends the custom supplier option and selects it when a custom supplier name is already set.
    private fun ElectricityProviderSettings.withCustomSupplierOption(): ElectricityProviderSettings {
        // The custom option goes last, after the loaded suppliers; it has id 0.
        val suppliers = suppliers.toMutableList().also {
            it.add(customSupplierOption)
        }
        return copy(
            suppliers = suppliers,
            selectedSupplier = if (customSupplier?.isNotEmpty() == true) {
                customSupplierOption
            } else {
                selectedSupplier
            },
        )
    }

    fun setCustomSupplier(customSupplier: String) {
        // An unchanged value skips the copy and the state emission.
        if (customSupplier == settings.customSupplier) {
            return
        }
        viewModelScope.launch {
            settings = settings.copy(
                customSupplier = customSupplier
            )
            emitState(ElectricityProviderSettingsViewState.LoadedData(settings))
        }
    }

    fun selectRegion(region: Region) {
        viewModelScope.launch {
            emitState(ElectricityProviderSettingsViewState.Idle)
            try {
                // The reload replaces all settings for the new region; on failure the previous
                // settings stay.
                settings = loadSettingsUseCase(
                    orderId = orderId,
                    region = region
                ).withCustomSupplierOption()
            } catch (e: Throwable) {
                sendSingleEvent(ElectricityProviderSettingsEvent.ShowError(e))
            }
            emitState(ElectricityProviderSettingsViewState.LoadedData(settings))
        }
    }

    fun selectOperator(operator: DistributionSystemOperator) {
        viewModelScope.launch {
            settings = settings.withOperator(operator)
            emitState(ElectricityProviderSettingsViewState.LoadedData(settings))
        }
    }

    fun selectSupplier(supplier: SupplierCompany) {
        viewModelScope.launch {
            settings = settings.withSupplier(supplier)
            emitState(ElectricityProviderSettingsViewState.LoadedData(settings))
        }
    }

    fun saveElectricityProvidersSettings() {
        viewModelScope.launch {
            emitState(ElectricityProviderSettingsViewState.Idle)
            try {
                // All three checks must pass before anything is saved; each flag is then reported
                // separately.
                if (settings.operatorError() || settings.supplierError() || settings.customSupplierError()) {
                    emitState(
                        ElectricityProviderSettingsViewState.ValidationErrors(
                            region = settings.region(),
                            operatorError = settings.operatorError(),
                            supplierError = settings.supplierError(),
                            customSupplierError = settings.customSupplierError(),
                        )
                    )
                } else {
                    saveElectricityProviderSettings(
                        orderId = orderId,
                        settings = settings
                    )
                    // Navigation to tariff plans happens only after a successful save.
                    emitState(ElectricityProviderSettingsViewState.LoadedData(settings))
                    sendSingleEvent(ElectricityProviderSettingsEvent.OpenTariffPlans(orderId))
                }
            } catch (e: Throwable) {
                sendSingleEvent(ElectricityProviderSettingsEvent.ShowError(e))
                // Restores the form after the Idle emitted above, so the user can retry.
                emitState(ElectricityProviderSettingsViewState.LoadedData(settings))
            }
        }
    }
}
