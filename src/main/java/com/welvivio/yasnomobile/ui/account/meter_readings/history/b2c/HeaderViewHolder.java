/*
 * Binds one title text for two kinds of history header rows: the one-argument constructor makes a
 * date header and the two-argument one a meter-number header, and bind branches on which
 * constructor was used.
 */
package com.welvivio.yasnomobile.ui.account.meter_readings.history.b2c;

import app.binding.DateItemBinding;

import com.welvivio.yasnomobile.R;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderViewHolder extends HistoryViewHolder {
    // 0 binds a HistoryDate, 1 binds a MeterNumber.
    public final int $r8$classId;
    public final DateItemBinding binding;

    public HeaderViewHolder(DateItemBinding dateItemBinding) {
        super(dateItemBinding.rootLayout);
        this.$r8$classId = 0;
        Intrinsics.checkNotNullExpressionValue(dateItemBinding.rootLayout, "getRoot(...)");
        this.binding = dateItemBinding;
    }

    /**
     * The int argument is never read; calling this overload is what selects variant 1.
     */
    public HeaderViewHolder(DateItemBinding dateItemBinding, int i) {
        super(dateItemBinding.rootLayout);
        this.$r8$classId = 1;
        Intrinsics.checkNotNullExpressionValue(dateItemBinding.rootLayout, "getRoot(...)");
        this.binding = dateItemBinding;
    }

    @Override
    public final void bind(HistoryListItem historyListItem) {
        switch (this.$r8$classId) {
            case 0:
                // Throws ClassCastException if an item of the other header type reaches this
                // holder.
                HistoryDate historyDate = (HistoryDate) historyListItem;
                this.binding.titleText.setText(historyDate.monthAndYear);
                break;
            default:
                String str = ((MeterNumber) historyListItem).serial;
                // An empty serial clears the title instead of formatting the template with a blank
                // number.
                if (str.length() == 0) {
                    this.binding.titleText.setText("");
                } else {
                    this.binding.titleText.setText(this.binding.rootLayout.getContext().getString(R.string.fragment_meter_readings_history_b2c_meter_num, str));
                }
                break;
        }
    }
}
