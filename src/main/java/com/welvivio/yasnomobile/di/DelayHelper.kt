package com.welvivio.yasnomobile.di

import com.welvivio.yasnomobile.App
import kotlinx.coroutines.delay
import android.app.Activity

object DelayHelper {
    // Ждем пока не будет заполнено в App::currentActivity
    suspend fun waitOrNull(holder: ContextHolder, timeoutMillis: Long): Activity? {
        val startTime = System.currentTimeMillis()

        // Polls every 100 ms. The timeout is checked only between polls, so the wait can run past
        // it by up to one delay.
        while ((holder.context as? App)?.currentActivity !is Activity) {
            if (System.currentTimeMillis() - startTime > timeoutMillis) {
                return null // Истек таймаут, Activity так и не появилась
            }
            delay(100)
        }

        return (holder.context as? App)?.currentActivity as? Activity
    }
}
