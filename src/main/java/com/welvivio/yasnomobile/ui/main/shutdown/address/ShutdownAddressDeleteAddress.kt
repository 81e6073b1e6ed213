/*
 * Deletes one address through the backend that isNewApi selects. It then removes every saved entry
 * with that id and leaves edit mode if the list is now empty. Success or failure goes out as a
 * one-off event.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.address

import com.welvivio.data.remote.utils.unwrapResponse
import com.welvivio.data.repository.BlackoutRepositoryImpl
import com.welvivio.yasnomobile.ui.main.shutdown.address.ShutdownAddressViewModel.AddressMode

internal suspend fun ShutdownAddressViewModel.deleteAddress(addressId: Int) {
    emitState(Loading.INSTANCE)
    try {
        if (isNewApi.value) {
            unwrapResponse((shutdownRepositories.blackoutRepository as BlackoutRepositoryImpl).blackoutApi.deleteShutdownAddress(addressId))
        } else {
            shutdownRepositories.shutdownRepository.deleteAddress(addressId)
        }
        savedState["address_list"] =
            currentAddresses().filter { it.id != addressId }
        // Leave edit mode once the last address is gone
        if (currentAddresses().isEmpty()) {
            savedState["address_mode"] = AddressMode.VIEW
        }
        sendSingleEvent(NoError.INSTANCE)
    } catch (t: Throwable) {
        sendSingleEvent(ShowError(t))
    }
    // This runs after success and failure alike, so the loading state always ends. After a
    // failure, the list is unchanged.
    emitState(LoadedData(currentAddresses(), currentMode()))
}
