package logging

import timber.log.Timber

/**
 * The app's log. A line goes to Timber under the tag set just before it, or Timber's own tag when
 * none was set.
 */
val logger: AppLogger = AppLogger()

class AppLogger {
    private var tag: String? = null

    fun tag(tag: String) {
        this.tag = tag
    }

    fun info(message: String) {
        tree().i(message)
    }

    fun error(message: String) {
        tree().e(message)
    }

    private fun tree(): Timber.Tree {
        val current = tag
        tag = null
        return if (current != null) Timber.tag(current) else Timber.asTree()
    }

    companion object {
        // One line to the app's log, under Timber's own tag.
        fun log(message: String) {
            logger.info(message)
        }
    }
}
