/*
 * Logs any event, including null, at debug level through Timber.
 */
package com.welvivio.yasnomobile.ui.base

import timber.log.Timber

class SingleEventLogger {

     operator fun invoke(event: Any?) {
        Timber.d("???:  EVENT: $event")
    }

}
