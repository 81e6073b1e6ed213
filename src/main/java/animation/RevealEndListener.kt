package animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.view.View

/**
 * Ends the closing reveal of a screen: once the circle has shrunk to nothing, the revealed view is
 * hidden and the activity finishes without a transition of its own.
 */
class RevealEndListener(
    private val view: View,
    private val activity: Activity,
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        view.visibility = View.INVISIBLE
        activity.finish()
        activity.overridePendingTransition(0, 0)
    }
}
