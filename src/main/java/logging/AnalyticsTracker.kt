package logging

/**
 * The log facade the screens, the payment blocks and the push handling call (some still import
 * it as tracking.AnalyticsTracker), written from those callers. It writes through the app's one
 * tagged log, [logger]: tag(...) names the next line, log/d/logD/logDebug/logTrace write an info
 * line, error/logError an error line. tree, instance, logTree and tracker are this same facade under the
 * names its callers use.
 */
object AnalyticsTracker {
    val tree: AnalyticsTracker get() = this
    val instance: AnalyticsTracker get() = this
    val logTree: AnalyticsTracker get() = this
    val tracker: AnalyticsTracker get() = this

    fun tag(tag: String): AnalyticsTracker {
        logger.tag(tag)
        return this
    }

    fun log(message: String) = logger.info(message)

    fun d(message: String) = log(message)

    fun logD(message: String) = log(message)

    fun logDebug(message: String) = log(message)

    fun logTrace(message: String) = log(message)

    fun error(message: String) = logger.error(message)

    fun logError(throwable: Throwable) = logger.error(throwable.stackTraceToString())
}
