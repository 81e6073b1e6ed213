package com.google.android.gms.internal.measurement

import android.view.View
import com.google.android.material.snackbar.Snackbar

/**
 * The app's snackbar helper that the shrinker moved into this package.
 */
object l4_2 {
    /** Shows [message] in a long snackbar over the screen of [view]. */
    @JvmStatic
    fun y(view: View, message: String) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
    }
}
