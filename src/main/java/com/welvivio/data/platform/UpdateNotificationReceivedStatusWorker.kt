/*
 * Reports to the backend that a set of notifications was received, running as a WorkManager job.
 * doWork reads the ids and source from input data, posts them through the notifications API and
 * logs each outcome. A failure count kept on RequestCounter, outside the worker, decides between
 * retrying and giving up, and it is set back to zero after a success.
 */
package com.welvivio.data.platform

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import logging.logger
import app.remote.api.NotificationsApi
import com.welvivio.data.remote.dto.notifications.MarkReceivedDto
import com.welvivio.data.remote.utils.unwrapResponse
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@HiltWorker
internal class UpdateNotificationReceivedStatusWorker @AssistedInject constructor(
    @Assisted
    appContext: Context,
    @Assisted
    private val workerParameters: WorkerParameters,
    private val notificationApi: NotificationsApi,
) : CoroutineWorker(appContext, workerParameters) {

    override suspend fun doWork(): Result {
        val ids = getIds()
        val source = getSource()

        return try {
            logger.tag("Notifications")
            logger.info(
                message = "Trying to updated statuses for ${ids.formatIntArray()} to $source , ATTEMPT#${RequestCounter.counter.get()}",
            )
            notificationApi.markNotificationsReceived(
                MarkReceivedDto(
                    ids.toList(),
                    source,
                )
            ).unwrapResponse()
            logger.tag("Notifications")
            logger.info(
                message = "Successfully updated statuses for ${ids.formatIntArray()} to $source",
            )
            // The count lives on RequestCounter rather than on this worker, so zeroing it here
            // means the next run starts its attempts from zero.
            RequestCounter.counter.set(0)
            return Result.success()

        } catch (e: Exception) {
            logger.tag("Notifications")
            logger.error("Failed to update statuses for ${ids.formatIntArray()} to $source ( $e )")
            // Gives up once more than three attempts have failed
            if (RequestCounter.counter.incrementAndGet() > 3) {
                // With the counter starting at zero, failures one to three see 1, 2 and 3 and
                // retry. The fourth sees 4 and ends the work, passing the ids, the source and the
                // error text as output data.
                val data = workDataOf(
                    "ids" to ids,
                    "source" to source,
                    "error-message" to e.message,
                )
                Result.failure(data)
            } else Result.retry()
        }
    }

    /**
     * The cast expects a boxed Array<Int>. A missing key or any other type yields an empty array
     * rather than an error.
     */
    @Suppress("UNCHECKED_CAST")
    private fun getIds() = workerParameters.inputData.keyValueMap["ids"]
        .let { it as? Array<Int> }
        ?.toIntArray()
        ?: intArrayOf()

    private fun getSource() = workerParameters.inputData.getString("source") ?: ""

    companion object {
        private fun IntArray.formatIntArray() = joinToString(separator = ",", prefix = "[", postfix = "]")
    }
}
