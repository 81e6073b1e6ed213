/*
 * Holds the support and confirm buttons of an error dialog whose root is a LinearLayout. bind
 * looks for buttonSupport and then buttonSure below the given root. It returns a holder wrapping
 * both buttons with the root, or throws a NullPointerException naming the first missing id.
 */
package com.welvivio.yasnomobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.dialog_only_gas_error_dialog that have an id, as the screens read them.
 */
public final class DialogOnlyGasErrorDialogBinding implements ViewBinding {
    /**
     * getRoot returns this reference unchanged.
     */
    private final LinearLayout rootView;

    public final MaterialButton buttonSupport;

    public final MaterialButton buttonSure;

    public DialogOnlyGasErrorDialogBinding(LinearLayout rootView, MaterialButton buttonSupport, MaterialButton buttonSure) {
        this.rootView = rootView;
        this.buttonSupport = buttonSupport;
        this.buttonSure = buttonSure;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks the views up in layout order; the first one missing ends in a NullPointerException
     * that names its id.
     */
    public static DialogOnlyGasErrorDialogBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.buttonSupport;
            MaterialButton buttonSupport = ViewBindings.findChildViewById(rootView, id);
            if (buttonSupport == null) {
                break missingId;
            }

            // Reached only if buttonSupport was found. A missing buttonSure sets id here before
            // breaking, so the throw names buttonSure.
            id = R.id.buttonSure;
            MaterialButton buttonSure = ViewBindings.findChildViewById(rootView, id);
            if (buttonSure == null) {
                break missingId;
            }

            return new DialogOnlyGasErrorDialogBinding((LinearLayout) rootView, buttonSupport, buttonSure);
        }
        // getResourceName maps the stored int back to a readable resource name for the message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
