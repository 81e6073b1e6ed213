package com.welvivio.yasnomobile.managers

import com.welvivio.data.local.SettingsStorage
import com.welvivio.data.local.SettingsStorageImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import config.RemoteConfigRepository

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
        val sessionSeconds: String = repository.getSettingValue("FeedbackSessionSeconds", false) ?: return delay(5000).run { initParams() }
        val firstReviewDays: String = repository.getSettingValue("FeedbackFirstReviewDays", false) ?: return
        val reviewDays: String = repository.getSettingValue("FeedbackReviewDays", false) ?: return

        // Converts days to milliseconds, e.g. 7 days = 604,800,000 ms.
        showCsiDelay = reviewDays.toLong() * 24 * 60 * 60 * 1000

        // Stored time of the next CSI prompt, if any
        val storedDeadline = (localStore as SettingsStorageImpl).dataStore.data.first()[SettingsStorageImpl.csiDateKey]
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

// The setter lives on SettingsStorageImpl, the store behind every SettingsStorage.
private suspend fun SettingsStorage.setNextShowCsi(value: Long) = (this as SettingsStorageImpl).setNextShowCsi(value)
