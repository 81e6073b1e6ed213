/*
 * A sealed, Serializable set of events: returning to the address list, picking among addresses at
 * a selected index, showing a Throwable as an error and sharing a File.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.schedule_new

import com.welvivio.domain.models.shutdown.ShutdownAddress

import java.io.File
import java.io.Serializable

sealed class ShutdownScheduleNewEvent: Serializable {
    data object GoBackToAddressList : ShutdownScheduleNewEvent()

    data class ShowAddressSelection(
        val addresses: List<ShutdownAddress>,
        val selectedIndex: Int
    ) : ShutdownScheduleNewEvent()

    data class ShowError(val throwable: Throwable) : ShutdownScheduleNewEvent()

    data class ShareFile(val file: File) : ShutdownScheduleNewEvent()
}
