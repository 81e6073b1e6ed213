/*
 * Gives a profile screen direct access to its progress bar, a material switch and three text views
 * for email, name and phone. bind looks each up under an inflated root and constructs the binding
 * only when all five exist, so no field is ever null; getRoot returns the LinearLayout that was
 * bound.
 */
package com.welvivio.yasnomobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.fragment_profile that have an id, as the screens read them.
 */
public final class FragmentProfileBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ProgressBar progressBar;
    public final SwitchMaterial profileSwitch;
    public final TextView textEmail;
    public final TextView textName;
    public final TextView textPhone;

    public FragmentProfileBinding(LinearLayout rootView, ProgressBar progressBar, SwitchMaterial profileSwitch, TextView textEmail, TextView textName, TextView textPhone) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.profileSwitch = profileSwitch;
        this.textEmail = textEmail;
        this.textName = textName;
        this.textPhone = textPhone;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks the views up in layout order; the first one missing ends in a NullPointerException
     * that names its id.
     */
    public static FragmentProfileBinding bind(View rootView) {
        int id;
        // Each id is stored before its lookup, so when a null result breaks out of this labeled
        // block, the message below can name that exact view.
        missingId: {
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.profileSwitch;
            // The result is assigned to SwitchMaterial, so a view with this id of another class
            // fails with ClassCastException rather than the missing-id exception.
            SwitchMaterial profileSwitch = ViewBindings.findChildViewById(rootView, id);
            if (profileSwitch == null) {
                break missingId;
            }
            id = R.id.textEmail;
            TextView textEmail = ViewBindings.findChildViewById(rootView, id);
            if (textEmail == null) {
                break missingId;
            }
            id = R.id.textName;
            TextView textName = ViewBindings.findChildViewById(rootView, id);
            if (textName == null) {
                break missingId;
            }
            // Example: with textEmail and textName present but textPhone absent, id is
            // R.id.textPhone at the break, and the thrown message ends in that id's resource name.
            id = R.id.textPhone;
            TextView textPhone = ViewBindings.findChildViewById(rootView, id);
            if (textPhone == null) {
                break missingId;
            }

            return new FragmentProfileBinding((LinearLayout) rootView, progressBar, profileSwitch, textEmail, textName, textPhone);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
