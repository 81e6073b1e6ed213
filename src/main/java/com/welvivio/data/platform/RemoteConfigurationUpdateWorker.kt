/*
 * Refreshes remote configuration as a background WorkManager job. Hilt supplies the use case, and
 * doWork reaches through its repository to the concrete implementation to call refresh.
 */
package com.welvivio.data.platform

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.welvivio.data.repository.RemoteConfigurationRepositoryImpl
import com.welvivio.domain.use_case.RemoteConfigUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@HiltWorker
internal class RemoteConfigurationUpdateWorker @AssistedInject constructor(
    @Assisted
    appContext: Context,
    @Assisted
    workerParams: WorkerParameters,
    private val refreshRemoteConfigurations: RemoteConfigUseCase,
) : CoroutineWorker(appContext, workerParams) {
    override suspend fun doWork(): Result {
        // Any exception, including one from the cast, maps to retry, so WorkManager reruns the job
        // under its backoff policy with no attempt limit here.
        return try {
            (refreshRemoteConfigurations.remoteConfigurationRepository as RemoteConfigurationRepositoryImpl).refresh()
            Result.success()
        } catch (e: Exception) {
            Result.retry()
        }
    }
}
