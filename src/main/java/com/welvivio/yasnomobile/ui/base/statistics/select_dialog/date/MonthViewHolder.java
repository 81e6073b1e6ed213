/*
 * Row holder for one month cell: it shows the short month name and enables the text only when the
 * adapter's availableDates holds that exact date. Clicks on the root go through
 * MonthSelectionAction, which receives both this holder and the adapter.
 */
package com.welvivio.yasnomobile.ui.base.statistics.select_dialog.date;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.DateItemBinding;

import com.welvivio.core_ui.utils.ViewUtilsKt;
import com.welvivio.domain.utils.DateUtilsKt;

import java.time.ZonedDateTime;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public class MonthViewHolder extends DateViewHolder {
    public final SelectDateListAdapter adapter;
    public final DateItemBinding binding;

    public MonthViewHolder(
            SelectDateListAdapter selectDateListAdapter, DateItemBinding dateItemBinding
    ) {
        super(dateItemBinding.rootLayout);
        this.adapter = selectDateListAdapter;
        this.binding = dateItemBinding;
        ConstraintLayout constraintLayout = dateItemBinding.rootLayout;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
        ViewUtilsKt.setOnClick(
                constraintLayout,
                new MonthSelectionAction(this, selectDateListAdapter)
        );
    }

    @Override
    public final void bind(ZonedDateTime dateTime) {
        DateItemBinding dateItemBinding = this.binding;
        boolean z = true;
        dateItemBinding.titleText.setText(DateUtilsKt.formatDateTime(dateTime, "MMM", true));
        ArrayList arrayList = this.adapter.availableDates;
        // A null list, or a date that is not present by equals, leaves the text disabled.
        // ZonedDateTime.equals compares local date-time, offset and zone, so all three must match.
        if (arrayList == null || !arrayList.contains(dateTime)) {
            z = false;
        }
        dateItemBinding.titleText.setEnabled(z);
    }
}
