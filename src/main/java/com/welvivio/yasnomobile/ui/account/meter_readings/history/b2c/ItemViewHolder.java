/*
 * Fills one reading row of the B2C history list from a HistoryReading. The record's owner picks
 * both the icon and the source label through OwnerSwitchMap, and the consumption values are joined
 * into one text with a matching zone legend. The date, reading method, divider, rejected group and
 * details link are then set from the record and the row flag. The details link calls the adapter's
 * itemCallback, so every row shares one click action.
 */
package com.welvivio.yasnomobile.ui.account.meter_readings.history.b2c;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.welvivio.yasnomobile.databinding.ItemMeterReadingHistoryB2cItemBinding;

import com.welvivio.core_ui.utils.ViewUtilsKt;
import com.welvivio.domain.models.energy_meter_reading.EnergyMeterConsumption;
import com.welvivio.domain.models.energy_meter_reading.EnergyMeterReadingsB2cHistory;
import com.welvivio.domain.models.energy_meter_reading.EnergyMeterReadingsOwner;
import com.welvivio.domain.utils.DateUtilsKt;
import com.welvivio.yasnomobile.R;

import java.time.ZonedDateTime;
import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ItemViewHolder extends HistoryViewHolder {
    /**
     * Used only so the details link can reach itemCallback.
     */
    public final MeterReadingHistoryB2cAdapter adapter;
    public final ItemMeterReadingHistoryB2cItemBinding binding;

    public ItemViewHolder(MeterReadingHistoryB2cAdapter meterReadingHistoryB2cAdapter, ItemMeterReadingHistoryB2cItemBinding statisticsBinding) {
        super(statisticsBinding.getContainer());
        Intrinsics.checkNotNullExpressionValue(statisticsBinding.getContainer(), "getRoot(...)");
        this.adapter = meterReadingHistoryB2cAdapter;
        this.binding = statisticsBinding;
    }

    @Override
    public final void bind(HistoryListItem historyListItem) {
        // Any other item type throws ClassCastException here.
        HistoryReading historyItem = (HistoryReading) historyListItem;
        ItemMeterReadingHistoryB2cItemBinding statisticsBinding2 = this.binding;
        ImageView icon = (ImageView) statisticsBinding2.icon;
        EnergyMeterReadingsB2cHistory energyMeterReadingsB2cHistory = historyItem.history;
        EnergyMeterReadingsOwner owner = energyMeterReadingsB2cHistory.getOwner();
        // The table maps each owner ordinal to 1, 2 or 3; an owner with no entry reads 0, falls to
        // default and throws NoWhenBranchMatchedException.
        int[] ownerMapping = OwnerSwitchMap.$SwitchMap$com$welvivio$domain$models$energy_meter_reading$EnergyMeterReadingsOwner;
        int iconRes;
        switch (ownerMapping[owner.ordinal()]) {
            case 1:
                iconRes = R.drawable.vector_user_data;
                break;
            case 2:
                iconRes = R.drawable.vector_dso_data;
                break;
            case 3:
                iconRes = R.drawable.vector_reading_unknown_source;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        icon.setImageResource(iconRes);
        Context context = statisticsBinding2.getContainer().getContext();
        int sourceRes;
        // The same table drives the source label, so a new owner needs both switches extended.
        switch (ownerMapping[energyMeterReadingsB2cHistory.getOwner().ordinal()]) {
            case 1:
                sourceRes = R.string.fragment_energy_personal_b2c_source_readings_client;
                break;
            case 2:
                sourceRes = R.string.fragment_energy_personal_b2c_source_readings_dso;
                break;
            case 3:
                sourceRes = R.string.fragment_energy_personal_b2c_source_readings_unknown;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // getText keeps any styling in the string resource, which getString would drop.
        statisticsBinding2.title.setText(context.getText(sourceRes));
        TextView textView2 = (TextView) statisticsBinding2.firstColumn;
        Iterable<EnergyMeterConsumption> meteringReadings = energyMeterReadingsB2cHistory.getMeteringReadings();
        // Pre-sizes the list to the readings' size when they form a Collection, else to 10.
        ArrayList values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(meteringReadings, 10));
        for (EnergyMeterConsumption consumption : meteringReadings) {
            values.add(Integer.valueOf(consumption.getValue()));
        }
        // The separator is a slash, with no prefix or suffix, and limit -1 shows every value;
        // readings 120 and 85 become 120/85.
        textView2.setText(CollectionsKt.joinToString(values, "/", "", "", -1, "...", null));
        TextView textLegend = (TextView) statisticsBinding2.textLegend;
        // The count picks a legend for one, two or three zones; zero leaves it blank and more than
        // three throws IllegalArgumentException naming the joined values and the count.
        int size = energyMeterReadingsB2cHistory.getMeteringReadings().size();
        String legend;
        if (size == 0) {
            legend = "";
        } else if (size == 1) {
            legend = this.itemView.getContext().getString(R.string.fragment_energy_personal_b2c_account_page_readings_legend_1z);
        } else if (size == 2) {
            legend = this.itemView.getContext().getString(R.string.fragment_energy_personal_b2c_account_page_readings_legend_2z);
        } else if (size == 3) {
            legend = this.itemView.getContext().getString(R.string.fragment_energy_personal_b2c_account_page_readings_legend_3z);
        } else {
            throw new IllegalArgumentException("Unknown count > " + ((Object) textView2.getText()) + " > " + energyMeterReadingsB2cHistory.getMeteringReadings().size());
        }
        textLegend.setText(legend);
        ZonedDateTime createdOn = energyMeterReadingsB2cHistory.getCreatedOn();
        // A missing creation date shows an empty subtitle rather than formatting null.
        statisticsBinding2.subtitle.setText(createdOn != null ? DateUtilsKt.formatDateTime(createdOn, "d MMM yyyy", true) : "");
        TextView textInputSource = (TextView) statisticsBinding2.textInputSource;
        String readingMethodText = energyMeterReadingsB2cHistory.getReadingMethod();
        textInputSource.setText(readingMethodText != null ? readingMethodText : "");
        Intrinsics.checkNotNullExpressionValue(textInputSource, "textInputSource");
        String readingMethod = energyMeterReadingsB2cHistory.getReadingMethod();
        // 0 and 8 are View.VISIBLE and View.GONE: the source line is hidden when the method is
        // null or empty, even though its text was set above.
        textInputSource.setVisibility((readingMethod != null && readingMethod.length() != 0) ? 0 : 8);
        View divider = statisticsBinding2.divider;
        Intrinsics.checkNotNullExpressionValue(divider, "divider");
        // Set on every bind because holders are recycled and would otherwise keep the previous
        // row's visibility.
        divider.setVisibility(historyItem.isShowDivider ? 0 : 8);
        Group groupNotTaken = (Group) statisticsBinding2.groupNotTaken;
        Intrinsics.checkNotNullExpressionValue(groupNotTaken, "groupNotTaken");
        // Shown only for rejected readings.
        groupNotTaken.setVisibility(!energyMeterReadingsB2cHistory.isRejected() ? 8 : 0);
        TextView textMoreDetails = (TextView) statisticsBinding2.textMoreDetails;
        // 8 is the underline paint flag
        textMoreDetails.setPaintFlags(textMoreDetails.getPaintFlags() | 8);
        Intrinsics.checkNotNullExpressionValue(textMoreDetails, "textMoreDetails");
        // The callback takes no arguments, so it cannot tell which row was tapped.
        ViewUtilsKt.setOnClick(textMoreDetails, () -> { this.adapter.itemCallback.invoke(); return kotlin.Unit.INSTANCE; });
    }
}
