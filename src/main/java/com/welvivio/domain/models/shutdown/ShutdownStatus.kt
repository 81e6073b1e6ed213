package com.welvivio.domain.models.shutdown

/**
 * The order is the app's: ShutdownCardViewHolder switches on ordinal() (0 NoOutages, 1
 * ScheduleApplies, 2 EmergencyShutdowns, 3 WaitingForSchedule, 4 Unknown). Keep it.
 */
enum class ShutdownStatus {
    NoOutages, ScheduleApplies, EmergencyShutdowns, WaitingForSchedule, Unknown, NotAvailable, Available
}
