/*
 * Holds the views of the shutdown schedule screen after one lookup pass, so callers read fields
 * instead of searching the view tree each time. bind walks the inflated tree with required and
 * wraps each included block in a small ViewBinding holder: address, disclaimer, mini disclaimer,
 * feedback, the week header with its seven day columns, and the loader. It then passes everything
 * to the constructor. The extra getters return the same objects under the names the state
 * collector uses, so two names always reach one view. Any missing id stops binding with a
 * NullPointerException that names it, and no half-built binding is returned.
 */
package com.welvivio.yasnomobile.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.fragment_shutdown_schedule that have an id, as the screen and its state
 * collector read them (the collector reads some blocks under other names: addressBlock,
 * statusBanner / statusCard, titleValueRow, hourGrid, scrollView, tableView, loaderBinding).
 */
public final class FragmentShutdownScheduleBinding implements ViewBinding {
    /**
     * bind casts the passed view to LinearLayout, so a root of another type fails with
     * ClassCastException.
     */
    private final LinearLayout rootView;

    public final ShapeableImageView imageViewSupport;

    public final RecyclerView recyclerViewDay;

    public final RecyclerView recyclerViewDaysHeader;

    public final RecyclerView recyclerViewWeek;

    public final NestedScrollView scrollContentLayout;

    public final TabLayout tabs;

    public final MaterialToolbar toolbar;

    /**
     * Wrapper over the included address block; getAddressBlock returns this same object.
     */
    public final AddressPart viewAddressSelector;

    public final DisclaimerPart viewDisclaimer;

    public final DisclaimerMiniPart viewDisclaimerMini;

    public final FeedbackPart viewFeedback;

    /**
     * Not looked up on its own: the constructor takes it from viewFeedback.
     */
    public final MaterialButton buttonFeedback;

    public final View cardViewWeek;

    public final View cardViewPlannedShutdowns;

    public final WeekHeaderPart includeWeekModeHeadersRow;

    /**
     * Wrapper over the view with id loaderView; the field name differs from the id.
     */
    public final Part loaderBinding;

    /**
     * Bound from the view with id imageViewSnake.
     */
    public final ImageView snakeButton;

