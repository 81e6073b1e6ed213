/*
 * Inflates or binds a small message block of a title text and a subtitle text under a LinearLayout
 * root. Both inflate overloads lead into bind, which looks up the title, then the subtitle, and
 * throws naming the first one absent.
 */
package com.welvivio.yasnomobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.error_view_message that have an id, as the screens read them.
 */
public final class ErrorViewMessageBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final MaterialTextView titleTextView;

    public final MaterialTextView subtitleTextView;

    public ErrorViewMessageBinding(LinearLayout rootView, MaterialTextView titleTextView, MaterialTextView subtitleTextView) {
        this.rootView = rootView;
        this.titleTextView = titleTextView;
        this.subtitleTextView = subtitleTextView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the inflated root stays detached and its layout
     * parameters are not resolved against any parent; the caller has to add it to a hierarchy
     * itself.
     */
    public static ErrorViewMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ErrorViewMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the root by hand, so the binding's root is always
        // the inflated LinearLayout and never the parent that inflate returns when it attaches.
        // When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.error_view_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in layout order; the first one missing ends in a NullPointerException
     * that names its id.
     */
    public static ErrorViewMessageBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.titleTextView;
            MaterialTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            id = R.id.subtitleTextView;
            MaterialTextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleTextView == null) {
                break missingId;
            }

            return new ErrorViewMessageBinding((LinearLayout) rootView, titleTextView, subtitleTextView);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
