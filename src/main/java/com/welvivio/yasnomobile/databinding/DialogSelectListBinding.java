/*
 * Holds the nine id-bearing views of a list dialog under a LinearLayout root: a show button, a
 * chips layout, a horizontal scroll, a date title layout with a calendar icon, an image, two
 * period title views and a RecyclerView. bind resolves the nine ids under the root in a fixed
 * order and builds the holder only when every one is found. The first absent id ends the search
 * with a NullPointerException that names it. The constructor stores each reference in a final
 * public field, and the root in a private one that getRoot returns.
 */
package com.welvivio.yasnomobile.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.dialog_select_list that have an id, as the screens read them.
 */
public final class DialogSelectListBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final MaterialButton buttonShow;

    /**
     * chipsLayout is a LinearLayout found by id under the root. It is a different object from
     * rootView, although both have the same class.
     */
    public final LinearLayout chipsLayout;

    public final HorizontalScrollView chipsScroll;

    public final ConstraintLayout dateTitleLayout;

    public final ImageView iconCalendar;

    public final ImageView imageView;

    /**
     * periodTitleTv and periodTitle are two different views with two different ids,
     * period_title_tv and periodTitle. They also differ in class, TextView versus
     * MaterialTextView, and bind requires both.
     */
    public final TextView periodTitleTv;

    public final RecyclerView recyclerItems;

    public final MaterialTextView periodTitle;

    public DialogSelectListBinding(LinearLayout rootView, MaterialButton buttonShow, LinearLayout chipsLayout, HorizontalScrollView chipsScroll, ConstraintLayout dateTitleLayout, ImageView iconCalendar, ImageView imageView, TextView periodTitleTv, RecyclerView recyclerItems, MaterialTextView periodTitle) {
        this.rootView = rootView;
        this.buttonShow = buttonShow;
        this.chipsLayout = chipsLayout;
        this.chipsScroll = chipsScroll;
        this.dateTitleLayout = dateTitleLayout;
        this.iconCalendar = iconCalendar;
        this.imageView = imageView;
        this.periodTitleTv = periodTitleTv;
        this.recyclerItems = recyclerItems;
        this.periodTitle = periodTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks the views up in layout order; the first one missing ends in a NullPointerException
     * that names its id.
     */
    public static DialogSelectListBinding bind(View rootView) {
        int id;
        // The nine lookups run in sequence, each writing id before it searches. A break from any
        // of them therefore reaches the throw with that lookup's id.
        missingId: {
            id = R.id.button_show;
            MaterialButton buttonShow = ViewBindings.findChildViewById(rootView, id);
            if (buttonShow == null) {
                break missingId;
            }

            // Layout ids here are underscored while fields are camel-case, so a failure message
            // names, for example, chips_layout rather than chipsLayout.
            id = R.id.chips_layout;
            LinearLayout chipsLayout = ViewBindings.findChildViewById(rootView, id);
            if (chipsLayout == null) {
                break missingId;
            }

            id = R.id.chips_scroll;
            HorizontalScrollView chipsScroll = ViewBindings.findChildViewById(rootView, id);
            if (chipsScroll == null) {
                break missingId;
            }

            id = R.id.date_title_layout;
            ConstraintLayout dateTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (dateTitleLayout == null) {
                break missingId;
            }

            id = R.id.icon_calendar;
            ImageView iconCalendar = ViewBindings.findChildViewById(rootView, id);
            if (iconCalendar == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.period_title_tv;
            TextView periodTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (periodTitleTv == null) {
                break missingId;
            }

            id = R.id.recycler_items;
            RecyclerView recyclerItems = ViewBindings.findChildViewById(rootView, id);
            if (recyclerItems == null) {
                break missingId;
            }

            // This is the last lookup, and only a root holding all eight earlier views reaches it.
            // A missing periodTitle still fails the whole bind.
            id = R.id.periodTitle;
            MaterialTextView periodTitle = ViewBindings.findChildViewById(rootView, id);
            if (periodTitle == null) {
                break missingId;
            }

            // The argument order matches the constructor's parameter order. The cast throws
            // ClassCastException if the root is a ViewGroup other than LinearLayout.
            return new DialogSelectListBinding((LinearLayout) rootView, buttonShow, chipsLayout, chipsScroll, dateTitleLayout, iconCalendar, imageView, periodTitleTv, recyclerItems, periodTitle);
        }
        // Example: with button_show and chips_layout present but chips_scroll absent, the third
        // lookup breaks and id is R.id.chips_scroll, so the message names it. The six later ids
        // are never searched.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
