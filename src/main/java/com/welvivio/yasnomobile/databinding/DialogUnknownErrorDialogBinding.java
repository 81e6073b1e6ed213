/*
 * Binds a retry button and a support button under a LinearLayout root. bind looks up buttonRetry
 * first, then buttonSupport, and throws naming the first id it cannot find; otherwise it returns a
 * binding whose public final fields hold both buttons.
 */
package com.welvivio.yasnomobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.dialog_unknown_error_dialog that have an id, as the screens read them.
 */
public final class DialogUnknownErrorDialogBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final MaterialButton buttonRetry;

    public final MaterialButton buttonSupport;

    public DialogUnknownErrorDialogBinding(LinearLayout rootView, MaterialButton buttonRetry, MaterialButton buttonSupport) {
        this.rootView = rootView;
        this.buttonRetry = buttonRetry;
        this.buttonSupport = buttonSupport;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks the views up in layout order; the first one missing ends in a NullPointerException
     * that names its id.
     */
    public static DialogUnknownErrorDialogBinding bind(View rootView) {
        int id;
        // If both buttons are missing, the break at the retry lookup comes first, so the message
        // names buttonRetry and the support lookup never runs.
        missingId: {
            id = R.id.buttonRetry;
            MaterialButton buttonRetry = ViewBindings.findChildViewById(rootView, id);
            if (buttonRetry == null) {
                break missingId;
            }

            id = R.id.buttonSupport;
            MaterialButton buttonSupport = ViewBindings.findChildViewById(rootView, id);
            if (buttonSupport == null) {
                break missingId;
            }

            // The root cast comes after both lookups, so a root of another type passes the checks
            // and only then fails with a ClassCastException.
            return new DialogUnknownErrorDialogBinding((LinearLayout) rootView, buttonRetry, buttonSupport);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
