package movement

import android.content.ActivityNotFoundException
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.view.MotionEvent
import android.widget.TextView

/**
 * Opens the links of a text on tap, like LinkMovementMethod, but a link that no installed app can
 * open is ignored instead of ending the app.
 */
class SafeLinkMovementMethod : LinkMovementMethod() {

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean =
        try {
            super.onTouchEvent(widget, buffer, event)
        } catch (e: ActivityNotFoundException) {
            true
        }

    companion object {
        private val instance by lazy { SafeLinkMovementMethod() }

        fun getInstance(): MovementMethod = instance
    }
}
