/*
 * Works as a callback that writes into a mutable property map; each key set here replaces any
 * value of the same name already in it.
 */
package com.welvivio.yasnomobile.analytics

import com.welvivio.domain.manager.AnalyticsEvent
import com.welvivio.yasnomobile.managers.VersionManagerImpl

// Adds the current screen, timestamp, device id and app version to every logged event.
private class LogEventModifiedEvent(
    private val analyticsEvent: AnalyticsEvent,
    private val dispatcher: AnalyticsServicesManager
) : Function1<MutableMap<String, Any?>, Unit> {
    override fun invoke(properties: MutableMap<String, Any?>) {
        // This must run first so a screen-view event carries its own screen, and later events
        // reuse that screen until the next screen view.
        if (analyticsEvent is ScreenViewEvent) {
            dispatcher.currentScreen = analyticsEvent.screen
        }

        // No screen fields are added before any screen has been recorded.
        dispatcher.currentScreen?.let { screen ->
            properties.putAll(screen.asMap())
        }

        properties["event_timestamp_custom"] = System.currentTimeMillis()
        properties["device_id"] = dispatcher.deviceId
        // The cast requires versionManager to be a VersionManagerImpl; any other implementation
        // throws ClassCastException here.
        properties["app_version_def_curr_custom"] =
            VersionManagerImpl.getAppVersionName((dispatcher.versionManager as VersionManagerImpl).appContext)
        properties["app_version_build_curr_custom"] =
            VersionManagerImpl.getAppVersionCode((dispatcher.versionManager as VersionManagerImpl).appContext)
    }
}