    public FragmentShutdownScheduleBinding(LinearLayout rootView, ShapeableImageView imageViewSupport, RecyclerView recyclerViewDay, RecyclerView recyclerViewDaysHeader, RecyclerView recyclerViewWeek, NestedScrollView scrollContentLayout, TabLayout tabs, MaterialToolbar toolbar, AddressPart viewAddressSelector, DisclaimerPart viewDisclaimer, DisclaimerMiniPart viewDisclaimerMini, FeedbackPart viewFeedback, View cardViewWeek, View cardViewPlannedShutdowns, WeekHeaderPart includeWeekModeHeadersRow, Part loaderBinding, ImageView snakeButton) {
        this.rootView = rootView;
        this.imageViewSupport = imageViewSupport;
        this.recyclerViewDay = recyclerViewDay;
        this.recyclerViewDaysHeader = recyclerViewDaysHeader;
        this.recyclerViewWeek = recyclerViewWeek;
        this.scrollContentLayout = scrollContentLayout;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.viewAddressSelector = viewAddressSelector;
        this.viewDisclaimer = viewDisclaimer;
        this.viewDisclaimerMini = viewDisclaimerMini;
        this.viewFeedback = viewFeedback;
        // Copies the reference from the feedback wrapper, so buttonFeedback and
        // viewFeedback.buttonFeedback are one button. A null viewFeedback makes this line throw a
        // NullPointerException.
        this.buttonFeedback = viewFeedback.buttonFeedback;
        this.cardViewWeek = cardViewWeek;
        this.cardViewPlannedShutdowns = cardViewPlannedShutdowns;
        this.includeWeekModeHeadersRow = includeWeekModeHeadersRow;
        this.loaderBinding = loaderBinding;
        this.snakeButton = snakeButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public AddressPart getAddressBlock() {
        return viewAddressSelector;
    }

    /**
     * getStatusBanner and getStatusCard both return viewDisclaimer, so a change made through
     * either name reaches the same icon, title and subtitle.
     */
    public DisclaimerPart getStatusBanner() {
        return viewDisclaimer;
    }

    public DisclaimerPart getStatusCard() {
        return viewDisclaimer;
    }

    /**
     * Returns the compact disclaimer holder itself, not a separate row view.
     */
    public DisclaimerMiniPart getTitleValueRow() {
        return viewDisclaimerMini;
    }

    /**
     * Same object as includeWeekModeHeadersRow.
     */
    public WeekHeaderPart getHourGrid() {
        return includeWeekModeHeadersRow;
    }

    /**
     * Same object as scrollContentLayout.
     */
    public NestedScrollView getScrollView() {
        return scrollContentLayout;
    }

    /** The week table that the collector redraws. */
    public RecyclerView getTableView() {
        return recyclerViewWeek;
    }

    /**
     * Java runs the four block lookups first and then the constructor arguments left to right, so
     * the first missing id in that order is the one reported. For example, a layout missing both
     * viewFeedback and toolbar reports viewFeedback. A view found under an id but of another type
     * fails at its cast with ClassCastException instead.
     */
    public static FragmentShutdownScheduleBinding bind(View rootView) {
        // Kept in locals because each block is both a wrapper's root and the parent searched for
        // that block's inner views.
        View address = required(rootView, R.id.viewAddressSelector);
        View disclaimer = required(rootView, R.id.viewDisclaimer);
        View disclaimerMini = required(rootView, R.id.viewDisclaimerMini);
        View feedback = required(rootView, R.id.viewFeedback);
        return new FragmentShutdownScheduleBinding(
                (LinearLayout) rootView,
                (ShapeableImageView) required(rootView, R.id.imageViewSupport),
                (RecyclerView) required(rootView, R.id.recyclerViewDay),
                (RecyclerView) required(rootView, R.id.recyclerViewDaysHeader),
                (RecyclerView) required(rootView, R.id.recyclerViewWeek),
                (NestedScrollView) required(rootView, R.id.scrollContentLayout),
                (TabLayout) required(rootView, R.id.tabs),
                (MaterialToolbar) required(rootView, R.id.toolbar),
                new AddressPart(address, (TextView) required(address, R.id.textViewAddress)),
                new DisclaimerPart(disclaimer,
                        (ImageView) required(disclaimer, R.id.imageViewDisclaimer),
                        (TextView) required(disclaimer, R.id.textViewDisclaimerTitle),
                        (TextView) required(disclaimer, R.id.textViewDisclaimerSubtitle)),
                new DisclaimerMiniPart((LinearLayout) disclaimerMini,
                        required(disclaimerMini, R.id.layoutDisclaimerMini),
                        (ImageView) required(disclaimerMini, R.id.imageViewDisclaimerMini),
                        (TextView) required(disclaimerMini, R.id.textViewDisclaimerMini)),
                new FeedbackPart((LinearLayout) feedback, (MaterialButton) required(feedback, R.id.buttonFeedback)),
                required(rootView, R.id.cardViewWeek),
                required(rootView, R.id.cardViewPlannedShutdowns),
                WeekHeaderPart.bind(required(rootView, R.id.includeWeekModeHeadersRow)),
                new Part(required(rootView, R.id.loaderView)),
                (ImageView) required(rootView, R.id.imageViewSnake));
    }

    /**
     * Finds id among parent's descendants through ViewBindings.findChildViewById and never returns
     * null. A miss throws a NullPointerException whose message ends with the resource name of id,
     * resolved through parent's resources.
     */
    private static View required(View parent, int id) {
        View view = ViewBindings.findChildViewById(parent, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(parent.getResources().getResourceName(id)));
        }
        return view;
    }

    /** An included block read through its root view. */
    public static final class Part implements ViewBinding {
        private final View root;

        public Part(View root) {
            this.root = root;
        }

        @Override
        public View getRoot() {
            return root;
        }
    }

    /** The address selector and the address it shows. */
    public static final class AddressPart implements ViewBinding {
        private final View root;
        /**
         * Bound from textViewAddress inside the address block.
         */
        public final TextView addressText;

        public AddressPart(View root, TextView addressText) {
            this.root = root;
            this.addressText = addressText;
        }

        @Override
        public View getRoot() {
            return root;
        }
    }

    /** The status disclaimer: icon, title and subtitle. */
    public static final class DisclaimerPart implements ViewBinding {
        private final View root;
        public final ImageView imageView;
        public final TextView titleView;
        public final TextView subtitleView;

        public DisclaimerPart(View root, ImageView imageView, TextView titleView, TextView subtitleView) {
            this.root = root;
            this.imageView = imageView;
            this.titleView = titleView;
            this.subtitleView = subtitleView;
        }

        @Override
        public View getRoot() {
            return root;
        }
    }

