/*
 * Binds the address form of the shutdown-address layout and extends ShutdownAddressActionBinding,
 * passing it the region, city, street and house views. bind looks up thirteen views under an
 * inflated root in a fixed sequence and throws on the first one absent. It then calls the
 * constructor, which first hands seven of the views to the superclass and keeps the rest, plus the
 * root, in its own fields. Two views, inputLayoutStreet and inputLayoutHouse, go to both places,
 * while inputLayoutCity and the four text views are passed only to the superclass.
 */
package com.welvivio.yasnomobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.binding.ShutdownAddressActionBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.welvivio.core_ui.views.YasnoTextInputLayout;
import com.welvivio.core_ui.views.drop_down.YasnoDropDownInputLayout;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.fragment_shutdown_address_action that have an id, as the screens read them.
 */
public final class FragmentShutdownAddressActionBinding extends ShutdownAddressActionBinding {
    private final LinearLayout rootView;

    public final MaterialButton buttonCancel;

    public final MaterialButton buttonSave;

    public final YasnoDropDownInputLayout dropDownRegion;

    public final ShapeableImageView imageViewCancelAction;

    /**
     * A plain TextInputLayout kept separately from the YasnoTextInputLayout inputLayoutHouse; the
     * two have distinct ids, and both must exist.
     */
    public final TextInputLayout inputHouse;

    public final YasnoTextInputLayout inputLayoutHouse;

    public final YasnoTextInputLayout inputLayoutStreet;

    public final MaterialTextView textViewTitle;

    /**
     * Three YasnoTextInputLayout and four TextView parameters sit next to others of the same type,
     * so a reordered call still compiles; the argument order has to match this signature exactly.
     */
    public FragmentShutdownAddressActionBinding(LinearLayout rootView, MaterialButton buttonCancel, MaterialButton buttonSave, YasnoDropDownInputLayout dropDownRegion, ShapeableImageView imageViewCancelAction, TextInputLayout inputHouse, YasnoTextInputLayout inputLayoutCity, YasnoTextInputLayout inputLayoutHouse, YasnoTextInputLayout inputLayoutStreet, MaterialTextView textViewTitle, TextView regionText, TextView cityText, TextView streetText, TextView houseText) {
        // The superclass receives the views grouped by address part: the region text, then the
        // city layout and text, the street layout and text, and the house layout and text. This
        // order differs from this constructor's parameter order.
        super(regionText, inputLayoutCity, cityText, inputLayoutStreet, streetText, inputLayoutHouse, houseText);
        this.rootView = rootView;
        this.buttonCancel = buttonCancel;
        this.buttonSave = buttonSave;
        this.dropDownRegion = dropDownRegion;
        this.imageViewCancelAction = imageViewCancelAction;
        this.inputHouse = inputHouse;
        this.inputLayoutHouse = inputLayoutHouse;
        this.inputLayoutStreet = inputLayoutStreet;
        this.textViewTitle = textViewTitle;
    }

    /**
     * Returns the root stored in this class, not anything held by the superclass.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks the views up in layout order; the first one missing ends in a NullPointerException
     * that names its id.
     */
    public static FragmentShutdownAddressActionBinding bind(View rootView) {
        int id;
        // id is set before every lookup, so a break from this labeled block leaves the failing id
        // for the exception below.
        missingId: {
            id = R.id.buttonCancel;
            MaterialButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
            if (buttonCancel == null) {
                break missingId;
            }

            id = R.id.buttonSave;
            MaterialButton buttonSave = ViewBindings.findChildViewById(rootView, id);
            if (buttonSave == null) {
                break missingId;
            }

            id = R.id.dropDownRegion;
            YasnoDropDownInputLayout dropDownRegion = ViewBindings.findChildViewById(rootView, id);
            if (dropDownRegion == null) {
                break missingId;
            }

            id = R.id.imageViewCancelAction;
            ShapeableImageView imageViewCancelAction = ViewBindings.findChildViewById(rootView, id);
            if (imageViewCancelAction == null) {
                break missingId;
            }

            id = R.id.inputHouse;
            TextInputLayout inputHouse = ViewBindings.findChildViewById(rootView, id);
            if (inputHouse == null) {
                break missingId;
            }

            id = R.id.inputLayoutCity;
            YasnoTextInputLayout inputLayoutCity = ViewBindings.findChildViewById(rootView, id);
            if (inputLayoutCity == null) {
                break missingId;
            }

            id = R.id.inputLayoutHouse;
            YasnoTextInputLayout inputLayoutHouse = ViewBindings.findChildViewById(rootView, id);
            if (inputLayoutHouse == null) {
                break missingId;
            }

            id = R.id.inputLayoutStreet;
            YasnoTextInputLayout inputLayoutStreet = ViewBindings.findChildViewById(rootView, id);
            if (inputLayoutStreet == null) {
                break missingId;
            }

            id = R.id.textViewTitle;
            MaterialTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }

            // The four text views passed to the superclass are looked up last, so a missing
            // regionText is reported only after all nine views above were found.
            id = R.id.regionText;
            TextView regionText = ViewBindings.findChildViewById(rootView, id);
            if (regionText == null) {
                break missingId;
            }

            id = R.id.cityText;
            TextView cityText = ViewBindings.findChildViewById(rootView, id);
            if (cityText == null) {
                break missingId;
            }

            id = R.id.streetText;
            TextView streetText = ViewBindings.findChildViewById(rootView, id);
            if (streetText == null) {
                break missingId;
            }

            id = R.id.houseText;
            TextView houseText = ViewBindings.findChildViewById(rootView, id);
            if (houseText == null) {
                break missingId;
            }

            // inputLayoutCity goes between inputHouse and inputLayoutHouse here, matching the
            // constructor, and the four text views come last, in region, city, street, house
            // order.
            return new FragmentShutdownAddressActionBinding((LinearLayout) rootView, buttonCancel, buttonSave, dropDownRegion, imageViewCancelAction, inputHouse, inputLayoutCity, inputLayoutHouse, inputLayoutStreet, textViewTitle, regionText, cityText, streetText, houseText);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
