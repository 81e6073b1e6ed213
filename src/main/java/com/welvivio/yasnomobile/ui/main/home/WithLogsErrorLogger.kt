package com.welvivio.yasnomobile.ui.main.home

import kotlinx.coroutines.f0_2
import logging.AnalyticsTracker

class WithLogsErrorLogger(private val scope: f0_2) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        // A null error logs nothing; any error logs the scope's text.
        error?.let {
            AnalyticsTracker.instance.log(scope.toString())
        }
    }
}
