package com.welvivio.yasnomobile.ui.energy_order_onboarding.your_objects

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Watches the forecast field at [forecastIndex] of the add/edit screen and sends each amount the
 * user types to the view model (the fragment-side form of InputTextWatcher.java, whose other form
 * is the material TextInputLayout's own watcher).
 */
class InputTextWatcher(
    private val forecastIndex: Int,
    private val editText: EditText,
    private val fragment: YourObjectAddEditFragment
) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        // The updatingForecast flag skips text that the fragment sets itself, so state from the
        // view model is not sent back as an edit.
        if (fragment.updatingForecast) return
        // A null result from parseAmount is sent as amount 0, so the view model never receives a
        // missing amount.
        val amount = fragment.parseAmount(editable?.toString()) ?: 0
        fragment.saveCursorPosition(editText, "cursor_forecast_", forecastIndex, true)
        fragment.createViewModel().updateForecastAmount(forecastIndex, amount, false)
    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
}
