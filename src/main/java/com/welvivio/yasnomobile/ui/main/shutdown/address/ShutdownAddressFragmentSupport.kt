/*
 * Reads display values off the addresses screen's state and builds that screen's navigation
 * actions. The state accessors test for LoadedData or Loading and otherwise fall back to an empty
 * list, VIEW mode or false. Callers can therefore read them in any state without a switch of their
 * own. The directions object only wraps each argument in its action type.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.address

import com.welvivio.domain.models.shutdown.ShutdownAddress
import com.welvivio.yasnomobile.ui.main.shutdown.schedule.ShutdownScheduleViewModel
import com.welvivio.yasnomobile.ui.main.shutdown.schedule_new.ShutdownScheduleNewViewModel
import com.welvivio.core_ui.utils.dpToPx as coreDpToPx

/** The addresses of a loaded state; none in the other states. */
@Suppress("UNCHECKED_CAST")
val AddressUiState.addresses: List<ShutdownAddress>
    get() = (this as? LoadedData)?.addresses as? List<ShutdownAddress> ?: emptyList()

val AddressUiState.addressMode: ShutdownAddressViewModel.AddressMode
    get() = (this as? LoadedData)?.addressMode ?: ShutdownAddressViewModel.AddressMode.VIEW

val AddressUiState.isLoading: Boolean
    get() = this is Loading

/**
 * The import alias makes this body call the core conversion rather than this same-named function.
 */
internal fun Int.dpToPx(): Float = coreDpToPx()

/** The navigation actions of the addresses screen. */
class ShutdownAddressFragmentDirections private constructor() {
    companion object {
        fun actionAddressToScheduleNew(
            scheduleArgument: ShutdownScheduleNewViewModel.ShutdownScheduleNewArgument,
        ): ActionAddressToScheduleNew = ActionAddressToScheduleNew(scheduleArgument)

        fun actionAddressFragmentToScheduleFragment(
            scheduleArgument: ShutdownScheduleViewModel.ShutdownScheduleArgument,
        ): ActionAddressFragmentToScheduleFragment = ActionAddressFragmentToScheduleFragment(scheduleArgument)

        /**
         * A null address is accepted and passed into the directions object as it is.
         */
        fun toAddressAction(address: ShutdownAddress?): ToAddressActionDirections = ToAddressActionDirections(address)
    }
}
