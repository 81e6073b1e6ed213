package com.welvivio.yasnomobile.utils

import android.view.KeyEvent
import android.widget.TextView

/**
 * Hands an editor action (the keyboard's action key) to [onAction] with the edited view; what
 * [onAction] returns tells whether the action was handled.
 */
class EditorActionListener(
    private val onAction: (TextView) -> Boolean
) : TextView.OnEditorActionListener {

    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        return onAction(view)
    }
}
