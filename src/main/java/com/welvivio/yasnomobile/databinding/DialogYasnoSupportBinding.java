/*
 * Binds two LinearLayout rows, linearLayoutTelegram and linearLayoutViber, under a LinearLayout
 * root. bind finds the first row, then the second, and throws naming the first id it cannot find;
 * otherwise it builds the binding with both rows as public final fields.
 */
package com.welvivio.yasnomobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.dialog_yasno_support that have an id, as the screens read them.
 */
public final class DialogYasnoSupportBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Only the row containers are bound; any views inside them are reached through the row itself,
     * not through this binding.
     */
    public final LinearLayout linearLayoutTelegram;

    public final LinearLayout linearLayoutViber;

    public DialogYasnoSupportBinding(LinearLayout rootView, LinearLayout linearLayoutTelegram, LinearLayout linearLayoutViber) {
        this.rootView = rootView;
        this.linearLayoutTelegram = linearLayoutTelegram;
        this.linearLayoutViber = linearLayoutViber;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks the views up in layout order; the first one missing ends in a NullPointerException
     * that names its id.
     */
    public static DialogYasnoSupportBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.linearLayoutTelegram;
            // findChildViewById returns null both when no descendant has this id and when the root
            // is not a ViewGroup, so a bare View passed as root fails here with a message naming
            // linearLayoutTelegram.
            LinearLayout linearLayoutTelegram = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutTelegram == null) {
                break missingId;
            }

            id = R.id.linearLayoutViber;
            LinearLayout linearLayoutViber = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutViber == null) {
                break missingId;
            }

            return new DialogYasnoSupportBinding((LinearLayout) rootView, linearLayoutTelegram, linearLayoutViber);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