    /** The compact disclaimer shown over the content: its row, icon and title. */
    public static final class DisclaimerMiniPart implements ViewBinding {
        /**
         * bind casts the mini disclaimer's root to LinearLayout; getRoot and getLinearRoot both
         * return it.
         */
        private final LinearLayout root;
        /**
         * Bound from layoutDisclaimerMini, a child inside the block and not the block root itself.
         */
        public final View layoutView;
        /**
         * Bound from imageViewDisclaimerMini.
         */
        public final ImageView titleView;
        /**
         * Bound from textViewDisclaimerMini.
         */
        public final TextView valueView;

        public DisclaimerMiniPart(LinearLayout root, View layoutView, ImageView titleView, TextView valueView) {
            this.root = root;
            this.layoutView = layoutView;
            this.titleView = titleView;
            this.valueView = valueView;
        }

        public LinearLayout getLinearRoot() {
            return root;
        }

        @Override
        public LinearLayout getRoot() {
            return root;
        }
    }

    /** The feedback block and its button. */
    public static final class FeedbackPart implements ViewBinding {
        private final LinearLayout root;
        public final MaterialButton buttonFeedback;

        public FeedbackPart(LinearLayout root, MaterialButton buttonFeedback) {
            this.root = root;
            this.buttonFeedback = buttonFeedback;
        }

        @Override
        public LinearLayout getRoot() {
            return root;
        }
    }

    /** One day column header of the week table: icon and title. */
    public static final class DayPart implements ViewBinding {
        private final View root;
        public final ImageView iconView;
        public final TextView titleView;

        public DayPart(View root, ImageView iconView, TextView titleView) {
            this.root = root;
            this.iconView = iconView;
            this.titleView = titleView;
        }

        /**
         * Returns the same root as getRoot.
         */
        public View getRootLayout() {
            return root;
        }

        @Override
        public View getRoot() {
            return root;
        }
    }

    /** The week table's header row: seven day columns and the separators around them. */
    public static final class WeekHeaderPart implements ViewBinding {
        private final ViewGroup root;
        /**
         * day0 to day6 are bound from includeDay0 to includeDay6 in that order.
         */
        public final DayPart day0;
        public final DayPart day1;
        public final DayPart day2;
        public final DayPart day3;
        public final DayPart day4;
        public final DayPart day5;
        public final DayPart day6;
        public final View separatorTop;
        /**
         * One separator per day id plus separatorRightDay6 and separatorTop, nine separators in
         * all.
         */
        public final View separatorLeftDay0;
        public final View separatorLeftDay1;
        public final View separatorLeftDay2;
        public final View separatorLeftDay3;
        public final View separatorLeftDay4;
        public final View separatorLeftDay5;
        public final View separatorLeftDay6;
        public final View separatorRightDay6;

        /**
         * Binds the seven day columns first and the nine separators after, so a missing day column
         * is reported before any missing separator.
         */
        private WeekHeaderPart(ViewGroup root) {
            this.root = root;
            this.day0 = day(root, R.id.includeDay0);
            this.day1 = day(root, R.id.includeDay1);
            this.day2 = day(root, R.id.includeDay2);
            this.day3 = day(root, R.id.includeDay3);
            this.day4 = day(root, R.id.includeDay4);
            this.day5 = day(root, R.id.includeDay5);
            this.day6 = day(root, R.id.includeDay6);
            this.separatorTop = required(root, R.id.viewSeparatorTop);
            this.separatorLeftDay0 = required(root, R.id.viewSeparatorLeftDay0);
            this.separatorLeftDay1 = required(root, R.id.viewSeparatorLeftDay1);
            this.separatorLeftDay2 = required(root, R.id.viewSeparatorLeftDay2);
            this.separatorLeftDay3 = required(root, R.id.viewSeparatorLeftDay3);
            this.separatorLeftDay4 = required(root, R.id.viewSeparatorLeftDay4);
            this.separatorLeftDay5 = required(root, R.id.viewSeparatorLeftDay5);
            this.separatorLeftDay6 = required(root, R.id.viewSeparatorLeftDay6);
            this.separatorRightDay6 = required(root, R.id.viewSeparatorRightDay6);
        }

        /**
         * Looks up the day column first, then its imageViewIcon and textViewTitle under that
         * column. This lets the same two ids repeat in all seven columns without clashing.
         */
        private static DayPart day(View parent, int id) {
            View root = required(parent, id);
            return new DayPart(root, (ImageView) required(root, R.id.imageViewIcon), (TextView) required(root, R.id.textViewTitle));
        }

        /**
         * Casts to ViewGroup, so a header root of another type fails with ClassCastException
         * before any lookup.
         */
        static WeekHeaderPart bind(View root) {
            return new WeekHeaderPart((ViewGroup) root);
        }

        @Override
        public ViewGroup getRoot() {
            return root;
        }
    }
}
