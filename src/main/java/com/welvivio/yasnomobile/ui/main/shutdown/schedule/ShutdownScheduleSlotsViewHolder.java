/*
 * Row holder for the hour grid. It keeps the HourGridBinding, groups seven of its child bindings
 * as tappable entries and eight plain views as slot views. At construction it gives each tappable
 * entry a ShutdownSlotClickListener that carries the owning adapter and the entry's position in
 * that list.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.schedule;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.binding.HourGridBinding;
import app.binding.ListItemBinding;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ShutdownScheduleSlotsViewHolder extends ViewHolder {
    public final HourGridBinding binding;
    public final List<ListItemBinding> activeDots;
    public final ShutdownScheduleAdapter listener;
    public final List<View> slotViews;

    public ShutdownScheduleSlotsViewHolder(ShutdownScheduleAdapter shutdownScheduleAdapter, HourGridBinding hourGridBinding) {
        super(hourGridBinding.getRootLayout());
        this.listener = shutdownScheduleAdapter;
        this.binding = hourGridBinding;
        // The array order fixes each entry's index: thirty_button gets 0 and seven_subtitle gets
        // 6. The click listener receives that index, not the tapped view.
        this.activeDots = kotlin.collections.CollectionsKt.listOf(new ListItemBinding[]{(ListItemBinding) hourGridBinding.thirty_button, (ListItemBinding) hourGridBinding.seven, (ListItemBinding) hourGridBinding.thirty, (ListItemBinding) hourGridBinding.seven_button, (ListItemBinding) hourGridBinding.thirty_image, (ListItemBinding) hourGridBinding.seven_title, (ListItemBinding) hourGridBinding.seven_subtitle});
        this.slotViews = kotlin.collections.CollectionsKt.listOf(new View[]{hourGridBinding.thirty_border, hourGridBinding.thirty_separator, hourGridBinding.seven_separator, hourGridBinding.seven_indicator, hourGridBinding.seven_border, hourGridBinding.thirty_indicator, hourGridBinding.thirty_subtitle, hourGridBinding.thirty_label});
        Iterator it = this.activeDots.iterator();
        int i = 0;
        while (it.hasNext()) {
            int i2 = i + 1;
            // Throws only if the counter wraps past Integer.MAX_VALUE, which seven entries never
            // reach.
            if (i < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ((ListItemBinding) it.next()).root.setOnClickListener(new ShutdownSlotClickListener(this, shutdownScheduleAdapter, i, 0));
            i = i2;
        }
    }
}
