/*
 * Keeps typed references to the views of the login screen: the sign-in and sign-up buttons and the
 * terms link text. bind finds the three under the given root in layout order, builds the object
 * only when all exist, and otherwise throws a NullPointerException naming the first missing id.
 * getRoot returns the LinearLayout root.
 */
package com.welvivio.yasnomobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.fragment_login that have an id, as the screens read them.
 */
public final class FragmentLoginBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final MaterialButton buttonSignIn;

    public final MaterialButton buttonSignUp;

    /**
     * A MaterialTextView found by its id like the buttons, and just as required by bind.
     */
    public final MaterialTextView termsAndConditionsLinkTextView;

    public FragmentLoginBinding(LinearLayout rootView, MaterialButton buttonSignIn, MaterialButton buttonSignUp, MaterialTextView termsAndConditionsLinkTextView) {
        this.rootView = rootView;
        this.buttonSignIn = buttonSignIn;
        this.buttonSignUp = buttonSignUp;
        this.termsAndConditionsLinkTextView = termsAndConditionsLinkTextView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks the views up in layout order; the first one missing ends in a NullPointerException
     * that names its id.
     */
    public static FragmentLoginBinding bind(View rootView) {
        int id;
        // Any missing view breaks out to the throw. The return at the end of this block is reached
        // only with all three found.
        missingId: {
            id = R.id.buttonSignIn;
            MaterialButton buttonSignIn = ViewBindings.findChildViewById(rootView, id);
            if (buttonSignIn == null) {
                break missingId;
            }

            id = R.id.buttonSignUp;
            MaterialButton buttonSignUp = ViewBindings.findChildViewById(rootView, id);
            if (buttonSignUp == null) {
                break missingId;
            }

            id = R.id.termsAndConditionsLinkTextView;
            MaterialTextView termsAndConditionsLinkTextView = ViewBindings.findChildViewById(rootView, id);
            if (termsAndConditionsLinkTextView == null) {
                break missingId;
            }

            // The root is cast to LinearLayout after the lookups. Another root type throws
            // ClassCastException rather than the missing-view error.
            return new FragmentLoginBinding((LinearLayout) rootView, buttonSignIn, buttonSignUp, termsAndConditionsLinkTextView);
        }
        // getResourceName names the failing id. For example, a layout without the terms link
        // reports R.id.termsAndConditionsLinkTextView, the last id checked.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
