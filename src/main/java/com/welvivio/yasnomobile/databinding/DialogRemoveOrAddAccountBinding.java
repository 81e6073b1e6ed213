/*
 * Gathers the cancel, disconnect and disconnect-and-add buttons of an account dialog with a
 * LinearLayout root. bind finds the three buttons by id under the root in that order and throws on
 * the first one that is absent. constraintLayoutContent is not looked up at all: the constructor
 * points it at the root, so it and getRoot refer to one object.
 */
package com.welvivio.yasnomobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.dialog_remove_or_add_account that have an id, as the screens read them.
 */
public final class DialogRemoveOrAddAccountBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final MaterialButton cancelButton;

    public final MaterialButton disconnectAndAddButton;

    public final MaterialButton disconnectButton;

    /**
     * This field has no constructor parameter of its own. It always refers to the same
     * LinearLayout as rootView.
     */
    public final LinearLayout constraintLayoutContent;

    public DialogRemoveOrAddAccountBinding(LinearLayout rootView, MaterialButton cancelButton, MaterialButton disconnectAndAddButton, MaterialButton disconnectButton) {
        this.rootView = rootView;
        // It is assigned from rootView rather than found by a lookup, so anything done through
        // constraintLayoutContent acts on the root view.
        this.constraintLayoutContent = rootView;
        this.cancelButton = cancelButton;
        this.disconnectAndAddButton = disconnectAndAddButton;
        this.disconnectButton = disconnectButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks the views up in layout order; the first one missing ends in a NullPointerException
     * that names its id.
     */
    public static DialogRemoveOrAddAccountBinding bind(View rootView) {
        int id;
        // Only the three buttons are searched. If cancelButton is found but disconnectAndAddButton
        // is not, id stays R.id.disconnectAndAddButton and the throw names it; disconnectButton is
        // never checked.
        missingId: {
            id = R.id.cancelButton;
            MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.disconnectAndAddButton;
            MaterialButton disconnectAndAddButton = ViewBindings.findChildViewById(rootView, id);
            if (disconnectAndAddButton == null) {
                break missingId;
            }

            id = R.id.disconnectButton;
            MaterialButton disconnectButton = ViewBindings.findChildViewById(rootView, id);
            if (disconnectButton == null) {
                break missingId;
            }

            // The root is cast once here and passed as a single argument that fills both rootView
            // and constraintLayoutContent.
            return new DialogRemoveOrAddAccountBinding((LinearLayout) rootView, cancelButton, disconnectAndAddButton, disconnectButton);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
