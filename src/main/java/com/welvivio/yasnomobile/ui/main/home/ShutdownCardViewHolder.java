/*
 * Renders a ShutdownAddressPlan into one of two card layouts, chosen by which constructor built
 * the holder: kind 0 wraps a ScheduleNewBinding, kind 1 a StatisticsBinding2. Each constructor
 * stores kind and binding and attaches a CardClickListener with the same kind and the adapter, so
 * a tap reports the plan at the holder's position. bind switches on kind. The schedule layout
 * prefers the plan's current day schedule and falls back to plan-level data, then shows either a
 * status message or timeslots. The statistics layout styles its footer by address status and binds
 * exactly two timeslots. Both read the current time in the system default zone to mark active
 * slots.
 */
package com.welvivio.yasnomobile.ui.main.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import app.binding.ActiveDotBinding;
import app.binding.ScheduleNewBinding;
import app.binding.StatisticsBinding2;

import com.welvivio.domain.models.shutdown.ShutdownAddressPlan;
import com.welvivio.domain.models.shutdown.ShutdownDaySchedule;
import com.welvivio.domain.models.shutdown.ShutdownDso;
import com.welvivio.domain.models.shutdown.ShutdownStatus;
import com.welvivio.domain.models.shutdown.ShutdownTimeslot;
import com.welvivio.domain.utils.DateUtilsKt;
import com.welvivio.yasnomobile.R;
import com.google.android.material.card.MaterialCardView;

import java.time.ZonedDateTime;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import timeslots.TimeslotViewBinder;
import com.welvivio.yasnomobile.utils.AppHelpers;

public final class ShutdownCardViewHolder extends BaseShutdownViewHolder {
    /**
     * 0 for the ScheduleNewBinding layout, 1 for StatisticsBinding2; set once by the constructor
     * and read by bind to decide how to cast binding.
     */
    public final int kind;
    public final androidx.viewbinding.ViewBinding binding;

    /**
     * Statistics-style card: kind 1, with a kind 1 click listener that looks up the tapped plan in
     * the adapter's current list.
     */
    public ShutdownCardViewHolder(DownloadFlowCollector adapter, StatisticsBinding2 binding) {
        super((MaterialCardView) binding.container);
        MaterialCardView materialCardView = (MaterialCardView) binding.container;
        Intrinsics.checkNotNullExpressionValue(materialCardView, "getRoot(...)");
        this.kind = 1;
        this.binding = binding;
        materialCardView.setOnClickListener(new CardClickListener(this, 1, adapter));
    }

    /**
     * Schedule-style card: kind 0 with a matching kind 0 click listener; both listener kinds
     * perform the same lookup.
     */
    public ShutdownCardViewHolder(DownloadFlowCollector adapter, ScheduleNewBinding binding) {
        super((MaterialCardView) binding.root);
        MaterialCardView materialCardView = (MaterialCardView) binding.root;
        Intrinsics.checkNotNullExpressionValue(materialCardView, "getRoot(...)");
        this.kind = 0;
        this.binding = binding;
        materialCardView.setOnClickListener(new CardClickListener(this, 0, adapter));
    }

