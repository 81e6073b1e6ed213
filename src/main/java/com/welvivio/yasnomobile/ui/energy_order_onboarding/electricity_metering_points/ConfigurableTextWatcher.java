/*
 * Forwards text edits from one of three kinds of input field, with `variant` choosing the branch
 * in both callbacks. Variants 0 and 1 treat `host` as the metering-point adapter, `holder` as the
 * row's view holder and `extra` as the edited `EditText`. They act after each edit: they store the
 * cursor under a per-field key, then pass the new text and `false` to an adapter callback. Any
 * other variant treats `host` as a `TextInputLayout`, `holder` as the reading fragment and `extra`
 * as the tariff zone. It acts during the edit, clearing the error and pushing the parsed number to
 * the fragment's view model.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_metering_points;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.welvivio.domain.models.energy_common.TariffZoneType;
import com.welvivio.yasnomobile.ui.account.meter_readings.EnergyMeterReadingInputFragment;
import com.google.android.material.textfield.TextInputLayout;

public final class ConfigurableTextWatcher implements TextWatcher {
    // Selects which field this watcher serves: 0 = EIC, 1 = name, otherwise a meter reading input
    public final int variant;
    /**
     * Cast to a different type per variant, so the constructor's argument order must match the
     * variant passed with it.
     */
    public final Object host;
    public final Object holder;
    public final Object extra;

    public ConfigurableTextWatcher(Object host2, int i, Object holder2, Object obj) {
        this.variant = i;
        this.host = host2;
        this.holder = holder2;
        this.extra = obj;
    }

    public final void afterTextChanged(Editable editable) {
        int i = this.variant;
        Object obj = this.extra;
        Object obj2 = this.holder;
        Object obj3 = this.host;
        switch (i) {
            case 0:
                ElectricityMeteringPointsAdapter electricityMeteringPointsAdapter = (ElectricityMeteringPointsAdapter) obj3;
                // While the adapter's `isRenderingName` flag is true, neither the cursor nor the
                // callback is touched.
                if (!electricityMeteringPointsAdapter.isRenderingName) {
                    // `String.valueOf` turns a null `Editable` into the text "null" here, while
                    // variant 1 substitutes an empty string.
                    String name = String.valueOf(editable);
                    ElectricityMeteringPointViewHolder electricityMeteringPointViewHolder = (ElectricityMeteringPointViewHolder) obj2;
                    // The cursor is recorded under "cursor_eic" before the callback runs, with
                    // `null` where the forecast watcher passes an index.
                    ElectricityMeteringPointViewHolder.updateCursor$default(electricityMeteringPointViewHolder, (EditText) obj, electricityMeteringPointViewHolder.getPosition(), "cursor_eic", null, true, 4);
                    electricityMeteringPointsAdapter.onSameConsumptionChanged.invoke(name, Boolean.FALSE);
                    return;
                }
                return;
            case 1:
                ElectricityMeteringPointsAdapter electricityMeteringPointsAdapter2 = (ElectricityMeteringPointsAdapter) obj3;
                if (!electricityMeteringPointsAdapter2.isRenderingEdit) {
                    String name2;
                    // A null `Editable` or null text falls back to "", so the callback never
                    // receives null.
                    if (editable == null || (name2 = editable.toString()) == null) {
                        name2 = "";
                    }
                    ElectricityMeteringPointViewHolder electricityMeteringPointViewHolder2 = (ElectricityMeteringPointViewHolder) obj2;
                    ElectricityMeteringPointViewHolder.updateCursor$default(electricityMeteringPointViewHolder2, (EditText) obj, electricityMeteringPointViewHolder2.getPosition(), "cursor_name", null, true, 4);
                    electricityMeteringPointsAdapter2.onConsumptionChanged.invoke(name2, Boolean.FALSE);
                    return;
                }
                return;
            default:
                return;
        }
    }

    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Variants 0 and 1 return at once; only the reading-input variant does work here, on every
        // keystroke.
        switch (this.variant) {
            case 0:
            case 1:
                return;
            default:
                ((TextInputLayout) this.host).setErrorEnabled(false);
                ((EnergyMeterReadingInputFragment) this.holder).createViewModel().updateReading(kotlin.text.StringsKt.toIntOrNull(kotlin.text.StringsKt.replace(String.valueOf(charSequence), " ", "", false)), (TariffZoneType) this.extra);
                return;
        }
    }
}
