package com.welvivio.data.platform

import android.content.Context
import androidx.work.WorkManager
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
}
