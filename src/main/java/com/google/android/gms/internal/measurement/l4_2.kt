package com.google.android.gms.internal.measurement

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import com.welvivio.yasnomobile.R

/**
 * The app's snackbar helper that the shrinker moved into this package.
 */
object l4_2 {
    /** Shows [message] in a long snackbar over the screen of [view]. */
    @JvmStatic
    fun y(view: View, message: String) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
    }

    /**
     * Shows the message of [throwable] in a long snackbar over the screen of [view]; one without a
     * message shows the generic error text.
     */
    @JvmStatic
    fun z(view: View, throwable: Throwable?) {
        y(view, throwable?.localizedMessage ?: view.context.getString(R.string.something_went_wrong_text))
    }

    /**
     * Sets [text] on [textView] with the first occurrence of [part] made clickable: a tap on it
     * runs [onClick]. Where [part] is not in [text], the text is set without a link.
     */
    @JvmStatic
    fun u(textView: TextView, text: String, part: String, onClick: () -> Unit) {
        val spannable = SpannableString(text)
        val start = text.indexOf(part)
        if (start >= 0 && part.isNotEmpty()) {
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = onClick()
            }, start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
        textView.text = spannable
    }
}
