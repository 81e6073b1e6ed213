/*
 * Maps a tracker to the simple name of its runtime class, as text for joining tracker lists.
 */
package com.welvivio.yasnomobile.analytics

import com.welvivio.domain.manager.AnalyticsTracker

private object LogEventServicesString : Function1<AnalyticsTracker, CharSequence> {
    override fun invoke(tracker: AnalyticsTracker): CharSequence {
        return tracker.javaClass.simpleName
    }
}
