/*
 * Highlighted day cell: the selected-day background and white text are set once in the
 * constructor, and binding only writes the number.
 */
package com.welvivio.yasnomobile.ui.base.statistics.select_dialog.day;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.DateItemBinding;

import com.welvivio.yasnomobile.R;

import kotlin.jvm.internal.Intrinsics;

public final class LastDayViewHolder extends BaseDayViewHolder {
    public final DateItemBinding binding;

    public LastDayViewHolder(DateItemBinding dateItemBinding) {
        super(dateItemBinding.rootLayout);
        this.binding = dateItemBinding;
        ConstraintLayout constraintLayout = dateItemBinding.rootLayout;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
        Context context = constraintLayout.getContext();
        constraintLayout.setBackground(context.getDrawable(R.drawable.background_select_day));
        dateItemBinding.titleText.setTextColor(context.getColor(R.color.white));
    }

    @Override
    public final void bind(int i) {
        this.binding.titleText.setText(String.valueOf(i));
    }
}