    /**
     * Dispatches on kind; any value other than 0 is treated as the statistics layout.
     */
    @Override // com.welvivio.yasnomobile.ui.main.home.BaseShutdownViewHolder
    public final void bind(ShutdownAddressPlan shutdownAddressPlan) {
        int kind = this.kind;
        androidx.viewbinding.ViewBinding viewBinding = this.binding;
        switch (kind) {
            case 0:
                ScheduleNewBinding scheduleNewBinding = (ScheduleNewBinding) viewBinding;
                Context context = this.itemView.getContext();
                Intrinsics.checkNotNullParameter(scheduleNewBinding, "<this>");
                String name = shutdownAddressPlan.getAddress().getName();
                scheduleNewBinding.addressName.setText(name != null ? name : "");
                // Subtitle is an optional "<dso name> - ", then the formatted group string, then
                // an optional ".<subgroup>"; e.g. group 3 with subgroup 2 and a DSO gives "<dso
                // name> - <group text for 3>.2", and with neither DSO nor subgroup only the group
                // text remains.
                StringBuilder sb = new StringBuilder();
                ShutdownDso dso = shutdownAddressPlan.getAddress().getDso();
                if (dso != null) {
                    sb.append(dso.getName());
                    sb.append(" - ");
                }
                sb.append(context.getString(R.string.fragment_shutdown_schedule_new_address_subtitle_group, String.valueOf(shutdownAddressPlan.getAddress().getGroup())));
                Number subgroup = shutdownAddressPlan.getAddress().getSubgroup();
                if (subgroup != null) {
                    sb.append(".");
                    // intValue drops any fraction of the subgroup number, so 2.0 is shown as 2.
                    sb.append(subgroup.intValue());
                }
                String string = sb.toString();
                Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                scheduleNewBinding.addressSubtitle.setText(string);
                // The date comes from the current day schedule when present, else from the plan
                // itself; if both are null the weekday and day texts are set to null.
                ShutdownDaySchedule current = shutdownAddressPlan.getCurrent();
                ZonedDateTime date2 = current != null ? current.getDate() : null;
                if (date2 == null) {
                    date2 = shutdownAddressPlan.getDate();
                }
                String weekday = date2 != null ? DateUtilsKt.formatDateTime(date2, "EEE", true) : null;
                String day = date2 != null ? DateUtilsKt.formatDateTime(date2, "d", true) : null;
                scheduleNewBinding.dayOfWeek.setText(weekday);
                scheduleNewBinding.dayNumber.setText(day);
                // Minutes since local midnight, e.g. 14:30 gives 14 * 60 + 30 = 870.0; this is the
                // scale passed to isActive in this layout, capped at 1440, the minutes in a day.
                ZonedDateTime now = ZonedDateTime.now();
                double minute = now.getHour() * 60.0 + now.getMinute();
                if (minute >= 1440.0) {
                    minute = 1440.0;
                }
                // Slots follow the same precedence: current schedule, then plan, then an empty
                // list, so the code below never sees a null list.
                ShutdownDaySchedule current2 = shutdownAddressPlan.getCurrent();
                List<ShutdownTimeslot> slots = current2 != null ? current2.getSlots() : null;
                if (slots == null) {
                    slots = shutdownAddressPlan.getSlots();
                    if (slots == null) {
                        slots = EmptyList.INSTANCE;
                    }
                }
                // Status prefers the current schedule's status and otherwise uses the address
                // status.
                ShutdownDaySchedule current3 = shutdownAddressPlan.getCurrent();
                ShutdownStatus status = current3 != null ? current3.getStatus() : null;
                if (status == null) {
                    status = shutdownAddressPlan.getAddress().getStatus();
                }
                View view = scheduleNewBinding.groupPlanStatus;
                Group group = scheduleNewBinding.groupPlanContent;
                // Assigned only by branches that break out of the switch and resolved to text
                // after it; branches that return leave planStatusText as it was.
                int textRes;
                // Ordinals 0, 2, 3 and 4 hide the slot content and show a fixed status message.
                // Ordinal 1 shows the slots when there are any, otherwise the "schedule applies"
                // message. Any other ordinal returns without touching the views.
                switch (status.ordinal()) {
                    case 0:
                    case 4:
                        Intrinsics.checkNotNullExpressionValue(group, "groupPlanContent");
                        // 8 is View.GONE and 0 is View.VISIBLE: slot content is hidden and the
                        // status message shown.
                        group.setVisibility(8);
                        Group group4 = (Group) view;
                        Intrinsics.checkNotNullExpressionValue(group4, "groupPlanStatus");
                        group4.setVisibility(0);
                        textRes = R.string.fragment_shutdown_schedule_new_planned_no_outages_text;
                        break;
                    case 2:
                        Intrinsics.checkNotNullExpressionValue(group, "groupPlanContent");
                        group.setVisibility(8);
                        Group group3 = (Group) view;
                        Intrinsics.checkNotNullExpressionValue(group3, "groupPlanStatus");
                        group3.setVisibility(0);
                        textRes = R.string.fragment_shutdown_schedule_new_planned_emergency_text;
                        break;
                    case 3:
                        Intrinsics.checkNotNullExpressionValue(group, "groupPlanContent");
                        group.setVisibility(8);
                        Group group5 = (Group) view;
                        Intrinsics.checkNotNullExpressionValue(group5, "groupPlanStatus");
                        group5.setVisibility(0);
                        textRes = R.string.fragment_shutdown_schedule_new_planned_waiting_text;
                        break;
                    case 1:
                        // An empty but non-null slot list from the current schedule is used as is,
                        // without falling back to the plan's slots, and leads to the
                        // schedule-applies message.
                        boolean hasSlots = !slots.isEmpty();
                        Intrinsics.checkNotNullExpressionValue(group, "groupPlanContent");
                        if (hasSlots) {
                            group.setVisibility(0);
                            Group group2 = (Group) view;
                            Intrinsics.checkNotNullExpressionValue(group2, "groupPlanStatus");
                            group2.setVisibility(8);
                            // timeslot1 and timeslot2 are hidden on every bind; the loop below
                            // makes visible only the container children it binds a timeslot to.
                            View firstSlotRoot = ((ActiveDotBinding) scheduleNewBinding.timeslot1).root;
                            Intrinsics.checkNotNullExpressionValue(firstSlotRoot, "getRoot(...)");
                            firstSlotRoot.setVisibility(8);
                            View secondSlotRoot = ((ActiveDotBinding) scheduleNewBinding.timeslot2).root;
                            Intrinsics.checkNotNullExpressionValue(secondSlotRoot, "getRoot(...)");
                            secondSlotRoot.setVisibility(8);
                            int index = 0;
                            // index counts every slot, including those past the child count, so
                            // slot n always maps to child n; e.g. three slots and two children
                            // bind slots 0 and 1 and skip slot 2.
                            for (ShutdownTimeslot timeslot : slots) {
                                ViewGroup timeslotsContainer = (LinearLayout) scheduleNewBinding.timeslotsContainer;
                                // Only as many slots as the layout has child views are shown
                                if (index < timeslotsContainer.getChildCount()) {
                                    ActiveDotBinding slotBinding = ActiveDotBinding.bindExpanded(timeslotsContainer.getChildAt(index));
                                    View slotRoot = slotBinding.root;
                                    Intrinsics.checkNotNullExpressionValue(slotRoot, "getRoot(...)");
                                    slotRoot.setVisibility(0);
                                    // Activity is judged against the minute-of-day value, e.g.
                                    // 870.0 at 14:30, and the result drives both the dot's
                                    // visibility and the active-state styling.
                                    boolean active = timeslot.isActive(minute);
                                    View activeDot = slotBinding.activeDotView;
                                    Intrinsics.checkNotNullExpressionValue(activeDot, "viewActiveDot");
                                    activeDot.setVisibility(active ? 0 : 8);
                                    TimeslotViewBinder.bindTimeslot(slotBinding, context, timeslot);
                                    TimeslotViewBinder.bindActiveState(slotBinding, context, timeslot, active);
                                    TimeslotViewBinder.bindTimeslotDetails(slotBinding, context, timeslot);
                                }
                                index++;
                            }
                            // Returns before the status-text step, since the message group is
                            // hidden on this path.
                            return;
                        }
                        group.setVisibility(8);
                        Group group6 = (Group) view;
                        Intrinsics.checkNotNullExpressionValue(group6, "groupPlanStatus");
                        group6.setVisibility(0);
                        textRes = R.string.fragment_shutdown_schedule_new_planned_schedule_applies;
                        break;
                    default:
                        return;
                }
                String statusText = context.getString(textRes);
                scheduleNewBinding.planStatusText.setText(statusText);
                return;
            default:
                // Any kind other than 0 lands here, so binding must then be a StatisticsBinding2
                // or the cast throws ClassCastException.
                StatisticsBinding2 statisticsBinding2 = (StatisticsBinding2) viewBinding;
                Context context2 = this.itemView.getContext();
                Intrinsics.checkNotNullParameter(statisticsBinding2, "<this>");
                String name2 = shutdownAddressPlan.getAddress().getName();
                // Address name goes to secondColumn, with null replaced by an empty string.
                statisticsBinding2.secondColumn.setText(name2 == null ? "" : name2);
                // Unlike the schedule layout, status comes only from the address, never from a
                // current day schedule.
                ShutdownStatus status2 = shutdownAddressPlan.getAddress().getStatus();
                ViewGroup viewGroup = statisticsBinding2.footer;
                TextView textView = statisticsBinding2.firstColumn;
                // True only for ordinal 2; passed to both timeslot bindings below.
                boolean emergency;
                // Ordinals 0 and 4 get success styling, 1 alert styling and 2 emergency styling.
                // Ordinal 3 clears the background and subtitle text, and any other ordinal
                // throws.
                switch (status2.ordinal()) {
                    case 0:
                    case 4:
                        ((LinearLayout) viewGroup).setBackground(androidx.core.content.ContextCompat.getDrawable(context2, R.drawable.shape_disclaimer_success_main));
                        textView.setTextColor(androidx.core.content.ContextCompat.getColor(context2, R.color.success_500));
                        String string4 = context2.getString(R.string.fragment_shutdown_schedule_no_outage_title);
                        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                        // Line breaks in the title resource become spaces, e.g. "A\nB" is shown as
                        // "A B".
                        textView.setText(string4.replace("\n", " "));
                        emergency = false;
                        break;
                    case 1:
                        ((LinearLayout) viewGroup).setBackground(androidx.core.content.ContextCompat.getDrawable(context2, R.drawable.shape_disclaimer_alert_main));
                        textView.setTextColor(androidx.core.content.ContextCompat.getColor(context2, R.color.primary_brand_500));
                        String string2 = context2.getString(R.string.fragment_shutdown_schedule_outage_title);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        textView.setText(string2.replace("\n", " "));
                        emergency = false;
                        break;
                    case 2:
                        ((LinearLayout) viewGroup).setBackground(androidx.core.content.ContextCompat.getDrawable(context2, R.drawable.shape_disclaimer_emergency_main));
                        textView.setTextColor(androidx.core.content.ContextCompat.getColor(context2, R.color.error_500));
                        String string3 = context2.getString(R.string.fragment_shutdown_schedule_outage_alarm_title);
                        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                        textView.setText(string3.replace("\n", " "));
                        emergency = true;
                        break;
                    case 3:
                        // As on a new card, so a recycled card keeps no earlier address's status.
                        ((LinearLayout) viewGroup).setBackground(null);
                        textView.setText("");
                        emergency = false;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // Dates come from the plan only; a null date yields empty weekday and day texts
                // here, whereas the schedule layout sets null.
                ZonedDateTime date4 = shutdownAddressPlan.getDate();
                String weekday2 = date4 != null ? DateUtilsKt.formatDateTime(date4, "EEE", true) : "";
                ZonedDateTime date5 = shutdownAddressPlan.getDate();
                String day2 = date5 != null ? DateUtilsKt.formatDateTime(date5, "d", true) : "";
                ((TextView) statisticsBinding2.title).setText(weekday2);
                ((TextView) statisticsBinding2.divider).setText(day2);
                // Only the current local hour is used, 0 to 23, e.g. 14 at 14:30; this value is
                // what isActive receives for both slots.
                double hour2 = ZonedDateTime.now().getHour();
                if (hour2 >= 24.0) {
                    hour2 = 24.0;
                }
                // Timeslots are bound only when the plan has exactly two; a null list or any other
                // size, e.g. three, returns without touching the slot views, which then keep
                // whatever they showed before.
                List<ShutdownTimeslot> slots2 = shutdownAddressPlan.getSlots();
                if (slots2 != null) {
                    if (!(2 == slots2.size())) {
                        slots2 = null;
                    }
                    if (slots2 != null) {
                        ActiveDotBinding slot0 = (ActiveDotBinding) statisticsBinding2.subtitle;
                        Intrinsics.checkNotNullExpressionValue(slot0, "timeslot1");
                        // The first slot goes to the subtitle binding and the second to icon, each
                        // with its own active flag and the shared emergency flag.
                        AppHelpers.bindShutdownCardTimeslot(slot0, context2, slots2.get(0), slots2.get(0).isActive(hour2), emergency);
                        ActiveDotBinding slot02 = (ActiveDotBinding) statisticsBinding2.icon;
                        Intrinsics.checkNotNullExpressionValue(slot02, "timeslot2");
                        AppHelpers.bindShutdownCardTimeslot(slot02, context2, slots2.get(1), slots2.get(1).isActive(hour2), emergency);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
