/*
 * Ties a two-button confirmation layout with a LinearLayout root to its cancel and yes buttons.
 * bind finds buttonCancel and then buttonYes beneath the root. It builds the holder only when both
 * exist; otherwise it throws for the first one that is absent.
 */
package com.welvivio.yasnomobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.dialog_onboarding_start_reset_order that have an id, as the screens read them.
 */
public final class DialogOnboardingStartResetOrderBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final MaterialButton buttonCancel;

    public final MaterialButton buttonYes;

    public DialogOnboardingStartResetOrderBinding(LinearLayout rootView, MaterialButton buttonCancel, MaterialButton buttonYes) {
        this.rootView = rootView;
        this.buttonCancel = buttonCancel;
        this.buttonYes = buttonYes;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks the views up in layout order; the first one missing ends in a NullPointerException
     * that names its id.
     */
    public static DialogOnboardingStartResetOrderBinding bind(View rootView) {
        int id;
        // buttonCancel is looked up first, so a root that lacks both buttons reports buttonCancel,
        // not buttonYes.
        missingId: {
            id = R.id.buttonCancel;
            MaterialButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
            if (buttonCancel == null) {
                break missingId;
            }

            id = R.id.buttonYes;
            MaterialButton buttonYes = ViewBindings.findChildViewById(rootView, id);
            if (buttonYes == null) {
                break missingId;
            }

            // The root itself is not searched by id; it is only cast to LinearLayout, which throws
            // ClassCastException for any other ViewGroup type.
            return new DialogOnboardingStartResetOrderBinding((LinearLayout) rootView, buttonCancel, buttonYes);
        }
        // Runs only after a break, with id holding the last lookup attempted.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
