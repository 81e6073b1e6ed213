package com.welvivio.core_ui.utils

import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.welvivio.yasnomobile.R

/** Shows [message] in a short Snackbar over this view. */
fun View.showSnackbar(message: String) {
    Snackbar.make(this, message, Snackbar.LENGTH_SHORT).show()
}

/** Shows the error's message, or the generic error text when it has none. */
fun View.showErrorSnackbar(throwable: Throwable) {
    val message = throwable.message?.takeIf { it.isNotBlank() }
        ?: context.getString(R.string.something_went_wrong_error)
    showSnackbar(message)
}
