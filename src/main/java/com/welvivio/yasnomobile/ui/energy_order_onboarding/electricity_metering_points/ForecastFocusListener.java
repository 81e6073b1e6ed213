/*
 * Reacts to focus changes of one consumption-forecast input in a metering point row. When
 * fragment.d() is not -1, its value picks the adapter item whose forecast at index is read, and
 * amounts of zero or less count as empty. On losing focus, the amount is formatted and reported
 * through the adapter's onForecastChanged callback. On every change, gained or lost, the cursor
 * position is updated and the input's value is set again from the stored amount.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_metering_points;

import android.view.View;
import android.widget.EditText;

import com.welvivio.domain.models.energy_order.metering_point.ElectricityConsumptionForecast;
import com.welvivio.domain.models.energy_order.metering_point.ElectricityMeteringPoint;
import com.welvivio.yasnomobile.utils.Utils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ForecastFocusListener implements View.OnFocusChangeListener {
    public final ElectricityMeteringPointViewHolder fragment;
    public final ElectricityMeteringPointsAdapter adapter;
    public final int index;
    public final EditText editText;

    public ForecastFocusListener(int index, EditText editText, ElectricityMeteringPointViewHolder fragment, ElectricityMeteringPointsAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
        this.index = index;
        this.editText = editText;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        ElectricityMeteringPointViewHolder fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ElectricityMeteringPointsAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$1");
        EditText editText = this.editText;
        Intrinsics.checkNotNullParameter(editText, "$this_setupOnFocusChangeListener");
        if (fragment.d() != -1) {
            List<ElectricityConsumptionForecast> consumptionForecasts = ((ElectricityMeteringPoint) adapter.getItem(fragment.d()))
                    .getConsumptionForecasts();
            int index = this.index;
            // getAmount must not return null here, since intValue is called on it.
            Integer amount = consumptionForecasts.get(index).getAmount();
            // So 0 is passed on as null and reported as an empty string, while 12500 is kept.
            Integer positiveAmount = amount.intValue() > 0 ? amount : null;
            if (!hasFocus) {
                // Formatted with the grouping pattern #,###, so the reported text carries digit
                // grouping.
                String text = positiveAmount != null ? Utils.formatNumber("#,###", positiveAmount) : "";
                adapter.onForecastChanged.invoke(index, text, Boolean.TRUE);
            }
            ElectricityMeteringPointViewHolder.updateCursorPosition$default(fragment, editText, fragment.d(), "cursor_forecast_", index, false, 8);
            fragment.setForecastValue(editText, index, positiveAmount);
        }
    }
}
