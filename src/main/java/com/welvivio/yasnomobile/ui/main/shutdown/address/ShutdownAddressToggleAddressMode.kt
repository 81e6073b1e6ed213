/*
 * Flips the saved mode between view and edit. It then re-emits the previous addresses with the
 * mode read back from saved state.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.address

import com.welvivio.yasnomobile.ui.main.shutdown.address.ShutdownAddressViewModel.AddressMode

internal suspend fun ShutdownAddressViewModel.toggleAddressMode(prevState: LoadedData) {
    savedState["address_mode"] = if (prevState.addressMode == AddressMode.VIEW) {
        AddressMode.EDIT
    } else {
        AddressMode.VIEW
    }
    emitState(LoadedData(prevState.addresses, currentMode()))
}
