/*
 * Drives the day picker list of Integer items. Position itemCount - 1 becomes a LastDayViewHolder
 * and every other position a DayViewHolder, both built from the same inflated layout. Day holders
 * read minDay and maxDay from this adapter to decide which days are enabled.
 */
package com.welvivio.yasnomobile.ui.base.statistics.select_dialog.day;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DateItemBinding;

import kotlin.jvm.internal.Intrinsics;

import unnamed.SwitchDiffCallback;

public final class SelectDayListAdapter extends ListAdapter {
    public final kotlin.jvm.functions.Function1 onDaySelected;
    public int maxDay;
    public int minDay;
    /**
     * Decides which position is highlighted: with the default 11, only position 10 gets type 2,
     * whatever the list's real length.
     */
    public int itemCount = 11;

    public SelectDayListAdapter(kotlin.jvm.functions.Function1 function1) {
        super(new SwitchDiffCallback(21));
        this.onDaySelected = function1;
    }

    // The last item gets its own highlighted view type
    @Override
    public final int getItemViewType(int i) {
        return i == this.itemCount - 1 ? 2 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BaseDayViewHolder baseDayViewHolder = (BaseDayViewHolder) viewHolder;
        Object item = getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        // Each item must be a Number, and intValue gives the day that is shown.
        baseDayViewHolder.bind(((Number) item).intValue());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        DateItemBinding inflateSelectedDateDialog = DateItemBinding.inflateSelectedDateDialog(
                LayoutInflater.from(recyclerView.getContext()), recyclerView);
        return i == 2 ? new LastDayViewHolder(inflateSelectedDateDialog) : new DayViewHolder(this, inflateSelectedDateDialog);
    }
}
