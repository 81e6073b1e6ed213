package com.welvivio.yasnomobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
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
 * The views of R.layout.fragment_shutdown_schedule that have an id, as the screens read them.
 */
public final class FragmentShutdownScheduleBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ShapeableImageView imageViewSupport;

    public final RecyclerView recyclerViewDay;

    public final RecyclerView recyclerViewDaysHeader;

    public final RecyclerView recyclerViewWeek;

    public final NestedScrollView scrollContentLayout;

    public final TabLayout tabs;

    public final MaterialToolbar toolbar;

    public final Part viewAddressSelector;

    public final Part viewDisclaimer;

    public final Part viewDisclaimerMini;

    public final FeedbackPart viewFeedback;

    public final MaterialButton buttonFeedback;

    public FragmentShutdownScheduleBinding(LinearLayout rootView, ShapeableImageView imageViewSupport, RecyclerView recyclerViewDay, RecyclerView recyclerViewDaysHeader, RecyclerView recyclerViewWeek, NestedScrollView scrollContentLayout, TabLayout tabs, MaterialToolbar toolbar, View viewAddressSelector, View viewDisclaimer, View viewDisclaimerMini, LinearLayout viewFeedback, MaterialButton buttonFeedback) {
        this.rootView = rootView;
        this.imageViewSupport = imageViewSupport;
        this.recyclerViewDay = recyclerViewDay;
        this.recyclerViewDaysHeader = recyclerViewDaysHeader;
        this.recyclerViewWeek = recyclerViewWeek;
        this.scrollContentLayout = scrollContentLayout;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.viewAddressSelector = new Part(viewAddressSelector);
        this.viewDisclaimer = new Part(viewDisclaimer);
        this.viewDisclaimerMini = new Part(viewDisclaimerMini);
        this.viewFeedback = new FeedbackPart(viewFeedback, buttonFeedback);
        this.buttonFeedback = buttonFeedback;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks the views up in layout order; the first one missing ends in a NullPointerException
     * that names its id.
     */
    public static FragmentShutdownScheduleBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.imageViewSupport;
            ShapeableImageView imageViewSupport = ViewBindings.findChildViewById(rootView, id);
            if (imageViewSupport == null) {
                break missingId;
            }

            id = R.id.recyclerViewDay;
            RecyclerView recyclerViewDay = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewDay == null) {
                break missingId;
            }

            id = R.id.recyclerViewDaysHeader;
            RecyclerView recyclerViewDaysHeader = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewDaysHeader == null) {
                break missingId;
            }

            id = R.id.recyclerViewWeek;
            RecyclerView recyclerViewWeek = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewWeek == null) {
                break missingId;
            }

            id = R.id.scrollContentLayout;
            NestedScrollView scrollContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (scrollContentLayout == null) {
                break missingId;
            }

            id = R.id.tabs;
            TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.viewAddressSelector;
            View viewAddressSelector = ViewBindings.findChildViewById(rootView, id);
            if (viewAddressSelector == null) {
                break missingId;
            }

            id = R.id.viewDisclaimer;
            View viewDisclaimer = ViewBindings.findChildViewById(rootView, id);
            if (viewDisclaimer == null) {
                break missingId;
            }

            id = R.id.viewDisclaimerMini;
            View viewDisclaimerMini = ViewBindings.findChildViewById(rootView, id);
            if (viewDisclaimerMini == null) {
                break missingId;
            }

            id = R.id.viewFeedback;
            LinearLayout viewFeedback = ViewBindings.findChildViewById(rootView, id);
            if (viewFeedback == null) {
                break missingId;
            }

            id = R.id.buttonFeedback;
            MaterialButton buttonFeedback = ViewBindings.findChildViewById(rootView, id);
            if (buttonFeedback == null) {
                break missingId;
            }

            return new FragmentShutdownScheduleBinding((LinearLayout) rootView, imageViewSupport, recyclerViewDay, recyclerViewDaysHeader, recyclerViewWeek, scrollContentLayout, tabs, toolbar, viewAddressSelector, viewDisclaimer, viewDisclaimerMini, viewFeedback, buttonFeedback);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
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
}
