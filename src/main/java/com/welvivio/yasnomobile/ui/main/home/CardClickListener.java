/*
 * Single click listener whose kind picks one of four actions, with first and second holding the
 * objects that action needs. onClick casts them according to kind. Kinds 0 and 1 report the
 * ShutdownAddressPlan under a tapped card, kind 2 reports a customer type, and any other kind
 * reports a day position. ShutdownCardViewHolder builds kinds 0 and 1, passing itself and its
 * adapter.
 */
package com.welvivio.yasnomobile.ui.main.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welvivio.domain.models.shutdown.ShutdownAddressPlan;
import com.welvivio.yasnomobile.ui.main.shutdown.schedule.DayOfWeekAdapter;
import com.welvivio.yasnomobile.ui.main.shutdown.schedule.ScheduleDayViewHolder;

import kotlin.jvm.internal.Intrinsics;

import unnamed.MultiTypeAdapter;

public final class CardClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick and fixes the expected types of first and second; a mismatch
     * fails with ClassCastException only when clicked.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public CardClickListener(Object obj, int i, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.first;
        Object obj2 = this.second;
        switch (i) {
            case 0:
                RecyclerView.ViewHolder holder = (ShutdownCardViewHolder) obj;
                DownloadFlowCollector adapter = (DownloadFlowCollector) obj2;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(adapter, "this$1");
                // -1 is RecyclerView.NO_POSITION, as while an item is being removed; the click is
                // then dropped rather than indexing the list with -1.
                if (holder.getBindingAdapterPosition() != -1) {
                    // The plan is read from the adapter's current list at the holder's position
                    // and handed to the adapter's onClick callback.
                    ShutdownAddressPlan plan = (ShutdownAddressPlan) adapter.getCurrentList().get(holder.getBindingAdapterPosition());
                    adapter.onClick.invoke(plan);
                    return;
                }
                return;
            // Same steps as kind 0; the two kinds differ only in which card layout created the
            // listener.
            case 1:
                RecyclerView.ViewHolder holder2 = (ShutdownCardViewHolder) obj;
                DownloadFlowCollector adapter2 = (DownloadFlowCollector) obj2;
                Intrinsics.checkNotNullParameter(holder2, "this$0");
                Intrinsics.checkNotNullParameter(adapter2, "this$1");
                if (holder2.getBindingAdapterPosition() != -1) {
                    ShutdownAddressPlan plan2 = (ShutdownAddressPlan) adapter2.getCurrentList().get(holder2.getBindingAdapterPosition());
                    adapter2.onClick.invoke(plan2);
                    return;
                }
                return;
            case 2:
                MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) obj;
                CustomerTypeViewHolder customerTypeViewHolder = (CustomerTypeViewHolder) obj2;
                int defaultValue = CustomerTypeViewHolder.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(multiTypeAdapter, "this$0");
                // After the null checks, getServiceType's result is called as a one-argument
                // function with the holder's customerType.
                Intrinsics.checkNotNullParameter(customerTypeViewHolder, "this$1");
                ((kotlin.jvm.functions.Function1) multiTypeAdapter.getServiceType()).invoke(customerTypeViewHolder.customerType);
                return;
            default:
                DayOfWeekAdapter dayOfWeekAdapter = (DayOfWeekAdapter) obj;
                RecyclerView.ViewHolder dayHolder = (ScheduleDayViewHolder) obj2;
                int defaultPosition = ScheduleDayViewHolder.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(dayOfWeekAdapter, "this$0");
                Intrinsics.checkNotNullParameter(dayHolder, "this$1");
                // Unlike kinds 0 and 1 there is no -1 check, so NO_POSITION reaches onDaySelected
                // as -1.
                Integer position = dayHolder.getBindingAdapterPosition();
                dayOfWeekAdapter.getOnDaySelected().invoke(position);
                return;
        }
    }
}
