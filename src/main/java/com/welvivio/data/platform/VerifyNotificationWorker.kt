/*
 * Sends the device id, the push token and a code from input data to the backend for verification,
 * as a WorkManager job. On success it logs and zeroes the failure count held on JobCounter. On
 * failure it retries until that count passes three, then fails with the code, token and error text
 * as output.
 */
package com.welvivio.data.platform

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import logging.logger
import app.remote.api.NotificationsApi
import com.welvivio.data.remote.dto.notifications.UserPushDataDto
import com.welvivio.data.remote.utils.unwrapResponse
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import device.getDeviceId as deviceIdOf

@HiltWorker
internal class VerifyNotificationWorker @AssistedInject constructor(
    @Assisted
    private val appContext: Context,
    @Assisted
    private val workerParameters: WorkerParameters,
    private val notificationApi: NotificationsApi,
) : CoroutineWorker(appContext, workerParameters) {

    override suspend fun doWork(): Result {
        return try {
            // A missing token or code is sent as an empty string rather than stopping the job.
            notificationApi.verifyUserPush(
                UserPushDataDto(
                    deviceId = appContext.deviceIdOf(),
                    token = workerParameters.inputData.getString("token") ?: "",
                    hashData = workerParameters.inputData.getString("code") ?: "",
                )
            ).unwrapResponse()
            logger.info(message = "Successfully verified token with ${workerParameters.inputData.getString("code") ?: ""}")
            JobCounter.counter.set(0)
            return Result.success()
        } catch (e: Exception) {
            logger.error(message = "Failed to verify token: $e")
            // Gives up once more than three attempts have failed
            if (JobCounter.counter.incrementAndGet() > 3) {
                // After incrementing from zero, counts 1 to 3 retry. Only the fourth consecutive
                // failure reaches this branch.
                val data = Data.Builder()
                    .putString("code", workerParameters.inputData.getString("code") ?: "")
                    .putString("token", workerParameters.inputData.getString("token") ?: "")
                    .putString("error-message", e.message)
                    .build()
                Result.failure(data)
            } else Result.retry()
        }
    }
}
