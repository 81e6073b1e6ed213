package com.welvivio.yasnomobile.ui.main.shutdown.schedule;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.binding.HourGridBinding;
import app.binding.ListItemBinding;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Row holder covering seven days. activeDots holds the seven day cells, and slotViews holds eight
 * separators: one left of each day plus one right of the last day.
 */
public final class ShutdownScheduleSlotsViewHolder extends ViewHolder {
    public final HourGridBinding binding;
    public final List activeDots;
    public final ShutdownScheduleAdapter listener;
    public final List slotViews;

    public ShutdownScheduleSlotsViewHolder(ShutdownScheduleAdapter shutdownScheduleAdapter, HourGridBinding hourGridBinding) {
        super(hourGridBinding.getContainer());
        this.listener = shutdownScheduleAdapter;
        this.binding = hourGridBinding;
        this.activeDots = kotlin.collections.CollectionsKt.listOf(new ListItemBinding[]{(ListItemBinding) hourGridBinding.day0, (ListItemBinding) hourGridBinding.day1, (ListItemBinding) hourGridBinding.day2, (ListItemBinding) hourGridBinding.day3, (ListItemBinding) hourGridBinding.day4, (ListItemBinding) hourGridBinding.day5, (ListItemBinding) hourGridBinding.day6});
        this.slotViews = kotlin.collections.CollectionsKt.listOf(new View[]{hourGridBinding.separatorLeftDay0, hourGridBinding.separatorLeftDay1, hourGridBinding.separatorLeftDay2, hourGridBinding.separatorLeftDay3, hourGridBinding.separatorLeftDay4, hourGridBinding.separatorLeftDay5, hourGridBinding.separatorLeftDay6, hourGridBinding.separatorRightDay6});
        Iterator it = this.activeDots.iterator();
        int i = 0;
        while (it.hasNext()) {
            // Each click listener gets the day position 0 to 6, in the same order as activeDots,
            // and mode 0.
            int i2 = i + 1;
            if (i < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ((ListItemBinding) it.next()).rootLayout.setOnClickListener(new ShutdownSlotClickListener(this, shutdownScheduleAdapter, i, 0));
            i = i2;
        }
    }
}
