/*
 * Row holder for the new hour grid. The constructor collects seven IncludedHalvesBinding parts as
 * tap targets and eight plain slot views, giving each part a ShutdownSlotClickListener with its
 * list index. applyBackground and applyIcon style one ItemIconBinding from a SlotState, two flags
 * and the adapter's showPlannedTomorrow value. When both flags are true, the state no longer
 * decides the colours and fixed ones are used.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.schedule_new;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.binding.HourGridBinding;
import app.binding.IncludedHalvesBinding;
import app.payment.ItemIconBinding;

import com.welvivio.domain.models.shutdown.SlotState;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ui.main.shutdown.schedule.ShutdownSlotClickListener;

import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;
import resourcecompat.ColorResources;
import androidx.core.content.ContextCompat;

public final class ShutdownScheduleNewSlotsViewHolder extends ViewHolder {
    public static final int DEFAULT_MODE;
    public final HourGridBinding binding;
    public final List<IncludedHalvesBinding> activeDots;
    public final HourScheduleAdapter listener;
    public final List<View> slotViews;

    static {
        DEFAULT_MODE = 0;
    }

    public ShutdownScheduleNewSlotsViewHolder(HourScheduleAdapter hourScheduleAdapter, HourGridBinding hourGridBinding) {
        super(hourGridBinding.getRootLayout());
        this.listener = hourScheduleAdapter;
        this.binding = hourGridBinding;
        // The array order gives each part its index, from 0 for thirty_button to 6 for
        // seven_subtitle. That index is all the click listener learns about the tap.
        this.activeDots = kotlin.collections.CollectionsKt.listOf(new IncludedHalvesBinding[]{(IncludedHalvesBinding) hourGridBinding.thirty_button, (IncludedHalvesBinding) hourGridBinding.seven, (IncludedHalvesBinding) hourGridBinding.thirty, (IncludedHalvesBinding) hourGridBinding.seven_button, (IncludedHalvesBinding) hourGridBinding.thirty_image, (IncludedHalvesBinding) hourGridBinding.seven_title, (IncludedHalvesBinding) hourGridBinding.seven_subtitle});
        this.slotViews = kotlin.collections.CollectionsKt.listOf(new View[]{hourGridBinding.thirty_border, hourGridBinding.thirty_separator, hourGridBinding.seven_separator, hourGridBinding.seven_indicator, hourGridBinding.seven_border, hourGridBinding.thirty_indicator, hourGridBinding.thirty_subtitle, hourGridBinding.thirty_label});
        Iterator it = this.activeDots.iterator();
        int i = 0;
        while (it.hasNext()) {
            int i2 = i + 1;
            // Trips only if the counter wraps past Integer.MAX_VALUE, which seven items never
            // reach.
            if (i < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ((IncludedHalvesBinding) it.next()).root.setOnClickListener(new ShutdownSlotClickListener(this, hourScheduleAdapter, i, 1));
            i = i2;
        }
    }

    /**
     * Paints a solid colour behind the icon. With both flags true the colour is text_100 for any
     * state. Otherwise Off gives text_100 when the adapter shows planned tomorrow and text_300
     * when not, Possible gives text_100, and On gives white. Example: Off with z false and
     * showPlannedTomorrow false ends on text_300.
     */
    public final void applyBackground(ItemIconBinding itemIconBinding, SlotState slotState, boolean z, boolean z2) {
        Context context = this.itemView.getContext();
        int i;
        // The state switch runs only when at least one flag is false. A null slotState throws
        // here, and an unlisted constant reaches NoWhenBranchMatchedException.
        if (!z2 || !z) {
            switch (slotState) {
                case Off:
                    if (this.listener.showPlannedTomorrow) {
                        i = R.color.text_100;
                        break;
                    }
                    i = R.color.text_300;
                    break;
                case Possible:
                    i = R.color.text_100;
                    break;
                case On:
                    i = R.color.white;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            i = R.color.text_100;
        }
        Object obj = ColorResources.INSTANCE;
        int color = ContextCompat.getColor(context, i);
        ColorDrawable colorDrawable = new ColorDrawable(color);
        itemIconBinding.backgroundView.setBackground(colorDrawable);
    }

    /**
     * Sets the icon and its tint. Case numbers come from SlotStateOrdinalsNew, so 1 is Off, 2 is
     * Possible, and anything else, On included, clears the icon. Off always shows the
     * no-electricity icon. Possible shows it too when showPlannedTomorrow is set, and the
     * possible-slot icon otherwise.
     */
    public final void applyIcon(ItemIconBinding itemIconBinding, SlotState slotState, boolean z, boolean z2) {
        int[] ordinals = SlotStateOrdinalsNew.$SwitchMap$com$welvivio$domain$models$shutdown$SlotState;
        int ordinal = ordinals[slotState.ordinal()];
        HourScheduleAdapter hourScheduleAdapter = this.listener;
        int icon = R.drawable.vector_no_electricity_bold;
        Drawable drawable;
        Context context;
        switch (ordinal) {
            case 1:
                {
                    context = this.itemView.getContext();
                    Object obj = ColorResources.INSTANCE;
                    drawable = ContextCompat.getDrawable(context, icon);
                    break;
                }
            case 2:
                {
                    context = this.itemView.getContext();
                    if (hourScheduleAdapter.showPlannedTomorrow) {
                        Object obj = ColorResources.INSTANCE;
                        drawable = ContextCompat.getDrawable(context, icon);
                        break;
                    }
                    icon = R.drawable.vector_timeslot_possible;
                    Object obj = ColorResources.INSTANCE;
                    drawable = ContextCompat.getDrawable(context, icon);
                    break;
                }
            default:
                drawable = null;
                break;
        }
        View iconView;
        View view = iconView = itemIconBinding.iconView;
        ((ImageView) iconView).setImageDrawable(drawable);
        ImageView imageView = (ImageView) view;
        Context tintContext = this.itemView.getContext();
        int tint;
        // With both flags true the tint is text_300 for every state, even On, whose icon was
        // cleared. Otherwise Off tints text_300 with showPlannedTomorrow set and text_500 without
        // it, Possible tints text_300, and On returns early so its earlier tint stays. Example:
        // Off, z true, z2 false, showPlannedTomorrow false gives the no-electricity icon tinted
        // text_500.
        if (!z2 || !z) {
            switch (ordinals[slotState.ordinal()]) {
                case 1:
                    if (hourScheduleAdapter.showPlannedTomorrow) {
                        tint = R.color.text_300;
                        break;
                    }
                    tint = R.color.text_500;
                    break;
                case 2:
                    tint = R.color.text_300;
                    break;
                default:
                    return;
            }
        } else {
            tint = R.color.text_300;
        }
        imageView.setImageTintList(ColorStateList.valueOf(tintContext.getColor(tint)));
    }
}
