/*
 * Binds view_setting, whose views inflate merges straight into the given parent, so getRoot
 * returns that parent, not a view of its own. inflate checks the parent, inflates into it and then
 * calls bind on it. bind looks up the icon and then the title, and throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.welvivio.yasnomobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.view_setting, a merge layout that YasnoSettingView inflates into itself.
 */
public final class ViewSettingBinding implements ViewBinding {
    private final ViewGroup rootView;

    public final ImageView imageViewIcon;

    public final TextView textViewTitle;

    public ViewSettingBinding(ViewGroup rootView, ImageView imageViewIcon, TextView textViewTitle) {
        this.rootView = rootView;
        this.imageViewIcon = imageViewIcon;
        this.textViewTitle = textViewTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * The layout's root is a merge tag, so its views always go into parent.
     */
    public static ViewSettingBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A merge layout cannot be inflated without a parent. This check fails with a plain
        // NullPointerException before LayoutInflater would refuse the merge.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches when the parent is non-null, so the icon and title
        // become direct children of parent.
        inflater.inflate(R.layout.view_setting, parent);
        // Binds against parent, because after a merge that is where both views now live.
        return bind(parent);
    }

    public static ViewSettingBinding bind(View rootView) {
        int id;
        missingId: {
            // Looked up first, so if both ids are missing, the error names imageViewIcon.
            id = R.id.imageViewIcon;
            ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageViewIcon == null) {
                break missingId;
            }

            id = R.id.textViewTitle;
            TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }

            // Casts the root to ViewGroup, the type getRoot hands back as a View.
            return new ViewSettingBinding((ViewGroup) rootView, imageViewIcon, textViewTitle);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
