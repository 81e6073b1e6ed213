/*
 * Parses the forecast amount field on focus change and sends it to the view model for itemId when
 * focus leaves. It then restores the cursor under a per-item key and rewrites the field from the
 * parsed value, with updatingForecast raised during the work.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.your_objects

import android.view.View
import android.widget.EditText

class ForecastAmountFocusListener(
    private val itemId: Int,
    private val editText: EditText,
    private val fragment: YourObjectAddEditFragment
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        fragment.updatingForecast = true
        // Empty or unparsable text becomes 0, and that 0 is both sent and written back.
        val input = fragment.parseAmount((view as EditText).text.toString()) ?: 0

        if (!hasFocus) {
            val viewModel = fragment.createViewModel()
            viewModel.updateForecastAmount(itemId, input, true)
        }

        fragment.restoreCursor(editText, "cursor_forecast_", itemId)

        fragment.setForecastText(editText, itemId, input)
        fragment.updatingForecast = false
    }
}
