package com.welvivio.yasnomobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

/**
 * The views of R.layout.item_meter_reading_history_b2c_item under the names the history row reads:
 * icon (image_item), title (text_input_data: who gave the reading), firstColumn (text_input_val),
 * textLegend (text_input_dimen), subtitle (text_input_date), textInputSource, divider,
 * groupNotTaken and textMoreDetails.
 */
public final class ItemMeterReadingHistoryB2cItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final View divider;
    public final Group groupNotTaken;
    public final ImageView icon;
    public final LinearLayout llNotTaken;
    public final TextView title;
    public final TextView subtitle;
    public final TextView textLegend;
    public final TextView textInputSource;
    public final TextView firstColumn;
    public final TextView textMoreDetails;

    /** The arguments come in the order the adapter looks the views up. */
    public ItemMeterReadingHistoryB2cItemBinding(ConstraintLayout rootView, View divider, Group groupNotTaken, ImageView imageItem, LinearLayout llNotTaken, TextView textInputData, TextView textInputDate, TextView textInputDimen, TextView textInputSource, TextView textInputVal, TextView textMoreDetails) {
        this.rootView = rootView;
        this.divider = divider;
        this.groupNotTaken = groupNotTaken;
        this.icon = imageItem;
        this.llNotTaken = llNotTaken;
        this.title = textInputData;
        this.subtitle = textInputDate;
        this.textLegend = textInputDimen;
        this.textInputSource = textInputSource;
        this.firstColumn = textInputVal;
        this.textMoreDetails = textMoreDetails;
    }

    public ConstraintLayout getContainer() {
        return rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
