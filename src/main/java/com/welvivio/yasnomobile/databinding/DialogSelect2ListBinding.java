/*
 * Binds a list-selection dialog with a LinearLayout root to a title text view, an image view and a
 * RecyclerView. bind finds the three views beneath the root in that order and passes them to the
 * constructor. It throws for the first id it cannot find.
 */
package com.welvivio.yasnomobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.dialog_select2_list that have an id, as the screens read them.
 */
public final class DialogSelect2ListBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Field names are camel-case forms of the layout ids dialog_title_tv and recycler_items. The
     * missing-view message therefore shows the underscored id, not the field name.
     */
    public final TextView dialogTitleTv;

    public final ImageView imageView;

    public final RecyclerView recyclerItems;

    public DialogSelect2ListBinding(LinearLayout rootView, TextView dialogTitleTv, ImageView imageView, RecyclerView recyclerItems) {
        this.rootView = rootView;
        this.dialogTitleTv = dialogTitleTv;
        this.imageView = imageView;
        this.recyclerItems = recyclerItems;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks the views up in layout order; the first one missing ends in a NullPointerException
     * that names its id.
     */
    public static DialogSelect2ListBinding bind(View rootView) {
        int id;
        missingId: {
            // Example: if dialog_title_tv is found but imageView is not, id is R.id.imageView when
            // the break runs, and recycler_items is never searched.
            id = R.id.dialog_title_tv;
            TextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitleTv == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.recycler_items;
            RecyclerView recyclerItems = ViewBindings.findChildViewById(rootView, id);
            if (recyclerItems == null) {
                break missingId;
            }

            // The cast throws ClassCastException for a root that is a ViewGroup of another class.
            return new DialogSelect2ListBinding((LinearLayout) rootView, dialogTitleTv, imageView, recyclerItems);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
