/*
 * Reports edits in one forecast field of a metering-point row to the adapter. `$forecastIndex`
 * picks which forecast the field holds. After each change, the watcher checks that the holder has
 * a position and that the adapter's `isRenderingLocality` flag is false. It then normalises the
 * text, saves the cursor under a key built from "cursor_forecast_" and the index, and calls
 * `onForecastsRequested` with the index, the value and `false`.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_metering_points;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class ForecastTextWatcher implements TextWatcher {
    public final int $forecastIndex;
    public final EditText $editText;
    public final ElectricityMeteringPointsAdapter state;
    public final ElectricityMeteringPointViewHolder viewHolder;

    public ForecastTextWatcher(int i, EditText editText, ElectricityMeteringPointViewHolder viewHolder2, ElectricityMeteringPointsAdapter electricityMeteringPointsAdapter) {
        this.viewHolder = viewHolder2;
        this.state = electricityMeteringPointsAdapter;
        this.$editText = editText;
        this.$forecastIndex = i;
    }

    public final void afterTextChanged(Editable editable) {
        ElectricityMeteringPointsAdapter electricityMeteringPointsAdapter;
        ElectricityMeteringPointViewHolder electricityMeteringPointViewHolder = this.viewHolder;
        // A position of -1 skips the whole update, as does the adapter's rendering flag being set.
        if (electricityMeteringPointViewHolder.getPosition() != -1 && !(electricityMeteringPointsAdapter = this.state).isRenderingLocality) {
            String text;
            String obj;
            // Strip spaces and surrounding whitespace from the entered value
            if (editable != null && (text = editable.toString()) != null) {
                // Every space is removed and outer whitespace trimmed, so " 1 200\t" becomes
                // "1200".
                obj = kotlin.text.StringsKt.trim((CharSequence) kotlin.text.StringsKt.replace(text, " ", "", false)).toString();
            } else {
                obj = null;
            }
            // When the `Editable` is null, `obj` is null and `String.valueOf` yields the text
            // "null" as the consumption.
            String consumption = String.valueOf(obj);
            EditText editText = this.$editText;
            int position = electricityMeteringPointViewHolder.getPosition();
            int i = this.$forecastIndex;
            // The same index goes into both the cursor key and the adapter callback, keeping them
            // paired per forecast field.
            electricityMeteringPointViewHolder.updateCursor(editText, position, "cursor_forecast_", i, true);
            electricityMeteringPointsAdapter.onForecastsRequested.invoke(Integer.valueOf(i), consumption, Boolean.FALSE);
        }
    }

    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
