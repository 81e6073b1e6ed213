package com.welvivio.yasnomobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.fragment_shutdown_schedule_new that have an id, as the screens read them.
 */
public final class FragmentShutdownScheduleNewBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final MaterialButton buttonDownload;

    public final ShapeableImageView imageViewInfoExpander;

    public final ShapeableImageView imageViewInfoIcon;

    public final ShapeableImageView imageViewSupport;

    public final ShapeableImageView imageViewYasnolov;

    public final RecyclerView recyclerViewWeek;

    public final MaterialToolbar toolbar;

    public final View viewAddressSelector;

    public final View viewProbableShutdowns;

    public FragmentShutdownScheduleNewBinding(LinearLayout rootView, MaterialButton buttonDownload, ShapeableImageView imageViewInfoExpander, ShapeableImageView imageViewInfoIcon, ShapeableImageView imageViewSupport, ShapeableImageView imageViewYasnolov, RecyclerView recyclerViewWeek, MaterialToolbar toolbar, View viewAddressSelector, View viewProbableShutdowns) {
        this.rootView = rootView;
        this.buttonDownload = buttonDownload;
        this.imageViewInfoExpander = imageViewInfoExpander;
        this.imageViewInfoIcon = imageViewInfoIcon;
        this.imageViewSupport = imageViewSupport;
        this.imageViewYasnolov = imageViewYasnolov;
        this.recyclerViewWeek = recyclerViewWeek;
        this.toolbar = toolbar;
        this.viewAddressSelector = viewAddressSelector;
        this.viewProbableShutdowns = viewProbableShutdowns;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks the views up in layout order; the first one missing ends in a NullPointerException
     * that names its id.
     */
    public static FragmentShutdownScheduleNewBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.buttonDownload;
            MaterialButton buttonDownload = ViewBindings.findChildViewById(rootView, id);
            if (buttonDownload == null) {
                break missingId;
            }

            id = R.id.imageViewInfoExpander;
            ShapeableImageView imageViewInfoExpander = ViewBindings.findChildViewById(rootView, id);
            if (imageViewInfoExpander == null) {
                break missingId;
            }

            id = R.id.imageViewInfoIcon;
            ShapeableImageView imageViewInfoIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageViewInfoIcon == null) {
                break missingId;
            }

            id = R.id.imageViewSupport;
            ShapeableImageView imageViewSupport = ViewBindings.findChildViewById(rootView, id);
            if (imageViewSupport == null) {
                break missingId;
            }

            id = R.id.imageViewYasnolov;
            ShapeableImageView imageViewYasnolov = ViewBindings.findChildViewById(rootView, id);
            if (imageViewYasnolov == null) {
                break missingId;
            }

            id = R.id.recyclerViewWeek;
            RecyclerView recyclerViewWeek = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewWeek == null) {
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

            id = R.id.viewProbableShutdowns;
            View viewProbableShutdowns = ViewBindings.findChildViewById(rootView, id);
            if (viewProbableShutdowns == null) {
                break missingId;
            }

            return new FragmentShutdownScheduleNewBinding((LinearLayout) rootView, buttonDownload, imageViewInfoExpander, imageViewInfoIcon, imageViewSupport, imageViewYasnolov, recyclerViewWeek, toolbar, viewAddressSelector, viewProbableShutdowns);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
