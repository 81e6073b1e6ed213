package com.welvivio.yasnomobile.ui.main.shutdown.address

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.features.FeatureToggles
import com.welvivio.domain.models.shutdown.ShutdownAddress
import com.welvivio.domain.use_case.shutdowns.ShutdownFlowSelector
import com.welvivio.domain.use_case.shutdowns.ShutdownRepositories
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import kotlinx.coroutines.launch
import com.welvivio.yasnomobile.ui.main.shutdown.address.deleteAddress as deleteAddressNow
import com.welvivio.yasnomobile.ui.main.shutdown.address.loadAddresses as loadAddressesNow
import com.welvivio.yasnomobile.ui.main.shutdown.address.toggleAddressMode as toggleAddressModeNow

/**
 * The user's outage schedule addresses. The list and the view/edit mode are kept in the saved
 * state ("address_list", "address_mode"), so they survive the process; the loading, the mode switch
 * and the deletion run in ShutdownAddressLoadAddresses.kt, ShutdownAddressToggleAddressMode.kt and
 * ShutdownAddressDeleteAddress.kt.
 */
class ShutdownAddressViewModel(
    val savedState: SavedStateHandle,
    val addressesUseCase: ShutdownFlowSelector,
    val shutdownRepositories: ShutdownRepositories,
    val features: FeatureToggles,
) : BaseViewModel<AddressUiState, AddressEffect>(Initial.INSTANCE) {

    enum class AddressMode { VIEW, EDIT }

    /** Whether the newer outage API serves the addresses; the toggle is read once. */
    val isNewApi: Lazy<Boolean> = lazy { computeNewApi() }

    val addressMode: AddressMode get() = currentMode()

    fun currentMode(): AddressMode = savedState.get<AddressMode>("address_mode") ?: AddressMode.VIEW

    fun currentAddresses(): List<ShutdownAddress> = savedState.get<List<ShutdownAddress>>("address_list") ?: emptyList()

    fun getAddresses(): List<ShutdownAddress> = currentAddresses()

    /** Keeps a loaded list and shows it in the current mode. */
    @Suppress("UNCHECKED_CAST")
    suspend fun populateWithAddresses(addresses: Any?) {
        savedState["address_list"] = addresses as List<ShutdownAddress>
        emitState(LoadedData(currentAddresses(), currentMode()))
    }

    fun loadAddresses() {
        viewModelScope.launch { loadAddressesNow() }
    }

    /** Switches between viewing and editing; does nothing until the list is loaded. */
    fun toggleMode() {
        val loaded = stateReadOnly.value as? LoadedData ?: return
        viewModelScope.launch { toggleAddressModeNow(loaded) }
    }

    /** Deletes an address on the server and drops it from the list; a failure is reported once. */
    fun deleteAddress(addressId: Int) {
        viewModelScope.launch { deleteAddressNow(addressId) }
    }
}
