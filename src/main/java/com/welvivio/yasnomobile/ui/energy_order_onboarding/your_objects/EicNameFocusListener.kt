/*
 * Handles focus changes for three fields, chosen by mode: 0 is the EIC field, 1 is the name field,
 * and any other value is forwarded to BottomPaymentView's amount field. For modes 0 and 1, the
 * owner is cast to YourObjectAddEditFragment. Its updating flag is raised around the programmatic
 * setText calls and the cursor restore, then lowered.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.your_objects

import android.text.InputFilter
import android.view.View
import android.widget.EditText
import com.welvivio.yasnomobile.ui.base.payment.BottomPaymentView
import com.welvivio.yasnomobile.utils.AppHelpers

class EicNameFocusListener(
    private val owner: Any,
    private val editText: EditText,
    private val mode: Int
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (mode) {
            0 -> {
                val self = owner as YourObjectAddEditFragment
                self.updatingEic = true
                // Spaces are stripped, so "62Z 123" becomes "62Z123".
                val input = (view as EditText).text.toString().replace(" ", "").trim()
                if (hasFocus) {
                    // В фокусе: показываем значение без форматирования
                    editText.filters = arrayOf(InputFilter.LengthFilter(16))
                    // An empty field is prefilled with "62Z", and the cursor is moved to its end.
                    val textToShow = input.ifEmpty { "62Z" }
                    editText.setText(textToShow)
                    editText.setSelection(textToShow.length)
                } else {
                    // Фокус потерян: применяем форматирование
                    editText.filters = arrayOf()
                    val maskFilled = AppHelpers.formatWithMask(input, "[___] [___] [___] [___] [____]")
                    editText.setText(maskFilled.formattedText.text)
                    val viewModel = self.createViewModel()
                    // The view model receives the raw unformatted input, not the masked text.
                    viewModel.updateEic(input, true)
                }
                self.restoreCursor(editText, "cursor_eic")
                self.updatingEic = false
            }
            1 -> {
                val self = owner as YourObjectAddEditFragment
                self.updatingName = true
                val input = (view as EditText).text.toString()
                if (!hasFocus) {
                    val viewModel = self.createViewModel()
                    viewModel.updateName(input, true)
                }
                // The text is set back to its own value on both focus gain and focus loss.
                editText.setText(input)
                self.restoreCursor(editText, "cursor_name")
                self.updatingName = false
            }
            else -> {
                // BottomPaymentView amount field
                BottomPaymentView.onAmountFocusChanged(owner as BottomPaymentView, editText, hasFocus)
            }
        }
    }
}
