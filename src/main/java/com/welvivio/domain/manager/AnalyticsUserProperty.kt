package com.welvivio.domain.manager

/**
 * A property of the signed-in user that the analytics trackers attach to the events they send.
 * Callers only hand it on to the trackers, which decide what to record.
 */
open class AnalyticsUserProperty
