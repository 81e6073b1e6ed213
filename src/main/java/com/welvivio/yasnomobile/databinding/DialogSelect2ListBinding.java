package com.welvivio.yasnomobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.dialog_select2_list that have an id, as the screens read them.
 */
public final class DialogSelect2ListBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final MaterialTextView dialogTitleTv;

    public DialogSelect2ListBinding(LinearLayout rootView, MaterialTextView dialogTitleTv) {
        this.rootView = rootView;
        this.dialogTitleTv = dialogTitleTv;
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
            id = R.id.dialog_title_tv;
            MaterialTextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitleTv == null) {
                break missingId;
            }

            return new DialogSelect2ListBinding((LinearLayout) rootView, dialogTitleTv);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
