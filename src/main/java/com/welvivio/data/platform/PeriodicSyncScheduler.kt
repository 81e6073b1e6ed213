package com.welvivio.data.platform

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import com.welvivio.domain.manager.SessionObserver

/**
 * The periodic refresh of the remote configuration (RemoteConfigurationUpdateWorker) in WorkManager.
 * WorkManager tags each request with its worker's class name, so the tag finds every such request.
 */
class PeriodicSyncScheduler(
    private val context: Context,
) : SessionObserver {

    override fun stopAutomaticSyncWorker() {
        WorkManager.getInstance(context)
            .cancelAllWorkByTag(RemoteConfigurationUpdateWorker::class.java.name)
    }

    /**
     * Enqueues the refresh once under the worker's name, at the shortest period WorkManager allows;
     * a request already enqueued is kept, so signing in again does not restart its period.
     */
    override fun schedulePeriodicSync() {
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
            RemoteConfigurationUpdateWorker::class.java.name,
            ExistingPeriodicWorkPolicy.KEEP,
            PeriodicWorkRequestBuilder<RemoteConfigurationUpdateWorker>(
                PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS, TimeUnit.MILLISECONDS
            ).build()
        )
    }
}
