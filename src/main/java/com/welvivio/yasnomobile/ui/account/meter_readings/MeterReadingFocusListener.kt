/*
 * Switches a reading field between raw digits while it has focus and grouped digits after focus
 * leaves, raising its length limit from 8 to 10 characters.
 */
package com.welvivio.yasnomobile.ui.account.meter_readings

import android.text.InputFilter
import android.view.View
import android.widget.EditText
import com.welvivio.yasnomobile.utils.Utils

class MeterReadingFocusListener: View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        val editText = view as EditText
        val newText = if (hasFocus) {
            val noFormattedText = editText.text.toString().replace(" ", "")
            editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(8))
            noFormattedText
        } else {
            editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(10))
            // Text that is empty or not a whole number returns early, so it stays unformatted
            // while the 10-character limit stays set.
            val integer = editText.text.toString().toIntOrNull() ?: return
            Utils.formatWithPattern("#,###", integer)
        }
        editText.setText(newText)
    }
}
