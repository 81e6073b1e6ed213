/*
 * Ordinary day cell: it shows the number and is enabled only inside the adapter's inclusive minDay
 * to maxDay range. Root clicks go to DayViewHolderClickAction with this holder and its adapter.
 */
package com.welvivio.yasnomobile.ui.base.statistics.select_dialog.day;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.DateItemBinding;

import com.welvivio.core_ui.utils.ViewUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class DayViewHolder extends BaseDayViewHolder {
    public final SelectDayListAdapter adapter;
    public final DateItemBinding binding;

    public DayViewHolder(SelectDayListAdapter selectDayListAdapter, DateItemBinding dateItemBinding) {
        super(dateItemBinding.rootLayout);
        this.adapter = selectDayListAdapter;
        this.binding = dateItemBinding;
        ConstraintLayout constraintLayout = dateItemBinding.rootLayout;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
        ViewUtilsKt.setOnClick(
                constraintLayout,
                new DayViewHolderClickAction(this, selectDayListAdapter)
        );
    }

    @Override
    public final void bind(int i) {
        DateItemBinding dateItemBinding = this.binding;
        SelectDayListAdapter selectDayListAdapter = this.adapter;
        dateItemBinding.titleText.setText(String.valueOf(i));
        // The bounds are read at bind time, so changed limits appear only after rebinding. For
        // example, with minDay 5 and maxDay 20, days 5 and 20 are enabled while 4 and 21 are not.
        dateItemBinding.titleText.setEnabled(selectDayListAdapter.maxDay >= i && i >= selectDayListAdapter.minDay);
    }
}
