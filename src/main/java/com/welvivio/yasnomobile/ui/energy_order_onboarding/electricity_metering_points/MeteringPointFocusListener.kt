/*
 * Reacts to focus changes on a metering-point text field, writing the result back through button
 * and restoring the cursor. For option 0, gaining focus shows the space-free text under a
 * 16-character limit. Losing focus lifts that limit, refills the field from f4_2.a and reports the
 * raw text. Any other option reports the consumption text when focus leaves.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_metering_points

import android.text.InputFilter
import android.view.View
import android.widget.EditText
import com.google.android.gms.internal.measurement.f4_2

class MeteringPointFocusListener(
    val option: Int,
    val button: EditText,
    val holder: ElectricityMeteringPointViewHolder,
    val meteringPointsAdapter: ElectricityMeteringPointsAdapter
) :
    View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, isFocused: Boolean) {
        when (option) {
            0 -> {
                // Spaces are stripped, so "62Z 123" becomes "62Z123".
                var rawText = (view as EditText).text.toString()
                    .replace(" ", "").trim()
                meteringPointsAdapter.isRenderingName = true

                if (isFocused) {
                    button.filters = arrayOf(InputFilter.LengthFilter(16))
                    // An empty field is seeded with "62Z", and the cursor is placed after it.
                    rawText = rawText.ifEmpty { "62Z" }
                    button.setText(rawText)
                    button.setSelection(rawText.length)
                } else {
                    // The limit is removed before setText, so the new text is not cut to 16
                    // characters.
                    button.filters = arrayOf()
                    button.setText(f4_2.a(rawText, "[___] [___] [___] [___] [____]").a.a)
                    meteringPointsAdapter.onSameForecastChanged(rawText, true)
                }

                holder.restoreCursor(
                    et = button,
                    pos = holder.position(),
                    tag = "cursor_eic"
                )
                meteringPointsAdapter.isRenderingName = false
            }

            else -> {

                meteringPointsAdapter.isRenderingEdit = true
                val text = (view as EditText).text.toString()
                // The consumption is reported only when focus leaves; on gaining focus the text is
                // just written back.
                if (!isFocused) {
                    meteringPointsAdapter.onConsumptionChanged(
                        text,
                        true
                    )
                }
                button.setText(text)
                holder.restoreCursor(
                    et = button,
                    pos = holder.position(),
                    tag = "cursor_name"
                )
                meteringPointsAdapter.isRenderingEdit = false
            }
        }
    }
}
