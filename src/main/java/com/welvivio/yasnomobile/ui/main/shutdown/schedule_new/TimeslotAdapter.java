/*
 * List adapter for timeslot rows. It diffs submitted ShutdownTimeslot lists and inflates each row
 * into a TimeslotHolder. On bind it marks the slot covering the current hour, then passes the
 * binding to TimeslotViewBinder for active state, time and details.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.schedule_new;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.binding.ActiveDotBinding;

import com.welvivio.domain.models.shutdown.ShutdownTimeslot;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans.details.TariffPlanDiffCallback;

import java.time.LocalDateTime;

import kotlin.jvm.internal.Intrinsics;
import timeslots.TimeslotViewBinder;

public final class TimeslotAdapter extends ListAdapter {
    /**
     * When true, no row is marked current. A change shows only after refresh, because the list
     * itself is unchanged.
     */
    public boolean ignoreCurrentTime;
    public TimeslotAdapter() {
        super(new TariffPlanDiffCallback(29));
    }

    @Override
    public final void onBindViewHolder(ViewHolder x1_2Var, int i) {
        boolean now;
        TimeslotHolder timeslotHolder = (TimeslotHolder) x1_2Var;
        TimeslotAdapter timeslotAdapter = timeslotHolder.adapter;
        ShutdownTimeslot shutdownTimeslot = (ShutdownTimeslot) timeslotAdapter.getItem(i);
        // Minutes past the hour are dropped: at 14:45 this gives 840. A slot with start 840 and
        // end 900 counts as current, but one ending at 840 does not, because the end bound is
        // exclusive.
        int hour = LocalDateTime.now().getHour() * 60;
        if (!timeslotAdapter.ignoreCurrentTime) {
            int start = (int) shutdownTimeslot.getStart();
            int end = (int) shutdownTimeslot.getEnd();
            now = hour < end && start <= hour;
        } else {
            now = false;
        }
        ActiveDotBinding activeDotBinding = timeslotHolder.binding;
        View view = activeDotBinding.dotView;
        Intrinsics.checkNotNullExpressionValue(view, "viewActiveDot");
        // 8 and 0 are View.GONE and View.VISIBLE, so the dot takes no space on rows that are not
        // current.
        view.setVisibility(!now ? 8 : 0);
        Context context = timeslotHolder.itemView.getContext();
        // A null item throws here, before any binder touches the row.
        Intrinsics.checkNotNull(shutdownTimeslot);
        TimeslotViewBinder.bindActiveState(activeDotBinding, context, shutdownTimeslot, now);
        TimeslotViewBinder.bindTimeslot(activeDotBinding, timeslotHolder.itemView.getContext(), shutdownTimeslot);
        TimeslotViewBinder.bindTimeslotDetails(activeDotBinding, timeslotHolder.itemView.getContext(), shutdownTimeslot);
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with attachToRoot false because RecyclerView attaches the row itself; parent is
        // still passed so layout parameters resolve.
        return new TimeslotHolder(this, ActiveDotBinding.bind(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_timeslot_new, parent, false)));
    }

    /** Shows the given timeslots. */
    public final void setTimeslots(java.util.List<ShutdownTimeslot> timeslots) {
        submitList(timeslots);
    }

    /** Rebinds every row, e.g. after ignoreCurrentTime changed. */
    public final void refresh() {
        notifyDataSetChanged();
    }
}
