/*
 * Month cell drawn as part of the selected period. It keeps MonthViewHolder's text, enabled and
 * click logic and changes only the background and text color, once, at construction. The
 * two-argument constructor gives the in-period background, and the three-argument one gives the
 * start or end background with white text.
 */
package com.welvivio.yasnomobile.ui.base.statistics.select_dialog.date;

import android.content.Context;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.DateItemBinding;

import com.welvivio.yasnomobile.R;

public final class PeriodBoundaryViewHolder extends MonthViewHolder {
    public PeriodBoundaryViewHolder(SelectDateListAdapter selectDateListAdapter, DateItemBinding dateItemBinding) {
        super(selectDateListAdapter, dateItemBinding);
        ConstraintLayout constraintLayout = dateItemBinding.rootLayout;
        // The style is set only here, so a recycled holder keeps its look. The adapter gives each
        // style its own view type so that a holder is never reused for a cell of another style.
        constraintLayout.setBackground(constraintLayout.getContext().getDrawable(R.drawable.background_item_select_period));
    }

    // i == 1 marks the start of the selected period, any other value its end
    public PeriodBoundaryViewHolder(SelectDateListAdapter selectDateListAdapter, DateItemBinding dateItemBinding, int i) {
        super(selectDateListAdapter, dateItemBinding);
        TextView textView = dateItemBinding.titleText;
        ConstraintLayout constraintLayout = dateItemBinding.rootLayout;
        if (i != 1) {
            Context context = constraintLayout.getContext();
            constraintLayout.setBackground(context.getDrawable(R.drawable.background_end_select_period));
            textView.setTextColor(context.getColor(R.color.white));
            return;
        }
        Context context2 = constraintLayout.getContext();
        constraintLayout.setBackground(context2.getDrawable(R.drawable.background_start_select_period));
        textView.setTextColor(context2.getColor(R.color.white));
    }
}
