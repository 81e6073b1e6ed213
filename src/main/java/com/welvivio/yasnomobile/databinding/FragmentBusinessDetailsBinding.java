/*
 * Gives callers typed references to the named views of a form rooted in an OnboardingLayout: a
 * tax-type drop-down and edit text, email and tax-number inputs with their layouts, address images
 * and texts, a message view and a constraint Group. bind checks all twenty ids one at a time in a
 * fixed order, writing each into the shared id local first, and throws a NullPointerException
 * naming the first one absent. Only after every lookup succeeds does it cast the root and call the
 * constructor, which stores each view as given. No nested binding is made here, so every public
 * field is a view found by bind itself.
 */
package com.welvivio.yasnomobile.databinding;

import android.view.View;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.OnboardingLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.welvivio.core_ui.views.MessageView;
import com.welvivio.core_ui.views.YasnoTextInputLayout;
import com.welvivio.core_ui.views.drop_down.YasnoDropDownInputLayout;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.fragment_business_details that have an id, as the screens read them.
 */
public final class FragmentBusinessDetailsBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot; it is the view bind received, cast to
     * OnboardingLayout.
     */
    private final OnboardingLayout rootView;

    public final ConstraintLayout constraintLayout;

    public final YasnoDropDownInputLayout dropDownTaxType;

    /**
     * A ConstraintLayout Group draws nothing itself; it applies visibility and elevation to the
     * views it references, so changing it changes several views at once.
     */
    public final Group groupEntityPostalAddress;

    public final ImageView imageDeleteEntity;

    public final ImageView imageDeleteMailingAddress;

    public final ImageView imageEditMailingAddress;

    public final ImageView imageEntityAddress;

    public final ImageView imageEntityPostalAddress;

    /**
     * The email edit text and the YasnoTextInputLayout for email are separate fields, each found
     * under its own id, so neither is reached through the other.
     */
    public final TextInputEditText inputEmail;

    public final YasnoTextInputLayout inputLayoutEmail;

    public final YasnoTextInputLayout inputLayoutTaxNumber;

    public final TextInputEditText inputTaxNumber;

    /**
     * A TextInputEditText kept apart from dropDownTaxType; both are found and stored
     * independently.
     */
    public final TextInputEditText inputTaxType;

    public final TextView textChooseAnotherMailingAddress;

    public final TextView textDescription;

    public final TextView textEntityAddress;

    public final TextView textEntityName;

    public final TextView textEntityPostalAddress;

    public final TextView textEntityPostalAddressTitle;

    /**
     * Typed as MessageView, not TextView, though the field name starts with text.
     */
    public final MessageView textMessageView;

    /**
     * Stores the twenty views exactly as passed without any check; bind is what ensures each one
     * exists, so direct callers must supply all of them.
     */
    public FragmentBusinessDetailsBinding(OnboardingLayout rootView, ConstraintLayout constraintLayout, YasnoDropDownInputLayout dropDownTaxType, Group groupEntityPostalAddress, ImageView imageDeleteEntity, ImageView imageDeleteMailingAddress, ImageView imageEditMailingAddress, ImageView imageEntityAddress, ImageView imageEntityPostalAddress, TextInputEditText inputEmail, YasnoTextInputLayout inputLayoutEmail, YasnoTextInputLayout inputLayoutTaxNumber, TextInputEditText inputTaxNumber, TextInputEditText inputTaxType, TextView textChooseAnotherMailingAddress, TextView textDescription, TextView textEntityAddress, TextView textEntityName, TextView textEntityPostalAddress, TextView textEntityPostalAddressTitle, MessageView textMessageView) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.dropDownTaxType = dropDownTaxType;
        this.groupEntityPostalAddress = groupEntityPostalAddress;
        this.imageDeleteEntity = imageDeleteEntity;
        this.imageDeleteMailingAddress = imageDeleteMailingAddress;
        this.imageEditMailingAddress = imageEditMailingAddress;
        this.imageEntityAddress = imageEntityAddress;
        this.imageEntityPostalAddress = imageEntityPostalAddress;
        this.inputEmail = inputEmail;
        this.inputLayoutEmail = inputLayoutEmail;
        this.inputLayoutTaxNumber = inputLayoutTaxNumber;
        this.inputTaxNumber = inputTaxNumber;
        this.inputTaxType = inputTaxType;
        this.textChooseAnotherMailingAddress = textChooseAnotherMailingAddress;
        this.textDescription = textDescription;
        this.textEntityAddress = textEntityAddress;
        this.textEntityName = textEntityName;
        this.textEntityPostalAddress = textEntityPostalAddress;
        this.textEntityPostalAddressTitle = textEntityPostalAddressTitle;
        this.textMessageView = textMessageView;
    }

    @Override
    public OnboardingLayout getRoot() {
        return rootView;
    }

    /**
     * Looks the views up in layout order; the first one missing ends in a NullPointerException
     * that names its id.
     */
    public static FragmentBusinessDetailsBinding bind(View rootView) {
        // Set just before each lookup, so after a break it still names the view that was not
        // found.
        int id;
        // Every failed check breaks past the return inside to the exception after the block.
        missingId: {
            id = R.id.constraintLayout;
            // findChildViewById returns null when no child carries the id; its generic result
            // means a view of another class under this id throws ClassCastException at this
            // assignment rather than the missing-view exception.
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            // From here on the ids are snake_case while the fields are camelCase; each pair is
            // matched by hand in these lines, so a renamed id must be changed here as well.
            id = R.id.drop_down_tax_type;
            YasnoDropDownInputLayout dropDownTaxType = ViewBindings.findChildViewById(rootView, id);
            if (dropDownTaxType == null) {
                break missingId;
            }

            id = R.id.group_entity_postal_address;
            // The Group must be found like any other view, even though it only manages the
            // visibility of others.
            Group groupEntityPostalAddress = ViewBindings.findChildViewById(rootView, id);
            if (groupEntityPostalAddress == null) {
                break missingId;
            }

            id = R.id.image_delete_entity;
            ImageView imageDeleteEntity = ViewBindings.findChildViewById(rootView, id);
            if (imageDeleteEntity == null) {
                break missingId;
            }

            id = R.id.image_delete_mailing_address;
            ImageView imageDeleteMailingAddress = ViewBindings.findChildViewById(rootView, id);
            if (imageDeleteMailingAddress == null) {
                break missingId;
            }

            id = R.id.image_edit_mailing_address;
            ImageView imageEditMailingAddress = ViewBindings.findChildViewById(rootView, id);
            if (imageEditMailingAddress == null) {
                break missingId;
            }

            id = R.id.image_entity_address;
            ImageView imageEntityAddress = ViewBindings.findChildViewById(rootView, id);
            if (imageEntityAddress == null) {
                break missingId;
            }

            id = R.id.image_entity_postal_address;
            ImageView imageEntityPostalAddress = ViewBindings.findChildViewById(rootView, id);
            if (imageEntityPostalAddress == null) {
                break missingId;
            }

            id = R.id.input_email;
            // Email is looked up before its input layout; the order here only decides which
            // missing id is reported first.
            TextInputEditText inputEmail = ViewBindings.findChildViewById(rootView, id);
            if (inputEmail == null) {
                break missingId;
            }

            id = R.id.input_layout_email;
            YasnoTextInputLayout inputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
            if (inputLayoutEmail == null) {
                break missingId;
            }

            id = R.id.input_layout_tax_number;
            YasnoTextInputLayout inputLayoutTaxNumber = ViewBindings.findChildViewById(rootView, id);
            if (inputLayoutTaxNumber == null) {
                break missingId;
            }

            id = R.id.input_tax_number;
            TextInputEditText inputTaxNumber = ViewBindings.findChildViewById(rootView, id);
            if (inputTaxNumber == null) {
                break missingId;
            }

            id = R.id.input_tax_type;
            TextInputEditText inputTaxType = ViewBindings.findChildViewById(rootView, id);
            if (inputTaxType == null) {
                break missingId;
            }

            id = R.id.text_choose_another_mailing_address;
            TextView textChooseAnotherMailingAddress = ViewBindings.findChildViewById(rootView, id);
            if (textChooseAnotherMailingAddress == null) {
                break missingId;
            }

            id = R.id.text_description;
            TextView textDescription = ViewBindings.findChildViewById(rootView, id);
            if (textDescription == null) {
                break missingId;
            }

            id = R.id.text_entity_address;
            TextView textEntityAddress = ViewBindings.findChildViewById(rootView, id);
            if (textEntityAddress == null) {
                break missingId;
            }

            id = R.id.text_entity_name;
            TextView textEntityName = ViewBindings.findChildViewById(rootView, id);
            if (textEntityName == null) {
                break missingId;
            }

            id = R.id.text_entity_postal_address;
            TextView textEntityPostalAddress = ViewBindings.findChildViewById(rootView, id);
            if (textEntityPostalAddress == null) {
                break missingId;
            }

            id = R.id.text_entity_postal_address_title;
            TextView textEntityPostalAddressTitle = ViewBindings.findChildViewById(rootView, id);
            if (textEntityPostalAddressTitle == null) {
                break missingId;
            }

            id = R.id.textMessageView;
            // The last id goes back to camelCase, textMessageView, unlike the snake_case ids
            // before it.
            MessageView textMessageView = ViewBindings.findChildViewById(rootView, id);
            if (textMessageView == null) {
                break missingId;
            }

            // The cast to OnboardingLayout runs only after all twenty lookups pass, so a root of
            // another type throws ClassCastException here.
            return new FragmentBusinessDetailsBinding((OnboardingLayout) rootView, constraintLayout, dropDownTaxType, groupEntityPostalAddress, imageDeleteEntity, imageDeleteMailingAddress, imageEditMailingAddress, imageEntityAddress, imageEntityPostalAddress, inputEmail, inputLayoutEmail, inputLayoutTaxNumber, inputTaxNumber, inputTaxType, textChooseAnotherMailingAddress, textDescription, textEntityAddress, textEntityName, textEntityPostalAddress, textEntityPostalAddressTitle, textMessageView);
        }
        // getResourceName gives the full package:type/entry name of the stored id; if
        // text_description were the first missing view, the message would end with its resource
        // name.
        String missingName = rootView.getResources().getResourceName(id);
        // Nothing here catches the exception, so a missing view reaches whoever called bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
