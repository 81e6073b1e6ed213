/*
 * Adapter for a list of ShutdownTimeslot rows that styles each row by its slot state and by
 * whether it is the slot in progress right now. onBindViewHolder compares today's day index with
 * selectedDay and the current hour with the slot's start and end. From those two facts and the
 * state it picks the background, text style, title, icon and icon tint. The dimmed flag replaces
 * the state colours with neutral ones, but only when selectedDay is today. Rows come from the
 * view_timeslot layout, and the list is replaced through submitTimeslots.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.schedule;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ActiveDotBinding;

import com.welvivio.domain.models.shutdown.ShutdownTimeslot;
import com.welvivio.domain.models.shutdown.SlotState;
import com.welvivio.domain.utils.DateUtilsKt;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans.details.TariffPlanDiffCallback;


import java.time.LocalDate;
import java.time.LocalDateTime;

import kotlin.NoWhenBranchMatchedException;

import colors.ColorAttrsKt;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.widget.ImageViewCompat;

public final class TimeslotAdapter extends ListAdapter {
    /**
     * When true and selectedDay is today, rows use the off background and neutral title and icon
     * colours whatever their state.
     */
    public boolean dimmed;
    /**
     * Zero-based day of week, from Monday 0 to Sunday 6, matched against today's index in
     * onBindViewHolder.
     */
    public int selectedDay;

    public TimeslotAdapter() {
        super(new TariffPlanDiffCallback(28));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TimeslotViewHolder timeslotViewHolder = (TimeslotViewHolder) holder;
        // The holder's adapter is this adapter, and dimmed and selectedDay are read through it.
        TimeslotAdapter adapter = timeslotViewHolder.adapter;
        ShutdownTimeslot timeslot = (ShutdownTimeslot) adapter.getItem(position);
        // The clock is read on every bind, so the highlighted row changes only when rows are
        // rebound.
        int hour = LocalDateTime.now().getHour();
        // DayOfWeek values run from 1 for Monday to 7 for Sunday, so subtracting 1 gives 0 to 6.
        int dayOfWeek = LocalDate.now().getDayOfWeek().getValue() - 1;

        boolean isSelectedDay = dayOfWeek == adapter.selectedDay;

        boolean isActive;
        if (isSelectedDay) {
            // Start is inclusive and end is exclusive, and both are truncated to whole hours. For
            // a 9 to 12 slot, hour 11 is active and hour 12 is not.
            isActive = ((int) timeslot.getStart() <= hour && hour < (int) timeslot.getEnd());
        } else {
            isActive = false;
        }

        ActiveDotBinding itemBinding = timeslotViewHolder.binding;

        View viewActiveDot = itemBinding.viewActiveDot;
        Intrinsics.checkNotNullExpressionValue(viewActiveDot, "viewActiveDot");

        int visibility;
        if (isActive) {
            // 0 is View.VISIBLE and 8 is View.GONE, so the dot of an inactive row takes no space.
            visibility = 0;
        } else {
            visibility = 8;
        }
        viewActiveDot.setVisibility(visibility);

        Intrinsics.checkNotNull(timeslot);
        Context context = timeslotViewHolder.itemView.getContext();
        int resId;
        // In dimmed mode on today, every state gets the off background, with the active variant
        // for the running slot.
        if (adapter.dimmed && isSelectedDay) {
            if (isActive) {
                resId = R.drawable.background_timeslot_off_active;
            } else {
                resId = R.drawable.background_timeslot_off;
            }
        } else {
            SlotState slotState = timeslot.getState();
            // A null state throws here, and an enum value outside the three cases throws
            // NoWhenBranchMatchedException.
            switch (slotState) {
                case Off:
                    if (isActive) {
                        resId = R.drawable.background_timeslot_off_active;
                    } else {
                        resId = R.drawable.background_timeslot_off;
                    }
                    break;
                case On:
                    if (isActive) {
                        resId = R.drawable.background_timeslot_on_active;
                    } else {
                        resId = R.drawable.background_timeslot_on;
                    }
                    break;
                case Possible:
                    if (isActive) {
                        resId = R.drawable.background_timeslot_possible_active;
                    } else {
                        resId = R.drawable.background_timeslot_possible;
                    }
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        itemBinding.layoutRoot.setBackground(drawable);

        int textStyleResId;
        // The running slot's time range is drawn bold.
        if (isActive) {
            textStyleResId = R.style.YasnoTextAppearance_Regular_Bold;
        } else {
            textStyleResId = R.style.YasnoTextAppearance_Regular;
        }

        itemBinding.subtitleView.setTextAppearance(textStyleResId);
        itemBinding.subtitleView.setText(DateUtilsKt.formatTimeRange(timeslot.getStart(), timeslot.getEnd()));

        Context stateContext;
        int subtitleResId;
        // The title text depends only on the state, not on dimmed or active.
        switch (SlotStateSwitchMap.$SwitchMap$com$welvivio$domain$models$shutdown$SlotState[timeslot.getState().ordinal()]) {
            case 1:
                stateContext = timeslotViewHolder.itemView.getContext();
                subtitleResId = R.string.timeslot_subtitle_off;
                break;
            case 2:
                stateContext = timeslotViewHolder.itemView.getContext();
                subtitleResId = R.string.timeslot_subtitle_on;
                break;
            case 3:
                stateContext = timeslotViewHolder.itemView.getContext();
                subtitleResId = R.string.timeslot_subtitle_possible;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        String string = stateContext.getString(subtitleResId);
        itemBinding.titleView.setText(string);

        int titleColor;
        // The title is a fixed text_400 colour in dimmed mode on today, and otherwise the theme's
        // secondary text colour attribute.
        if (adapter.dimmed && isSelectedDay) {
            context = timeslotViewHolder.itemView.getContext();
            titleColor = context.getColor(R.color.text_400);
        } else {
            context = timeslotViewHolder.itemView.getContext();
            titleColor = ColorAttrsKt.resolveColorAttr(context, R.attr.colorTextSecondary);
        }
        itemBinding.titleView.setTextColor(titleColor);

        Context stateIconContext;
        int stateIconResId;
        switch (SlotStateSwitchMap.$SwitchMap$com$welvivio$domain$models$shutdown$SlotState[timeslot.getState().ordinal()]) {
            case 1:
                stateIconContext = timeslotViewHolder.itemView.getContext();
                stateIconResId = R.drawable.vector_no_electricity_bold;
                break;
            case 2:
                stateIconContext = timeslotViewHolder.itemView.getContext();
                stateIconResId = R.drawable.vector_electricity_bold;
                break;
            case 3:
                stateIconContext = timeslotViewHolder.itemView.getContext();
                stateIconResId = R.drawable.vector_timeslot_possible;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        Drawable drawable2 = ContextCompat.getDrawable(stateIconContext, stateIconResId);
        itemBinding.iconView.setImageDrawable(drawable2);

        // resId is reused here to hold a colour resource. In dimmed mode on today it is text_300
        // or text_200. Otherwise it is a state colour, with the 500 shade for the running slot and
        // the 400 shade for the others.
        if (adapter.dimmed && isSelectedDay) {
            if (isActive) {
                resId = R.color.text_300;
            } else {
                resId = R.color.text_200;
            }
        } else {
            int timeSlotIconColorResId;
            SlotState state = timeslot.getState();
            switch (SlotStateSwitchMap.$SwitchMap$com$welvivio$domain$models$shutdown$SlotState[state.ordinal()]) {
                case 1:
                    if (isActive) {
                        timeSlotIconColorResId = R.color.text_500;
                    } else {
                        timeSlotIconColorResId = R.color.text_400;
                    }
                    resId = timeSlotIconColorResId;
                    break;
                case 2:
                    if (isActive) {
                        timeSlotIconColorResId = R.color.success_500;
                    } else {
                        timeSlotIconColorResId = R.color.success_400;
                    }
                    resId = timeSlotIconColorResId;
                    break;
                case 3:
                    if (isActive) {
                        timeSlotIconColorResId = R.color.primary_brand_500;
                    } else {
                        timeSlotIconColorResId = R.color.primary_brand_400;
                    }
                    resId = timeSlotIconColorResId;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

        }
        int iconColor;
        iconColor = ContextCompat.getColor(timeslotViewHolder.itemView.getContext(), resId);
        // The tint is set as a single-colour list, so every drawable state uses the same colour.
        ImageViewCompat.setImageTintList(itemBinding.iconView, ColorStateList.valueOf(iconColor));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself.
        View viewInflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_timeslot, parent, false);
        return new TimeslotViewHolder(this, ActiveDotBinding.bindCompact(viewInflate));
    }

    /** Shows the given timeslots. */
    public final void submitTimeslots(java.util.List<?> timeslots) {
        // ListAdapter diffs the new list against the current one on a background thread, using the
        // callback given to the constructor, and dispatches only the changes.
        submitList(timeslots);
    }
}
