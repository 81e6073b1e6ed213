/*
 * Error callback that, for any non-null throwable, logs the scope's string form to the analytics
 * tracker and ignores null.
 */
package com.welvivio.yasnomobile.ui.main.home

import kotlinx.coroutines.CoroutineScope
import logging.AnalyticsTracker

class WithLogsErrorLogger(private val scope: CoroutineScope) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        error?.let {
            AnalyticsTracker.instance.log(scope.toString())
        }
    }
}
