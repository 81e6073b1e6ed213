/*
 * One-off events the shutdown schedule screen reacts to: fall back to the address list, share a
 * file, or show an error carrying its throwable.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.schedule

import java.io.File
import java.io.Serializable

sealed class ShutdownScheduleEvent: SingleEventViewEvent() {
    data object FallbackToAddressList: ShutdownScheduleEvent()
    data class ShareFile(val file: File): ShutdownScheduleEvent()
    data class ShowError(val throwable: Throwable): ShutdownScheduleEvent()
}
