/*
 * Drives the month picker list of ZonedDateTime items, laid out in blocks of thirteen where
 * positions 0, 13, 26 and so on are year titles. Each month's view type comes from comparing its
 * date with selectedPeriod, and onCreateViewHolder picks a holder class for each type. Holders
 * read availableDates back from this adapter while binding. setSelectedPeriod stores the new
 * period, reports it, then redraws every row.
 */
package com.welvivio.yasnomobile.ui.base.statistics.select_dialog.date;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DateItemBinding;

import com.welvivio.domain.models.statistics.StatisticPeriod;
import com.welvivio.domain.utils.DateUtilsKt;
import com.welvivio.yasnomobile.R;

import java.time.ZonedDateTime;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import unnamed.SwitchDiffCallback;

public final class SelectDateListAdapter extends ListAdapter {
    public boolean isSelecting;
    public final kotlin.jvm.functions.Function1 onPeriodSelected;
    /**
     * Nothing is added to this list here, and while it is empty MonthViewHolder disables every
     * month cell.
     */
    public final ArrayList availableDates = new ArrayList();
    /**
     * The default period before any selection is built from startOfNextMonth() and the argument 1.
     */
    public StatisticPeriod selectedPeriod = new StatisticPeriod(DateUtilsKt.startOfNextMonth(), 1);

    public SelectDateListAdapter(kotlin.jvm.functions.Function1 function1) {
        super(new SwitchDiffCallback(20));
        this.onPeriodSelected = function1;
    }

    // 0: year title (every 13th item), 2: period start, 4: period end, 3: inside the period, 1: plain month
    @Override
    public final int getItemViewType(int i) {
        int viewType;
        // The type depends on the position, not the item. For i = 14, 14 % 13 = 1, so it is a
        // month. For i = 13 the result is 0, so it is a year title.
        if (i % 13 == 0) {
            viewType = 0;
        } else {
            ZonedDateTime dateTime = (ZonedDateTime) getItem(i);
            StatisticPeriod period = this.selectedPeriod;
            Intrinsics.checkNotNull(dateTime);
            // Order matters: a month that is both start and end gets type 2, and isInclude is
            // checked only after both boundary checks fail.
            viewType = period.isStartMonth(dateTime) ? 2
                    : this.selectedPeriod.isEndMonth(dateTime) ? 4
                    : this.selectedPeriod.isInclude(dateTime) ? 3 : 1;
        }
        return viewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        DateViewHolder dateViewHolder = (DateViewHolder) viewHolder;
        Object item = getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        dateViewHolder.bind((ZonedDateTime) item);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        if (i != 0) {
            DateItemBinding inflateSelectedDateDialog = DateItemBinding.inflateSelectedDateDialog(
                    LayoutInflater.from(recyclerView.getContext()),
                    recyclerView);
            // Type 2 gets the start style (flag 1), 3 the in-period style and 4 the end style
            // (flag 0). Any other non-zero type, including 1, gets a plain MonthViewHolder.
            return (i == 2) ? new PeriodBoundaryViewHolder(this, inflateSelectedDateDialog, 1) : (i == 3) ? new PeriodBoundaryViewHolder(this, inflateSelectedDateDialog) : (i != 4) ? new MonthViewHolder(this, inflateSelectedDateDialog) : new PeriodBoundaryViewHolder(this, inflateSelectedDateDialog, 0);
        } else {
            View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_selected_date_title_dialog, recyclerView, false);
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.text_item_title);
            if (textView != null) {
                return new YearViewHolder(
                        new DateItemBinding((ConstraintLayout) inflate, textView, 6));
            }
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.text_item_title)));
        }
    }

    public final void setSelectedPeriod(StatisticPeriod statisticPeriod) {
        Intrinsics.checkNotNullParameter(statisticPeriod, "value");
        this.selectedPeriod = statisticPeriod;
        // The callback runs after the field is assigned and before the redraw, so it sees the same
        // period the rows are about to use.
        this.onPeriodSelected.invoke(statisticPeriod);
        // Every month cell takes its style from the period, so all of them are redrawn.
        notifyDataSetChanged();
    }
}
