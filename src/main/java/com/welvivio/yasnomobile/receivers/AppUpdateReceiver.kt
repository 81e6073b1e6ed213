/*
 * Handles the broadcast for this app's own package being replaced by asking the version manager to
 * update versions, and logs an update event when that call returns a value.
 */
package com.welvivio.yasnomobile.receivers

import android.content.Context
import android.content.Intent
import com.welvivio.domain.manager.AnalyticsTracker
import com.welvivio.domain.manager.StateListener
import com.welvivio.yasnomobile.analytics.AppUpdateEvent
import com.welvivio.yasnomobile.managers.VersionManagerImpl
import com.welvivio.yasnomobile.utils.launchGoAsync
import javax.inject.Inject

class AppUpdateReceiver : HiltAppUpdateReceiver() {
    @Inject lateinit var analyticsService: AnalyticsTracker
    /**
     * Typed as StateListener, but the update path casts it to VersionManagerImpl, so any other
     * bound implementation fails there.
     */
    @Inject lateinit var versionManager: StateListener

    override fun onReceive(context: Context, intent: Intent) {
        // Calling super first lets the base class fill the injected fields before they are read.
        super.onReceive(context, intent)
        launchGoAsync {
            when (intent.action) {
                // A null result from updateVersions logs nothing; every other action is ignored.
                Intent.ACTION_MY_PACKAGE_REPLACED -> {
                    (versionManager as VersionManagerImpl).updateVersions()
                        ?.let { analyticsService.logEvent(AppUpdateEvent(it)) }
                }
                else -> {

                }
            }
        }
    }
}
