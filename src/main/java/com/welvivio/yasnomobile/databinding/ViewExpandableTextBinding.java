package com.welvivio.yasnomobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.view_expandable_text, a merge layout that YasnoExpandableTextLayout
 * inflates into itself. The field names are the ones that layout reads: iconView is the title and
 * rootView the ellipsis shown while collapsed; getRoot is the parent the views went into.
 */
public final class ViewExpandableTextBinding implements ViewBinding {
    private final ViewGroup parent;

    public final TextView iconView;

    public final TextView rootView;

    public ViewExpandableTextBinding(ViewGroup parent, TextView iconView, TextView rootView) {
        this.parent = parent;
        this.iconView = iconView;
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return parent;
    }

    /**
     * The layout's root is a merge tag, so its views always go into parent.
     */
    public static ViewExpandableTextBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_expandable_text, parent);
        return bind(parent);
    }

    public static ViewExpandableTextBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.textExpandableTitle;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.textExpandableEllipsis;
            TextView ellipsis = ViewBindings.findChildViewById(rootView, id);
            if (ellipsis == null) {
                break missingId;
            }

            return new ViewExpandableTextBinding((ViewGroup) rootView, title, ellipsis);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
