package com.welvivio.core_ui.utils

import android.text.Editable
import android.text.TextWatcher

/**
 * Text watcher built from the callbacks a screen needs; each callback left null is skipped.
 * [onTextChanged] gets the text on every change, [afterTextChanged] and [onAfterTextChanged]
 * get it once the change is applied.
 */
fun MultiTypeTextWatcher(
    onTextChanged: ((CharSequence?) -> Unit)? = null,
    afterTextChanged: ((CharSequence?) -> Unit)? = null,
    onAfterTextChanged: ((Editable?) -> Unit)? = null
): TextWatcher = object : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        onTextChanged?.invoke(s)
    }

    override fun afterTextChanged(s: Editable?) {
        afterTextChanged?.invoke(s)
        onAfterTextChanged?.invoke(s)
    }
}
