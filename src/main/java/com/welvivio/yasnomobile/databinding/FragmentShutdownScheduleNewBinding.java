package com.welvivio.yasnomobile.databinding;

import android.view.View;
import android.view.ViewGroup;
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
    private final LinearLayout rootView;

    public final MaterialToolbar toolbar;

    public final ShapeableImageView imageViewSupport;

    public final ShapeableImageView imageViewYasnolov;

    public final ViewGroup scrollContentLayout;

    public final Part viewAddressSelector;

    public final PlannedShutdownsPart viewPlannedShutdowns;

    public final ProbableShutdownsPart viewProbableShutdowns;

    public final FaqPart viewFaq;

    public final YasnoSettingView settingViewNotifications;

    public FragmentShutdownScheduleNewBinding(LinearLayout rootView, MaterialToolbar toolbar, ShapeableImageView imageViewSupport, ShapeableImageView imageViewYasnolov, ViewGroup scrollContentLayout, Part viewAddressSelector, PlannedShutdownsPart viewPlannedShutdowns, ProbableShutdownsPart viewProbableShutdowns, FaqPart viewFaq, YasnoSettingView settingViewNotifications) {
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

    public static FragmentShutdownScheduleNewBinding bind(View rootView) {
        View planned = required(rootView, R.id.viewPlannedShutdowns);
        View probable = required(rootView, R.id.viewProbableShutdowns);
        View faq = required(rootView, R.id.viewFaq);
        return new FragmentShutdownScheduleNewBinding(
                (LinearLayout) rootView,
                (MaterialToolbar) required(rootView, R.id.toolbar),
                (ShapeableImageView) required(rootView, R.id.imageViewSupport),
                (ShapeableImageView) required(rootView, R.id.imageViewYasnolov),
                (ViewGroup) required(rootView, R.id.scrollContentLayout),
                new Part(required(rootView, R.id.viewAddressSelector)),
                new PlannedShutdownsPart(planned,
                        (ShapeableImageView) required(planned, R.id.imageViewInfoIcon),
                        (TabLayout) required(planned, R.id.tabs),
                        (RecyclerView) required(planned, R.id.recyclerViewPlannedShutdownsContent)),
                new ProbableShutdownsPart(probable,
                        (ShapeableImageView) required(probable, R.id.imageViewInfoIcon),
                        (ShapeableImageView) required(probable, R.id.imageViewInfoExpander),
                        new Part(required(probable, R.id.buttonDownload)),
                        (RecyclerView) required(probable, R.id.recyclerViewWeek)),
                new FaqPart(faq, (RecyclerView) required(faq, R.id.recyclerView)),
                (YasnoSettingView) required(rootView, R.id.settingViewNotifications));
    }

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

        public PlannedShutdownsPart(View root, ShapeableImageView imageViewInfoIcon, TabLayout tabs, RecyclerView recyclerViewPlannedShutdownsContent) {
            this.root = root;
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
        public final Part buttonDownload;
        public final RecyclerView recyclerViewWeek;

        public ProbableShutdownsPart(View root, ShapeableImageView imageViewInfoIcon, ShapeableImageView imageViewInfoExpander, Part buttonDownload, RecyclerView recyclerViewWeek) {
            this.root = root;
            this.imageViewInfoIcon = imageViewInfoIcon;
            this.imageViewInfoExpander = imageViewInfoExpander;
            this.buttonDownload = buttonDownload;
            this.recyclerViewWeek = recyclerViewWeek;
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
}
