package com.welvivio.yasnomobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.welvivio.core_ui.views.drop_down.YasnoDropDownInputLayout;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.fragment_shutdown_address_action that have an id, as the screens read them.
 */
public final class FragmentShutdownAddressActionBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final MaterialButton buttonCancel;

    public final MaterialButton buttonSave;

    public final YasnoDropDownInputLayout dropDownRegion;

    public final ShapeableImageView imageViewCancelAction;

    public final TextInputLayout inputHouse;

    public final TextInputLayout inputLayoutCity;

    public final TextInputLayout inputLayoutHouse;

    public final TextInputLayout inputLayoutStreet;

    public final MaterialTextView textViewTitle;

    public FragmentShutdownAddressActionBinding(LinearLayout rootView, MaterialButton buttonCancel, MaterialButton buttonSave, YasnoDropDownInputLayout dropDownRegion, ShapeableImageView imageViewCancelAction, TextInputLayout inputHouse, TextInputLayout inputLayoutCity, TextInputLayout inputLayoutHouse, TextInputLayout inputLayoutStreet, MaterialTextView textViewTitle) {
        this.rootView = rootView;
        this.buttonCancel = buttonCancel;
        this.buttonSave = buttonSave;
        this.dropDownRegion = dropDownRegion;
        this.imageViewCancelAction = imageViewCancelAction;
        this.inputHouse = inputHouse;
        this.inputLayoutCity = inputLayoutCity;
        this.inputLayoutHouse = inputLayoutHouse;
        this.inputLayoutStreet = inputLayoutStreet;
        this.textViewTitle = textViewTitle;
    }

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
            TextInputLayout inputLayoutCity = ViewBindings.findChildViewById(rootView, id);
            if (inputLayoutCity == null) {
                break missingId;
            }

            id = R.id.inputLayoutHouse;
            TextInputLayout inputLayoutHouse = ViewBindings.findChildViewById(rootView, id);
            if (inputLayoutHouse == null) {
                break missingId;
            }

            id = R.id.inputLayoutStreet;
            TextInputLayout inputLayoutStreet = ViewBindings.findChildViewById(rootView, id);
            if (inputLayoutStreet == null) {
                break missingId;
            }

            id = R.id.textViewTitle;
            MaterialTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }

            return new FragmentShutdownAddressActionBinding((LinearLayout) rootView, buttonCancel, buttonSave, dropDownRegion, imageViewCancelAction, inputHouse, inputLayoutCity, inputLayoutHouse, inputLayoutStreet, textViewTitle);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
