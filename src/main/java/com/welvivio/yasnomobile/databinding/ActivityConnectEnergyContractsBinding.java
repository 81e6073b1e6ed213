/*
 * Gives typed access to the toolbar views and fragment container of an already inflated layout:
 * bind resolves six children of a LinearLayout root, and only a complete set reaches the
 * constructor. The binding holds no state beyond these final references.
 */
package com.welvivio.yasnomobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.activity_connect_energy_contracts that have an id, as the screens read them.
 */
public final class ActivityConnectEnergyContractsBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the given view to LinearLayout, so a layout with another
     * root type fails with a ClassCastException, and only after all six lookups succeed.
     */
    private final LinearLayout rootView;

    public final MaterialButton buttonSkip;

    public final LinearLayout includeToolbarYasno;

    public final ShapeableImageView imageLogo;

    public final ShapeableImageView imageSettings;

    /**
     * Typed as a MaterialButton, so the view with this id must be one; findChildViewById's generic
     * result is cast to this type when assigned.
     */
    public final MaterialButton imageViewBackButton;

    public final FragmentContainerView container;

    /**
     * Stores the references as given and checks nothing; bind is the path that ensures none is
     * null.
     */
    public ActivityConnectEnergyContractsBinding(LinearLayout rootView, MaterialButton buttonSkip, LinearLayout includeToolbarYasno, ShapeableImageView imageLogo, ShapeableImageView imageSettings, MaterialButton imageViewBackButton, FragmentContainerView container) {
        this.rootView = rootView;
        this.buttonSkip = buttonSkip;
        this.includeToolbarYasno = includeToolbarYasno;
        this.imageLogo = imageLogo;
        this.imageSettings = imageSettings;
        this.imageViewBackButton = imageViewBackButton;
        this.container = container;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks the views up in layout order; the first one missing ends in a NullPointerException
     * that names its id.
     */
    public static ActivityConnectEnergyContractsBinding bind(View rootView) {
        int id;
        // The labeled block lets each failed lookup jump straight to the error path with id still
        // naming the view it looked for; for example, if imageLogo is missing, id is
        // R.id.imageLogo when the block exits.
        missingId: {
            id = R.id.buttonSkip;
            MaterialButton buttonSkip = ViewBindings.findChildViewById(rootView, id);
            if (buttonSkip == null) {
                break missingId;
            }

            id = R.id.includeToolbarYasno;
            LinearLayout includeToolbarYasno = ViewBindings.findChildViewById(rootView, id);
            if (includeToolbarYasno == null) {
                break missingId;
            }

            id = R.id.imageLogo;
            ShapeableImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
            if (imageLogo == null) {
                break missingId;
            }

            id = R.id.imageSettings;
            ShapeableImageView imageSettings = ViewBindings.findChildViewById(rootView, id);
            if (imageSettings == null) {
                break missingId;
            }

            id = R.id.imageViewBackButton;
            MaterialButton imageViewBackButton = ViewBindings.findChildViewById(rootView, id);
            if (imageViewBackButton == null) {
                break missingId;
            }

            id = R.id.container;
            FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view, so no field of the binding is null.
            return new ActivityConnectEnergyContractsBinding((LinearLayout) rootView, buttonSkip, includeToolbarYasno, imageLogo, imageSettings, imageViewBackButton, container);
        }
        // getResourceName turns the int id into its full resource name for the message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
