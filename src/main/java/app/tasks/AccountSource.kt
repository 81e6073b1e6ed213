package app.tasks

import repositories.ShutdownRepository
import repository.BlackoutRepository

/**
 * The two sources of an outage address's two-day plan (today and tomorrow) that the new outage
 * schedule screen reads: planRepository on the older outage API, newPlanRepository on the newer
 * one.
 */
class AccountSource(
    @JvmField val planRepository: ShutdownRepository,
    @JvmField val newPlanRepository: BlackoutRepository,
)
