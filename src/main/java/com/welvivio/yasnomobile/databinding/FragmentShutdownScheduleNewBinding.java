/*
 * Holds the views of the newer shutdown schedule screen, found once by bind so callers read
 * fields. bind locates the four included blocks first and then builds a holder for each: the
 * address selector, the planned block with its tabs and list, the probable block with its week
 * grid and header, and the FAQ list. Inner ids such as imageViewInfoIcon appear in both the
 * planned and probable blocks. This works because each id is looked up under its own block root.
 * The getters named after the state collector's terms return the same holder objects as the
 * fields, and any missing id throws a NullPointerException naming it.
 */
package com.welvivio.yasnomobile.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.welvivio.core_ui.views.YasnoSettingView;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.fragment_shutdown_schedule_new that have an id, as the screen reads them:
 * the address selector, the planned (today / tomorrow) block, the probable-shutdowns week block,
 * the FAQ block and the notifications setting.
 */
public final class FragmentShutdownScheduleNewBinding implements ViewBinding {
    /**
     * bind casts the passed root to LinearLayout; any other root type fails with
     * ClassCastException.
     */
    private final LinearLayout rootView;

    public final MaterialToolbar toolbar;

    public final ShapeableImageView imageViewSupport;

    public final ShapeableImageView imageViewYasnolov;

    /**
     * Only cast to ViewGroup, so the concrete container class behind scrollContentLayout is not
     * fixed by this binding.
     */
    public final ViewGroup scrollContentLayout;

    public final AddressSelectorPart viewAddressSelector;

    public final PlannedShutdownsPart viewPlannedShutdowns;

    public final ProbableShutdownsPart viewProbableShutdowns;

    public final FaqPart viewFaq;

    /**
     * A core_ui custom view, found under the screen root rather than inside one of the blocks.
     */
    public final YasnoSettingView settingViewNotifications;

    public FragmentShutdownScheduleNewBinding(LinearLayout rootView, MaterialToolbar toolbar, ShapeableImageView imageViewSupport, ShapeableImageView imageViewYasnolov, ViewGroup scrollContentLayout, AddressSelectorPart viewAddressSelector, PlannedShutdownsPart viewPlannedShutdowns, ProbableShutdownsPart viewProbableShutdowns, FaqPart viewFaq, YasnoSettingView settingViewNotifications) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.imageViewSupport = imageViewSupport;
        this.imageViewYasnolov = imageViewYasnolov;
        this.scrollContentLayout = scrollContentLayout;
        this.viewAddressSelector = viewAddressSelector;
        this.viewPlannedShutdowns = viewPlannedShutdowns;
        this.viewProbableShutdowns = viewProbableShutdowns;
        this.viewFaq = viewFaq;
        this.settingViewNotifications = settingViewNotifications;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /** The address selector, under the name the state collector reads it by. */
    public AddressSelectorPart getStatisticItem() {
        // Same object as viewAddressSelector.
        return viewAddressSelector;
    }

    /** The planned shutdowns block, under the name the state collector reads it by. */
    public PlannedShutdownsPart getPlannedCard() {
        return viewPlannedShutdowns;
    }

    /** The probable shutdowns block, under the name the state collector reads it by. */
    public ProbableShutdownsPart getReadings() {
        return viewProbableShutdowns;
    }

