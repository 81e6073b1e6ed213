package com.welvivio.core_ui.utils

import android.view.View
import com.google.android.material.snackbar.Snackbar

/** Shows [message] in a long snackbar over this view's screen. */
fun View.showErrorSnackbar(message: String) {
    Snackbar.make(this, message, Snackbar.LENGTH_LONG).show()
}
