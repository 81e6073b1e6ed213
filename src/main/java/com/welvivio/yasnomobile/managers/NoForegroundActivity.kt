/*
 * Foreground-activity provider that always reports none, returning null on every call.
 */
package com.welvivio.yasnomobile.managers

import android.app.Activity

object NoForegroundActivity : () -> Activity? {
    override fun invoke(): Activity? = null
}