    /**
     * The four block lookups run first, then the constructor arguments left to right, so a missing
     * viewFaq is reported before a missing toolbar. Each inner lookup passes its block as parent,
     * which keeps the repeated imageViewInfoIcon ids and the ids inside the day columns apart.
     */
    public static FragmentShutdownScheduleNewBinding bind(View rootView) {
        // Each block root is kept because it is both the holder's root and the search parent for
        // its inner views.
        View address = required(rootView, R.id.viewAddressSelector);
        View planned = required(rootView, R.id.viewPlannedShutdowns);
        View probable = required(rootView, R.id.viewProbableShutdowns);
        View faq = required(rootView, R.id.viewFaq);
        return new FragmentShutdownScheduleNewBinding(
                (LinearLayout) rootView,
                (MaterialToolbar) required(rootView, R.id.toolbar),
                (ShapeableImageView) required(rootView, R.id.imageViewSupport),
                (ShapeableImageView) required(rootView, R.id.imageViewYasnolov),
                (ViewGroup) required(rootView, R.id.scrollContentLayout),
                new AddressSelectorPart(address,
                        (TextView) required(address, R.id.textViewAddressName),
                        (TextView) required(address, R.id.textViewAddressSubtitle),
                        (ImageView) required(address, R.id.imageViewSelect)),
                new PlannedShutdownsPart(planned,
                        (ShapeableImageView) required(planned, R.id.imageViewInfoIcon),
                        (TabLayout) required(planned, R.id.tabs),
                        (RecyclerView) required(planned, R.id.recyclerViewPlannedShutdownsContent),
                        (TextView) required(planned, R.id.textViewTitle),
                        (TextView) required(planned, R.id.textViewLastUpdated),
                        (TextView) required(planned, R.id.textViewStatus)),
                new ProbableShutdownsPart(probable,
                        (ShapeableImageView) required(probable, R.id.imageViewInfoIcon),
                        (ShapeableImageView) required(probable, R.id.imageViewInfoExpander),
                        new Part(required(probable, R.id.buttonDownload)),
                        (RecyclerView) required(probable, R.id.recyclerViewWeek),
                        required(probable, R.id.linearLayoutContent),
                        new Part(required(probable, R.id.includeItemHeader)),
                        new Part(required(probable, R.id.includeDocumentItem)),
                        WeekHeaderPart.bind(required(probable, R.id.includeWeekHeader))),
                new FaqPart(faq, (RecyclerView) required(faq, R.id.recyclerView)),
                (YasnoSettingView) required(rootView, R.id.settingViewNotifications));
    }

    /**
     * Searches parent's descendants with ViewBindings.findChildViewById and never returns null. A
     * miss throws a NullPointerException whose message ends with id's resource name.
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

    /** The planned shutdowns block: info icon, today / tomorrow tabs and the timeslot list. */
    public static final class PlannedShutdownsPart implements ViewBinding {
        private final View root;
        public final ShapeableImageView imageViewInfoIcon;
        public final TabLayout tabs;
        public final RecyclerView recyclerViewPlannedShutdownsContent;

        public final TextView textViewTitle;
        /**
         * Bound from textViewLastUpdated; the field name differs from the id.
         */
        public final TextView lastUpdatedView;
        public final TextView textViewStatus;

        /**
         * Assigns the fields in a different order from the parameters; each is a plain assignment,
         * so the order has no effect.
         */
        public PlannedShutdownsPart(View root, ShapeableImageView imageViewInfoIcon, TabLayout tabs, RecyclerView recyclerViewPlannedShutdownsContent, TextView textViewTitle, TextView lastUpdatedView, TextView textViewStatus) {
            this.root = root;
            this.textViewTitle = textViewTitle;
            this.lastUpdatedView = lastUpdatedView;
            this.textViewStatus = textViewStatus;
            this.imageViewInfoIcon = imageViewInfoIcon;
            this.tabs = tabs;
            this.recyclerViewPlannedShutdownsContent = recyclerViewPlannedShutdownsContent;
        }

        @Override
        public View getRoot() {
            return root;
        }
    }

    /** The probable shutdowns block: info icon, expander, download button and the week grid. */
    public static final class ProbableShutdownsPart implements ViewBinding {
        private final View root;
        public final ShapeableImageView imageViewInfoIcon;
        public final ShapeableImageView imageViewInfoExpander;
        /**
         * Only the root of buttonDownload is held, wrapped in Part, so any views inside it must be
         * found through getRoot.
         */
        public final Part buttonDownload;
        public final RecyclerView recyclerViewWeek;

        /**
         * Bound from linearLayoutContent, typed View, so the layout class behind it is not fixed
         * here.
         */
        public final View linearLayoutContent;
        /**
         * Wrappers over includeItemHeader and includeDocumentItem, holding only their roots.
         */
        public final Part itemHeader;
        public final Part documentItem;
        /**
         * Bound from includeWeekHeader into this file's own WeekHeaderPart, whose day columns also
         * carry a background view.
         */
        public final WeekHeaderPart hourGrid;

        public ProbableShutdownsPart(View root, ShapeableImageView imageViewInfoIcon, ShapeableImageView imageViewInfoExpander, Part buttonDownload, RecyclerView recyclerViewWeek, View linearLayoutContent, Part itemHeader, Part documentItem, WeekHeaderPart hourGrid) {
            this.root = root;
            this.linearLayoutContent = linearLayoutContent;
            this.itemHeader = itemHeader;
            this.documentItem = documentItem;
            this.hourGrid = hourGrid;
            this.imageViewInfoIcon = imageViewInfoIcon;
            this.imageViewInfoExpander = imageViewInfoExpander;
            this.buttonDownload = buttonDownload;
            this.recyclerViewWeek = recyclerViewWeek;
        }

