package com.welvivio.core_ui.utils

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar

/**
 * The short feedback the screens show: a message or an error in a snackbar on their view, a
 * toast, and the visibility shorthands; written from their callers.
 */

/** Shows [message] in a snackbar on this view. */
fun View.showMessage(message: String) {
    Snackbar.make(this, message, Snackbar.LENGTH_LONG).show()
}

/** Shows the error [message] in a snackbar on this view. */
fun View.showError(message: String) {
    showErrorSnackbar(message)
}

/** Shows [message] in a short snackbar on this view. */
fun View.showSnackbar(message: String) {
    Snackbar.make(this, message, Snackbar.LENGTH_SHORT).show()
}

/** Shows [message] in a snackbar on the fragment's view, its background tinted [backgroundColor]. */
fun Fragment.showSnackbar(message: String, backgroundColor: Int) {
    view?.let { Snackbar.make(it, message, Snackbar.LENGTH_LONG).setBackgroundTint(backgroundColor).show() }
}

/** Shows [message] in a short toast. */
fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/** Hands [result] under [requestKey] to the fragment that listens on this fragment's manager. */
fun Fragment.sendResult(requestKey: String, result: Bundle) {
    parentFragmentManager.setFragmentResult(requestKey, result)
}
