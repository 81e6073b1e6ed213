/*
 * Binds a small include layout: a LinearLayout holding a title MaterialTextView and a subtitle
 * MaterialTextView. bind looks up textViewTitle, then textViewSubTitle, and throws a
 * NullPointerException naming the first absent id. Otherwise it returns the binding with the root
 * cast to LinearLayout.
 */
package com.welvivio.yasnomobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.include_payments_history_select that have an id, as the screens read them.
 */
public final class IncludePaymentsHistorySelectBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * FragmentTopupBinding also looks up R.id.textViewTitle. Each bind searches only under the
     * root it is given, so which view is found depends on the root that is passed.
     */
    public final MaterialTextView textViewTitle;
    public final MaterialTextView textViewSubTitle;

    public IncludePaymentsHistorySelectBinding(LinearLayout rootView, MaterialTextView textViewTitle, MaterialTextView textViewSubTitle) {
        this.rootView = rootView;
        this.textViewTitle = textViewTitle;
        this.textViewSubTitle = textViewSubTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks the views up in layout order; the first one missing ends in a NullPointerException
     * that names its id.
     */
    public static IncludePaymentsHistorySelectBinding bind(View rootView) {
        int id;
        missingId: {
            // The title is checked before the subtitle, so with both missing the message names
            // textViewTitle.
            id = R.id.textViewTitle;
            MaterialTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }

            id = R.id.textViewSubTitle;
            MaterialTextView textViewSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewSubTitle == null) {
                break missingId;
            }

            // Both views were found. The root is cast to LinearLayout, which fails with a
            // ClassCastException for any other root type.
            return new IncludePaymentsHistorySelectBinding((LinearLayout) rootView, textViewTitle, textViewSubTitle);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
