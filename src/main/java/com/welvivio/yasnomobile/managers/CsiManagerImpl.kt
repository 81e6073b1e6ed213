package com.welvivio.yasnomobile.managers

import androidx.datastore.core.q_2
import com.welvivio.data.local.SettingsStorage
import com.welvivio.data.local.SettingsStorageImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import remoteconfig.RemoteConfigRepository

class CsiManagerImpl(private val repository: RemoteConfigRepository, private val localStore: SettingsStorage) {
    private var baseTime: Long? = null
    private var deadline: Long? = null
    private var showCsiDelay: Long? = null
    private var pendingDelay: Long = 0L


    suspend fun initParams() {
        // If the session setting is missing, this waits 5 s and falls back to loadParams. If
        // either day setting is missing, nothing is set.
        val sessionSeconds: String = repository.getString("FeedbackSessionSeconds") ?: return delay(5000).run { loadParams() }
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

    suspend fun setShowCsi(nextShowCsi: Long) {
        (localStore as SettingsStorageImpl).setNextShowCsi(nextShowCsi + System.currentTimeMillis())
        cancelTimer()
        baseTime = null
        loadParams()
        pendingDelay = System.currentTimeMillis()
    }
}
