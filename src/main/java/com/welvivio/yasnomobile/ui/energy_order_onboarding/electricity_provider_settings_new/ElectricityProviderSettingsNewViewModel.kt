/*
 * Holds and edits the electricity provider settings of one order for a Compose screen. Settings
 * are loaded by the use case for the order id in the saved state, extended with a locally built
 * custom supplier entry, kept in Compose state and republished as LoadedData after every change.
 * Loads and saves first emit Idle, then LoadedData or, on a rejected save, ValidationErrors. Any
 * thrown error becomes a ShowError one-off event, and a successful save sends OpenTariffPlans.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_provider_settings_new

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
import com.welvivio.domain.use_case.energy_orders.providers.EnergyProvidersFactory
import com.welvivio.domain.use_case.energy_orders.providers.GetElectricityProviderSettings
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ElectricityProviderSettingsNewViewModel(
    val loadSettingsUseCase: GetElectricityProviderSettings,
    val saveElectricityProviderSettings: EnergyProvidersFactory,
    val savedState: SavedStateHandle,
    context: Context
): BaseViewModel<ViewState, Effect>(Idle.INSTANCE) {

    /**
     * Read on every access rather than cached. The !! throws if the key is absent, and since every
     * use sits inside runCatching, that surfaces as ShowError.
     */
    private val orderId
        get() = savedState.get<Int>("orderId")!!

    /**
     * Starts as default-constructed settings, so the screen shows these until loading finishes, or
     * after a failed first load.
     */
    private val settingsState = mutableStateOf(ElectricityProviderSettings())
    var settings by settingsState
        private set

    /**
     * Built once from the constructor's context, with id 0 and a label from resources. It is the
     * entry appended to each loaded supplier list.
     */
    private val customSupplierOptionState = mutableStateOf(
        SupplierCompany(
            id = 0,
            name = context.resources.getString(
                R.string.fragment_electricity_provider_settings_custom_supplier_input_text
            )
        )
    )
    private val customSupplierOption by customSupplierOptionState

    init {
        // Runs on the IO dispatcher, so the settings property is written from there.
        viewModelScope.launch(Dispatchers.IO) {
            emitState(Idle.INSTANCE)
            runCatching {
                val settings = loadSettingsUseCase(orderId, null)
                // The qualified name targets the property, because the local val settings shadows
                // it.
                this@ElectricityProviderSettingsNewViewModel.settings = settings.withCustomSupplierOption()
            }.onFailure {
                sendSingleEvent(ShowError(it))
            }
            // Also reached after a failure, publishing whatever settings held before, which is the
            // default on the first load.
            emitState(LoadedData(settings))
        }
    }

    // Appends the custom supplier option and selects it when a custom supplier name is already set.
    private fun ElectricityProviderSettings.withCustomSupplierOption(): ElectricityProviderSettings {
        // Example: suppliers [A, B] with newSupplier "X" give [A, B, custom] with custom selected.
        // With newSupplier null or "", the current supplier is kept.
        val suppliers = suppliers.toMutableList()
        suppliers.add(customSupplierOption)
        val customSupplier = newSupplier

        return this.copy(
            suppliers = suppliers,
            currentSupplier = if (customSupplier.isNullOrEmpty()) {
                currentSupplier
            } else {
                customSupplierOption
            }
        )
    }

    fun setCustomSupplier(customSupplier: String) {
        // Skips the copy and the emit when the text is unchanged, for example on repeated
        // callbacks with the same value.
        if (customSupplier == settings.newSupplier) return

        viewModelScope.launch {
            settings = settings.copy(newSupplier = customSupplier)
            emitState(LoadedData(settings))
        }
    }

    /**
     * The clear button of the custom supplier input (ViewClickHandler cases 16 and 17): null drops
     * the typed supplier.
     */
    fun setSupplier(customSupplier: String?) {
        viewModelScope.launch {
            settings = settings.copy(newSupplier = customSupplier)
            emitState(LoadedData(settings))
        }
    }

    /**
     * Selections replace settings with a derived copy and republish it. Nothing is persisted until
     * saveElectricityProvidersSettings runs.
     */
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

    fun selectRegion(region: Region) {
        viewModelScope.launch {
            emitState(Idle.INSTANCE)
            runCatching {
                // Reloading for a region replaces the whole settings, including earlier
                // selections, and re-adds the custom option. On failure, the previous settings are
                // shown again.
                val newSettings = loadSettingsUseCase(orderId, region)
                settings = newSettings.withCustomSupplierOption()
            }.onFailure {
                sendSingleEvent(ShowError(it))
            }
            emitState(LoadedData(settings))
        }
    }

    fun saveElectricityProvidersSettings() {
        viewModelScope.launch {
            emitState(Idle.INSTANCE)
            runCatching {
                // A single snapshot feeds both the checks and the reported errors.
                val currentSettings = settings
                with(currentSettings) {
                    if (hasOperatorError || hasRegionError || hasDistributorError) {
                        // Leaves runCatching early, so ValidationErrors stays the final state:
                        // nothing is saved, and neither LoadedData nor navigation follows.
                        // supplierError is taken from hasDistributorError.
                        return@runCatching emitState(
                            ValidationErrors(
                                selectedOperator = currentOperator,
                                operatorError = hasOperatorError,
                                regionError = hasRegionError,
                                supplierError = hasDistributorError
                            )
                        )
                    }
                }

                // Saves through the repository held by the factory, passing the live settings,
                // whose supplier list still contains the custom option.
                saveElectricityProviderSettings.onboardingRepository.saveElectricityProviderSettings(orderId, settings)
                emitState(LoadedData(settings))
                sendSingleEvent(OpenTariffPlans(orderId))
            }.onFailure {
                // After reporting the error, the screen returns to the editable LoadedData state.
                sendSingleEvent(ShowError(it))
                emitState(LoadedData(settings))
            }
        }
    }
}
