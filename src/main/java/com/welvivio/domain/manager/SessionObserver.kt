package com.welvivio.domain.manager

/**
 * The periodic refresh of the remote configuration, as the auth use cases call it;
 * PeriodicSyncScheduler implements it.
 */
interface SessionObserver {
    fun stopAutomaticSyncWorker()

    fun schedulePeriodicSync()
}
