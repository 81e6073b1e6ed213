package com.welvivio.yasnomobile.ui.main.shutdown.schedule

import logging.AnalyticsTracker

/**
 * Records that a power-on or power-off slot of a shutdown group's schedule was reached.
 */
object Occurance {
    fun schedule(group: Int?) {
        AnalyticsTracker.tag("shutdown_schedule").d("slot occurance for group $group")
    }
}