        /** The expander's arrow. */
        public ShapeableImageView getArrowIcon() {
            // Same object as imageViewInfoExpander.
            return imageViewInfoExpander;
        }

        /** The week grid of probable shutdowns. */
        public RecyclerView getProbableSchedulesList() {
            // Same object as recyclerViewWeek.
            return recyclerViewWeek;
        }

        @Override
        public View getRoot() {
            return root;
        }
    }

    /** The FAQ block and its list. */
    public static final class FaqPart implements ViewBinding {
        private final View root;
        public final RecyclerView recyclerView;

        public FaqPart(View root, RecyclerView recyclerView) {
            this.root = root;
            this.recyclerView = recyclerView;
        }

        @Override
        public View getRoot() {
            return root;
        }
    }

    /** The address selector: the address name, its group line and the select arrow. */
    public static final class AddressSelectorPart implements ViewBinding {
        private final View root;
        /**
         * Bound from textViewAddressName.
         */
        public final TextView addressNameView;
        public final TextView subtitleView;
        /**
         * Bound from imageViewSelect.
         */
        public final ImageView imageSelect;

        public AddressSelectorPart(View root, TextView addressNameView, TextView subtitleView, ImageView imageSelect) {
            this.root = root;
            this.addressNameView = addressNameView;
            this.subtitleView = subtitleView;
            this.imageSelect = imageSelect;
        }

        @Override
        public View getRoot() {
            return root;
        }
    }

    /** One day column header of the week grid: icon, title and background. */
    public static final class DayPart implements ViewBinding {
        private final View root;
        public final ImageView imageViewIcon;
        public final TextView textViewTitle;
        /**
         * Bound from viewItemBackground; a day column without it makes bind throw.
         */
        public final View backgroundView;

        public DayPart(View root, ImageView imageViewIcon, TextView textViewTitle, View backgroundView) {
            this.root = root;
            this.imageViewIcon = imageViewIcon;
            this.textViewTitle = textViewTitle;
            this.backgroundView = backgroundView;
        }

        /**
         * Looks the icon, title and background up under this column's root, so the same three ids
         * repeat in all seven columns without clashing. Any one that is missing throws from
         * required.
         */
        static DayPart bind(View root) {
            return new DayPart(root, (ImageView) required(root, R.id.imageViewIcon),
                    (TextView) required(root, R.id.textViewTitle), required(root, R.id.viewItemBackground));
        }

        @Override
        public View getRoot() {
            return root;
        }
    }

    /** The week grid's header: seven day columns and the separators around them. */
    public static final class WeekHeaderPart implements ViewBinding {
        /**
         * Typed View and passed in without a cast, unlike the container types used elsewhere in
         * this file.
         */
        private final View root;
        public final DayPart day0;
        public final DayPart day1;
        public final DayPart day2;
        public final DayPart day3;
        public final DayPart day4;
        public final DayPart day5;
        public final DayPart day6;
        public final View viewSeparatorTop;
        public final View separatorLeftDay0;
        public final View separatorLeftDay1;
        public final View separatorLeftDay2;
        public final View separatorLeftDay3;
        public final View separatorLeftDay4;
        public final View separatorLeftDay5;
        public final View separatorLeftDay6;
        public final View separatorRightDay6;

        /**
         * Binds the seven day columns, then the nine separators: sixteen lookups under root, plus
         * three inside each column. The first one missing, in that order, is the one reported.
         */
        private WeekHeaderPart(View root) {
            this.root = root;
            this.day0 = DayPart.bind(required(root, R.id.includeDay0));
            this.day1 = DayPart.bind(required(root, R.id.includeDay1));
            this.day2 = DayPart.bind(required(root, R.id.includeDay2));
            this.day3 = DayPart.bind(required(root, R.id.includeDay3));
            this.day4 = DayPart.bind(required(root, R.id.includeDay4));
            this.day5 = DayPart.bind(required(root, R.id.includeDay5));
            this.day6 = DayPart.bind(required(root, R.id.includeDay6));
            this.viewSeparatorTop = required(root, R.id.viewSeparatorTop);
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
         * Package-private, so only code in this package builds headers; bind in this file reaches
         * it through ProbableShutdownsPart's header.
         */
        static WeekHeaderPart bind(View root) {
            return new WeekHeaderPart(root);
        }

        @Override
        public View getRoot() {
            return root;
        }
    }
}
