/*
 * Binds view_step_card, a merge layout that inflate places straight into the given parent, so the
 * binding's root is that parent. inflate checks for a null parent, inflates into it and calls bind
 * on it. bind looks up five children: the extra block, three texts and the arrow image. It stops
 * at the first one missing and throws a NullPointerException with that id's resource name, so when
 * several are missing, the earliest in lookup order is the one reported.
 */
package com.welvivio.yasnomobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.view_step_card, a merge layout that StepCardView inflates into itself.
 * The field names are the ones StepCardView reads: subtitleView shows the step number, actionView
 * the title and titleView the subtitle.
 */
public final class ViewStepCardBinding implements ViewBinding {
    /**
     * The parent the merged views went into, not a view from the layout itself.
     */
    private final ViewGroup rootView;

    /**
     * The layoutStepCardExtra container, held as a LinearLayout.
     */
    public final LinearLayout extraView;

    public final TextView subtitleView;

    public final TextView actionView;

    public final TextView titleView;

    /**
     * The imageStepArrow image.
     */
    public final ImageView imageView;

    /**
     * Stores the views without checks. Only bind proves that each one exists.
     */
    public ViewStepCardBinding(ViewGroup rootView, LinearLayout extraView, TextView subtitleView, TextView actionView, TextView titleView, ImageView imageView) {
        this.rootView = rootView;
        this.extraView = extraView;
        this.subtitleView = subtitleView;
        this.actionView = actionView;
        this.titleView = titleView;
        this.imageView = imageView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * The layout's root is a merge tag, so its views always go into parent.
     */
    public static ViewStepCardBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Fails before inflating, since a merge layout has no root of its own to return without a
        // parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_step_card, parent);
        // Binds against parent, where the five views now sit as children.
        return bind(parent);
    }

    public static ViewStepCardBinding bind(View rootView) {
        int id;
        // Every failed lookup leaves this block with id set to the missing view's id.
        missingId: {
            id = R.id.layoutStepCardExtra;
            LinearLayout extraView = ViewBindings.findChildViewById(rootView, id);
            if (extraView == null) {
                break missingId;
            }

            id = R.id.textStepNumber;
            TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            id = R.id.textStepTitle;
            TextView actionView = ViewBindings.findChildViewById(rootView, id);
            if (actionView == null) {
                break missingId;
            }

            id = R.id.textStepSubtitle;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // Looked up last, so this id is reported only when the four before it were all found.
            id = R.id.imageStepArrow;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // Casts the root to ViewGroup; bind must be given the container the views were merged
            // into.
            return new ViewStepCardBinding((ViewGroup) rootView, extraView, subtitleView, actionView, titleView, imageView);
        }
        // Reached only through a break. It turns the saved id into its resource name for the
        // message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
