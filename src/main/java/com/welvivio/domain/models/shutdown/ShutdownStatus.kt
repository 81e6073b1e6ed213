package com.welvivio.domain.models.shutdown

enum class ShutdownStatus {
    ScheduleApplies, WaitingForSchedule, EmergencyShutdowns, NoOutages, NotAvailable, Available, Unknown
}
