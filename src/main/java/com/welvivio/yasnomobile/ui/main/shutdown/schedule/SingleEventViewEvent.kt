package com.welvivio.yasnomobile.ui.main.shutdown.schedule

import java.io.Serializable

/**
 * One-off events of the schedule screen: the ones the fragment handles itself (Back, and the group's
 * power-on / power-off slots) and, as subclasses, the view model's ShutdownScheduleEvent.
 */
abstract class SingleEventViewEvent : Serializable {
    data object Back : SingleEventViewEvent()
    data class TimeSlotOn(val group: Int?) : SingleEventViewEvent()
    data class TimeSlotOff(val group: Int?) : SingleEventViewEvent()
}
