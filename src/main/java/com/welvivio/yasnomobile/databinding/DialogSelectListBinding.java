package com.welvivio.yasnomobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.dialog_select_list that have an id, as the screens read them.
 */
public final class DialogSelectListBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final MaterialButton buttonShow;

    public final Chip chipsLayout;

    public final Chip chipsScroll;

    public final LinearLayout dateTitleLayout;

    public final MaterialTextView periodTitle;

    public DialogSelectListBinding(LinearLayout rootView, MaterialButton buttonShow, Chip chipsLayout, Chip chipsScroll, LinearLayout dateTitleLayout, MaterialTextView periodTitle) {
        this.rootView = rootView;
        this.buttonShow = buttonShow;
        this.chipsLayout = chipsLayout;
        this.chipsScroll = chipsScroll;
        this.dateTitleLayout = dateTitleLayout;
        this.periodTitle = periodTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks the views up in layout order; the first one missing ends in a NullPointerException
     * that names its id.
     */
    public static DialogSelectListBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.button_show;
            MaterialButton buttonShow = ViewBindings.findChildViewById(rootView, id);
            if (buttonShow == null) {
                break missingId;
            }

            id = R.id.chips_layout;
            Chip chipsLayout = ViewBindings.findChildViewById(rootView, id);
            if (chipsLayout == null) {
                break missingId;
            }

            id = R.id.chips_scroll;
            Chip chipsScroll = ViewBindings.findChildViewById(rootView, id);
            if (chipsScroll == null) {
                break missingId;
            }

            id = R.id.date_title_layout;
            LinearLayout dateTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (dateTitleLayout == null) {
                break missingId;
            }

            id = R.id.periodTitle;
            MaterialTextView periodTitle = ViewBindings.findChildViewById(rootView, id);
            if (periodTitle == null) {
                break missingId;
            }

            return new DialogSelectListBinding((LinearLayout) rootView, buttonShow, chipsLayout, chipsScroll, dateTitleLayout, periodTitle);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
