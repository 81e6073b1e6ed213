package com.welvivio.yasnomobile.managers

import androidx.datastore.core.q_2
import com.welvivio.data.local.SettingsStorage
import com.welvivio.data.local.SettingsStorageImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import repositories.RemoteConfigRepository

/**
 * The coroutine half of CsiManager: CsiManager.initParams and setShowCsi launch these on the
 * global scope, and they read and set CsiManager's fields.
 */
fun CsiManager.launchInitParams() {
    GlobalScope.launch { loadCsiParams() }
}

fun CsiManager.launchSetShowCsi(nextShowCsi: Long) {
    GlobalScope.launch { storeShowCsi(nextShowCsi) }
}

    private suspend fun CsiManager.loadCsiParams() {
        // If the session setting is missing, this waits 5 s and falls back to initParams. If
        // either day setting is missing, nothing is set.
        val sessionSeconds: String = repository.getString("FeedbackSessionSeconds") ?: return delay(5000).run { initParams() }
        val firstReviewDays: String = repository.getString("FeedbackFirstReviewDays") ?: return
        val reviewDays: String = repository.getString("FeedbackReviewDays") ?: return

        // Converts days to milliseconds, e.g. 7 days = 604,800,000 ms.
        showCsiDelay = reviewDays.toLong() * 24 * 60 * 60 * 1000

        // Stored time of the next CSI prompt, if any
        val storedDeadline = q_2((localStore as SettingsStorageImpl).dataStore.data, 3).first() as Long?
        if (storedDeadline == null) {
            // With no stored deadline, the first prompt is set firstReviewDays from now and
            // persisted, so later launches reuse it.
            deadline = System.currentTimeMillis() + firstReviewDays.toLong() * 24 * 60 * 60 * 1000
            deadline?.let { localStore.setNextShowCsi(it) }
        } else {
            deadline = storedDeadline
        }
        baseTime = (sessionSeconds.toLong() * 1000)
        withContext(Dispatchers.Main) { scheduleCallback() }
    }

    private suspend fun CsiManager.storeShowCsi(nextShowCsi: Long) {
        (localStore as SettingsStorageImpl).setNextShowCsi(nextShowCsi + System.currentTimeMillis())
        cancelTimer()
        baseTime = null
        initParams()
        pendingDelay = System.currentTimeMillis()
    }
