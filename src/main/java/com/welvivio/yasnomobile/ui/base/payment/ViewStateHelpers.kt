package com.welvivio.yasnomobile.ui.base.payment

import android.text.TextWatcher
import android.widget.CompoundButton
import android.widget.EditText

/** Sets the text without [watcher] hearing it: the watcher is taken off, the text set, the watcher put back. */
fun EditText.setTextWithWatcher(text: CharSequence, watcher: TextWatcher) {
    removeTextChangedListener(watcher)
    setText(text)
    addTextChangedListener(watcher)
}

/** Sets the check without [listener] hearing it: the listener is taken off, the check set, the listener put back. */
fun CompoundButton.setCheckedWithListener(checked: Boolean, listener: CompoundButton.OnCheckedChangeListener) {
    setOnCheckedChangeListener(null)
    isChecked = checked
    setOnCheckedChangeListener(listener)
}
