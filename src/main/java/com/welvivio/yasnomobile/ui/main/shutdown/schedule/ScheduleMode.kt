package com.welvivio.yasnomobile.ui.main.shutdown.schedule

/**
 * How the outage schedule screen shows the group's schedule: the whole week, or one day. The
 * view model keeps it in its saved state.
 */
enum class ScheduleMode {
    Week,
    Day,
}
