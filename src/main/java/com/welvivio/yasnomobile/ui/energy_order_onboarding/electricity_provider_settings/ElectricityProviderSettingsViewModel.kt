/*
 * Drives the electricity provider settings screen for one order: it loads the order's settings,
 * keeps them in an observable property and republishes them as LoadedData after every change.
 * Loading, region changes and saving all emit Idle first, then call a use case, and end in
 * LoadedData or ValidationErrors. Failures are sent as one-off ShowError events rather than as a
 * state. Each loaded result gets a local custom supplier entry appended by
 * withCustomSupplierOption. Callers adjust the selection through the select and set methods, then
 * call saveElectricityProvidersSettings, which opens the tariff plans when the save succeeds.
 */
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
) : BaseViewModel<ViewState, Effect>(Idle.INSTANCE) {

    /**
     * Compose state read by the screen and written only by this class; when a load or save throws,
     * it keeps its last value.
     */
    var settings by mutableStateOf(ElectricityProviderSettings())
        private set

    /**
     * Fixed pseudo-supplier with id 0 and a localized label, built once and never reassigned; it
     * is appended to each loaded supplier list.
     */
    private val customSupplierOption by mutableStateOf(
        SupplierCompany(
            0,
            context.resources
                .getString(R.string.fragment_electricity_provider_settings_custom_supplier_input_text)
        )
    )

    /**
     * Read on each use, and the !! throws if the saved state has no "orderId". Every read happens
     * inside a try block, so that failure is reported as a ShowError event.
     */
    private val orderId: Int
        get() = savedState.get<Int>("orderId")!!

    init {
        viewModelScope.launch(Dispatchers.Default) {
            emitState(Idle.INSTANCE)
            try {
                settings = loadSettingsUseCase(
                    orderId = orderId,
                    updatedRegion = null
                ).withCustomSupplierOption()
            } catch (e: Throwable) {
                sendSingleEvent(ShowError(e))
            }
            // Runs whether or not the load failed; after an error it publishes the empty default
            // settings, so the screen never stays in Idle.
            emitState(LoadedData(settings))
        }
    }

    // Appends the custom supplier option and selects it when a custom supplier name is already set.
    private fun ElectricityProviderSettings.withCustomSupplierOption(): ElectricityProviderSettings {
        val suppliers = suppliers.toMutableList().also {
            it.add(customSupplierOption)
        }
        return copy(
            suppliers = suppliers,
            currentSupplier = if (newSupplier?.isNotEmpty() == true) {
                customSupplierOption
            } else {
                currentSupplier
            },
        )
    }

    fun setCustomSupplier(customSupplier: String) {
        // Input equal to the stored name returns early, so no duplicate LoadedData is emitted for
        // it.
        if (customSupplier == settings.newSupplier) {
            return
        }
        viewModelScope.launch {
            settings = settings.copy(
                newSupplier = customSupplier
            )
            emitState(LoadedData(settings))
        }
    }

    /**
     * The clear button of the custom supplier input (ViewClickHandler cases 16 and 17): null drops
     * the typed supplier.
     */
    fun setSupplier(customSupplier: String?) {
        viewModelScope.launch {
            // There is no equality check here, unlike setCustomSupplier, so every call re-emits
            // the state.
            settings = settings.copy(newSupplier = customSupplier)
            emitState(LoadedData(settings))
        }
    }

    fun selectRegion(region: Region) {
        viewModelScope.launch {
            emitState(Idle.INSTANCE)
            try {
                // A region change refetches the whole settings object for the order instead of
                // editing the current copy, and the custom entry is appended again.
                settings = loadSettingsUseCase(
                    orderId = orderId,
                    updatedRegion = region
                ).withCustomSupplierOption()
            } catch (e: Throwable) {
                // The settings keep their previous value here, so the LoadedData below shows the
                // data from before the region change.
                sendSingleEvent(ShowError(e))
            }
            emitState(LoadedData(settings))
        }
    }

    fun selectOperator(operator: DistributionSystemOperator) {
        viewModelScope.launch {
            settings = settings.withOperator(operator)
            emitState(LoadedData(settings))
        }
    }

    fun selectSupplier(supplier: SupplierCompany) {
        viewModelScope.launch {
            settings = settings.withSupplier(supplier)
            emitState(LoadedData(settings))
        }
    }

    fun saveElectricityProvidersSettings() {
        viewModelScope.launch {
            emitState(Idle.INSTANCE)
            try {
                // Any one of the three flags blocks the save; ValidationErrors receives them
                // together with the current region, and the distributor flag is passed as
                // supplierError.
                if (settings.hasOperatorError || settings.hasDistributorError || settings.hasCustomSupplierError) {
                    emitState(
                        ValidationErrors(
                            region = settings.currentRegion,
                            operatorError = settings.hasOperatorError,
                            supplierError = settings.hasDistributorError,
                            customSupplierError = settings.hasCustomSupplierError,
                        )
                    )
                } else {
                    saveElectricityProviderSettings(
                        orderId = orderId,
                        settings = settings
                    )
                    // The state returns to LoadedData before the one-off navigation event, which
                    // carries the same order id.
                    emitState(LoadedData(settings))
                    sendSingleEvent(OpenTariffPlans(orderId))
                }
            } catch (e: Throwable) {
                sendSingleEvent(ShowError(e))
                // Emitting LoadedData after a failed save takes the screen out of Idle; the
                // settings are unchanged, so saving can be tried again.
                emitState(LoadedData(settings))
            }
        }
    }
}
