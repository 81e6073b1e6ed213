/*
 * Title row for the year: it shows the bound date formatted with the yyyy pattern and, unlike
 * month cells, sets no click handler or enabled state.
 */
package com.welvivio.yasnomobile.ui.base.statistics.select_dialog.date;

import app.binding.DateItemBinding;

import com.welvivio.domain.utils.DateUtilsKt;

import java.time.ZonedDateTime;

public final class YearViewHolder extends DateViewHolder {
    public final DateItemBinding binding;

    public YearViewHolder(DateItemBinding dateItemBinding) {
        super(dateItemBinding.rootLayout);
        this.binding = dateItemBinding;
    }

    @Override
    public final void bind(ZonedDateTime dateTime) {
        this.binding.titleText.setText(DateUtilsKt.formatDateTime(dateTime, "yyyy", true));
    }
}
