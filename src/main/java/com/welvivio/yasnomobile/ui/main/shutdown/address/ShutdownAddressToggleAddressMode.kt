package com.welvivio.yasnomobile.ui.main.shutdown.address

internal suspend fun ShutdownAddressViewModel.toggleAddressMode(prevState: LoadedData) {
    // Flips the mode shown in prevState, not the saved value.
    savedState["address_mode"] = if (prevState.addressMode == AddressMode.VIEW) {
        AddressMode.EDIT
    } else {
        AddressMode.VIEW
    }
    // Addresses come from prevState and are not reloaded.
    emitState(LoadedData(addresses = prevState.addresses, addressMode = currentMode()))
}
