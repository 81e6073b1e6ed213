/*
 * Holds typed references to a business-details form's views and exposes them under several extra
 * getter names for different screens. bind walks a fixed chain of child ids under the given root
 * and stops at the first one that is missing, throwing a NullPointerException that carries that
 * id's resource name. Only when every lookup succeeds does it build the binding and then set the
 * private root. Several views are required to exist but are not kept. Most getters return stored
 * fields under other names, and one reaches outside the form to bind a loading spinner that sits
 * beside the tax type drop-down.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.welvivio.core_ui.views.MessageView;
import com.welvivio.core_ui.views.YasnoTextInputLayout;
import com.welvivio.core_ui.views.drop_down.YasnoDropDownInputLayout;
import com.welvivio.yasnomobile.R;
import entity.IdValue;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;

public final class EntityFormBinding implements ViewBinding {
    /**
     * A ConstraintLayout Group, so changing its visibility applies to every postal address view it
     * references at once.
     */
    public final Group postalAddressGroup;
    public final ImageView deleteEntityIcon;
    public final ImageView deleteMailingAddressIcon;
    public final TextInputEditText emailInput;
    public final YasnoTextInputLayout emailInputLayout;
    public final ImageView editMailingAddressIcon;
    public final TextView chooseMailingAddressText;
    public final TextView descriptionText;

    /**
     * bind fills entityNameText from text_entity_name and entityAddressText from
     * text_entity_address, but the constructor takes the address before the name.
     */
    public final TextView entityNameText;
    public final TextView entityAddressText;

    public final TextView entityPostalAddressText;

    /**
     * taxNumberInputLayout wraps taxNumberInput; bind requires both, from input_layout_tax_number
     * and input_tax_number.
     */
    public final YasnoTextInputLayout taxNumberInputLayout;
    /**
     * Stored with a raw type; getDropDownTaxType returns the same object typed by IdValue items.
     */
    public final YasnoDropDownInputLayout taxTypeDropDown;
    public final TextInputEditText taxNumberInput;

    /**
     * The constructor does not set this field and it is not final: bind assigns it after
     * construction, so a binding built by calling the constructor directly returns null from
     * getRoot.
     */
    private ConstraintLayout rootLayout;

    /**
     * Parameters are positional and many share a type (three ImageViews, two TextInputEditTexts,
     * two input layouts, five TextViews), so swapping two of them still compiles and silently
     * stores the wrong view; bind passes them in exactly this order.
     */
    public EntityFormBinding(YasnoDropDownInputLayout dropDownTaxType, Group postalAddressGroup,
            ImageView deleteEntityIcon, ImageView deleteMailingAddressIcon,
            ImageView editMailingAddressIcon,
            TextInputEditText emailInput, YasnoTextInputLayout emailInputLayout,
            YasnoTextInputLayout taxNumberInputLayout,
            TextInputEditText taxNumberInput,

            TextView chooseMailingAddressText, TextView descriptionText,
            TextView entityAddressText, TextView entityNameText,
            TextView entityPostalAddressText) {
        // The drop-down comes first in the parameter list even though its field is declared near
        // the end.
        this.taxTypeDropDown = dropDownTaxType;
        this.postalAddressGroup = postalAddressGroup;
        this.deleteEntityIcon = deleteEntityIcon;
        this.deleteMailingAddressIcon = deleteMailingAddressIcon;
        this.editMailingAddressIcon = editMailingAddressIcon;
        this.emailInput = emailInput;
        this.emailInputLayout = emailInputLayout;
        this.taxNumberInputLayout = taxNumberInputLayout;
        this.taxNumberInput = taxNumberInput;

        this.chooseMailingAddressText = chooseMailingAddressText;
        this.descriptionText = descriptionText;
        this.entityAddressText = entityAddressText;
        this.entityNameText = entityNameText;
        this.entityPostalAddressText = entityPostalAddressText;
    }

    // Every required child must be present; the first missing one is reported by its resource name.
    public static EntityFormBinding bind(View rootView) {
        // id always holds the id being checked, so after any failed lookup the code below reports
        // exactly that id. For example, if text_description is absent, id was set to
        // R.id.text_description just before the lookup, every later check is skipped, and the
        // message names text_description.
        int id = R.id.constraintLayout;
        // The inner constraintLayout must exist but is only checked, not kept; the root that
        // getRoot returns is rootView itself.
        if (((ConstraintLayout) ViewBindings.findChildViewById(rootView, id)) != null) {
            id = R.id.drop_down_tax_type;
            YasnoDropDownInputLayout dropDownTaxType = (YasnoDropDownInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (dropDownTaxType != null) {
                id = R.id.group_entity_postal_address;
                Group postalAddressGroup = (Group) ViewBindings.findChildViewById(rootView, id);
                if (postalAddressGroup != null) {
                    id = R.id.image_delete_entity;
                    ImageView deleteEntityIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (deleteEntityIcon != null) {
                        id = R.id.image_delete_mailing_address;
                        ImageView deleteMailingAddressIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (deleteMailingAddressIcon != null) {
                            id = R.id.image_edit_mailing_address;
                            ImageView editMailingAddressIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (editMailingAddressIcon != null) {
                                id = R.id.image_entity_address;
                                // image_entity_address and image_entity_postal_address must both
                                // exist but are dropped; removing either view from the layout
                                // still makes bind throw.
                                ImageView image_entity_address = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (image_entity_address != null) {
                                    id = R.id.image_entity_postal_address;
                                    ImageView image_entity_postal_address = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (image_entity_postal_address != null) {
                                        id = R.id.input_email;
                                        TextInputEditText emailInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                                        if (emailInput != null) {
                                            id = R.id.input_layout_email;
                                            YasnoTextInputLayout emailInputLayout = (YasnoTextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (emailInputLayout != null) {
                                                id = R.id.input_layout_tax_number;
                                                YasnoTextInputLayout taxNumberInputLayout = (YasnoTextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (taxNumberInputLayout != null) {
                                                    id = R.id.input_tax_number;
                                                    TextInputEditText taxNumberInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                                                    if (taxNumberInput != null) {
                                                        id = R.id.input_tax_type;
                                                        // input_tax_type is checked for presence only and is
                                                        // not passed to the constructor.
                                                        TextInputEditText inputTaxType = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                                                        if (inputTaxType != null) {
                                                            id = R.id.text_choose_another_mailing_address;
                                                            TextView chooseMailingAddressText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (chooseMailingAddressText != null) {
                                                                id = R.id.text_description;
                                                                TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (descriptionText != null) {
                                                                    id = R.id.text_entity_address;
                                                                    TextView entityAddressText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (entityAddressText != null) {
                                                                        id = R.id.text_entity_name;
                                                                        TextView entityNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (entityNameText != null) {
                                                                            id = R.id.text_entity_postal_address;
                                                                            TextView entityPostalAddressText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (entityPostalAddressText != null) {
                                                                                id = R.id.text_entity_postal_address_title;
                                                                                // text_entity_postal_address_title is likewise a
                                                                                // presence-only check.
                                                                                TextView text_entity_postal_address_title = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (text_entity_postal_address_title != null) {
                                                                                    id = R.id.textMessageView;
                                                                                    // textMessageView is the last check in the chain and
                                                                                    // is also presence-only; the MessageView found here
                                                                                    // is dropped.
                                                                                    MessageView messageView = (MessageView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (messageView != null) {
                                                                                        // This cast is not checked: if the layout's
                                                                                        // top-level view is not a ConstraintLayout, it
                                                                                        // throws ClassCastException even after every lookup
                                                                                        // has passed.
                                                                                        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                                                                        // The arguments follow the constructor's order,
                                                                                        // which puts entityAddressText before
                                                                                        // entityNameText.
                                                                                        EntityFormBinding binding = new EntityFormBinding(dropDownTaxType, postalAddressGroup, deleteEntityIcon,
                                                                                                deleteMailingAddressIcon, editMailingAddressIcon, emailInput,
                                                                                                emailInputLayout, taxNumberInputLayout, taxNumberInput,

                                                                                                chooseMailingAddressText, descriptionText, entityAddressText,
                                                                                                entityNameText, entityPostalAddressText);
                                                                                        // The root is set here because the constructor has
                                                                                        // no parameter for it.
                                                                                        binding.rootLayout = rootLayout;
                                                                                        return binding;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns id into its qualified
        // name, in the form package:id/input_email.
        String resId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resId));
    }

    public ConstraintLayout getRoot() {
        // Returns null unless the binding came from bind; see rootLayout.
        return rootLayout;
    }

    /** The tax type drop-down, typed by its items (the screens' dropDownTaxType). */
    @SuppressWarnings("unchecked")
    public YasnoDropDownInputLayout<IdValue> getDropDownTaxType() {
        // This is an unchecked cast and nothing checks the item type. If the drop-down holds
        // anything but IdValue items, the ClassCastException surfaces later, wherever an item is
        // read as IdValue.
        return (YasnoDropDownInputLayout<IdValue>) taxTypeDropDown;
    }

    /** The e-mail field (the screens' inputEmail). */
    public TextInputEditText getInputEmail() {
        return emailInput;
    }

    /** The tax number field (the screens' inputTaxNumber). */
    public TextInputEditText getInputTaxNumber() {
        return taxNumberInput;
    }

    /** The organisation's registered address (the screens' tvOrgAddress). */
    public TextView getTvOrgAddress() {
        // getTvOrgAddress and getRegisteredAddressText return the same entityAddressText, so text
        // set through one shows through the other.
        return entityAddressText;
    }

    /** The delete-entity icon: it resets the chosen entity type (the screens' btReset). */
    public ImageView getBtReset() {
        // The same ImageView as deleteEntityIcon; no listener is attached here.
        return deleteEntityIcon;
    }

    /** The "choose mailing address" text (the screens' btMenuClick). */
    public TextView getBtMenuClick() {
        return chooseMailingAddressText;
    }

    /** The edit-mailing-address icon (the screens' btMenuOpen). */
    public ImageView getBtMenuOpen() {
        return editMailingAddressIcon;
    }

    /** The mailing (delivery) address text (the screens' cetEditFieldDostavka). */
    public TextView getCetEditFieldDostavka() {
        // The same TextView as entityPostalAddressText, filled from text_entity_postal_address.
        return entityPostalAddressText;
    }

    /** The registered (legal) address text (the old screen's registeredAddressText). */
    public TextView getRegisteredAddressText() {
        return entityAddressText;
    }

    /** The view holding the tax type drop-down (the old screen's taxTypeDropDownWrapper). */
    public View getTaxTypeDropDownWrapper() {
        // Returns a plain View, the same object that taxTypeDropDown and getDropDownTaxType give.
        return taxTypeDropDown;
    }

    /**
     * The form's loading spinner (the old screen's businessDetailsLoading), found beside the tax
     * type drop-down in the form's root.
     */
    public BusinessDetailsLoadingBinding getBusinessDetailsLoading() {
        // Assumes that the drop-down's direct parent is the form root that also holds
        // business_details_loading.
        View formRoot = (View) taxTypeDropDown.getParent();
        // findViewById searches that root's whole subtree for the spinner, not just its direct
        // children, and this runs again on each call.
        return BusinessDetailsLoadingBinding.bind(formRoot.findViewById(R.id.business_details_loading));
    }
}
