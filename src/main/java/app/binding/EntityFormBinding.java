package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.text.font.p_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.welvivio.core_ui.views.MessageView;
import com.welvivio.core_ui.views.YasnoTextInputLayout;
import com.welvivio.core_ui.views.drop_down.YasnoDropDownInputLayout;
import com.welvivio.yasnomobile.R;
import com.google.android.material.textfield.TextInputEditText;

import e3.a_2;

/**
 * Binds the entity form layout. Only fourteen of the checked views get fields; the rest must exist
 * for bind to succeed but are not kept.
 */
public final class EntityFormBinding implements a_2 {
    public final Group postalAddressGroup;
    public final ImageView deleteEntityIcon;
    public final ImageView deleteMailingAddressIcon;
    public final TextInputEditText emailInput;
    public final YasnoTextInputLayout emailInputLayout;
    public final ImageView editMailingAddressIcon;
    public final TextView chooseMailingAddressText;
    public final TextView descriptionText;

    public final TextView entityNameText;
    public final TextView entityAddressText;

    public final TextView entityPostalAddressText;

    public final YasnoTextInputLayout taxNumberInputLayout;
    public final YasnoDropDownInputLayout taxTypeDropDown;
    public final TextInputEditText taxNumberInput;

    /**
     * Parameter order differs from field order: entityAddressText precedes entityNameText here.
     * Several TextView and ImageView parameters sit side by side, so a swap compiles silently and
     * binds the wrong view.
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
        // id is set before every lookup. When a check fails and control falls through to the
        // throw, it still holds the id of the view that was missing.
        int id = R.Id.constraintLayout;
        // Checks nest, so lookups stop at the first null. The order here decides which missing
        // view is reported when several are absent.
        if (((ConstraintLayout) p_2.O(rootView, id)) != null) {
            id = R.Id.drop_down_tax_type;
            YasnoDropDownInputLayout dropDownTaxType = (YasnoDropDownInputLayout) p_2.O(rootView, id);
            if (dropDownTaxType != null) {
                id = R.Id.group_entity_postal_address;
                Group postalAddressGroup = (Group) p_2.O(rootView, id);
                if (postalAddressGroup != null) {
                    id = R.Id.image_delete_entity;
                    ImageView deleteEntityIcon = (ImageView) p_2.O(rootView, id);
                    if (deleteEntityIcon != null) {
                        id = R.Id.image_delete_mailing_address;
                        ImageView deleteMailingAddressIcon = (ImageView) p_2.O(rootView, id);
                        if (deleteMailingAddressIcon != null) {
                            id = R.Id.image_edit_mailing_address;
                            ImageView editMailingAddressIcon = (ImageView) p_2.O(rootView, id);
                            if (editMailingAddressIcon != null) {
                                // image_entity_address and image_entity_postal_address are
                                // required but not passed to the constructor. Dropping either from
                                // the layout makes bind throw.
                                id = R.Id.image_entity_address;
                                ImageView image_entity_address = (ImageView) p_2.O(rootView, id);
                                if (image_entity_address != null) {
                                    id = R.Id.image_entity_postal_address;
                                    ImageView image_entity_postal_address = (ImageView) p_2.O(rootView, id);
                                    if (image_entity_postal_address != null) {
                                        id = R.Id.input_email;
                                        TextInputEditText emailInput = (TextInputEditText) p_2.O(rootView, id);
                                        if (emailInput != null) {
                                            id = R.Id.input_layout_email;
                                            YasnoTextInputLayout emailInputLayout = (YasnoTextInputLayout) p_2.O(rootView, id);
                                            if (emailInputLayout != null) {
                                                id = R.Id.input_layout_tax_number;
                                                YasnoTextInputLayout taxNumberInputLayout = (YasnoTextInputLayout) p_2.O(rootView, id);
                                                if (taxNumberInputLayout != null) {
                                                    id = R.Id.input_tax_number;
                                                    TextInputEditText taxNumberInput = (TextInputEditText) p_2.O(rootView, id);
                                                    if (taxNumberInput != null) {
                                                        // input_tax_type must exist as well, though no field
                                                        // holds it.
                                                        id = R.Id.input_tax_type;
                                                        TextInputEditText inputTaxType = (TextInputEditText) p_2.O(rootView, id);
                                                        if (inputTaxType != null) {
                                                            id = R.Id.text_choose_another_mailing_address;
                                                            TextView chooseMailingAddressText = (TextView) p_2.O(rootView, id);
                                                            if (chooseMailingAddressText != null) {
                                                                id = R.Id.text_description;
                                                                TextView descriptionText = (TextView) p_2.O(rootView, id);
                                                                if (descriptionText != null) {
                                                                    id = R.Id.text_entity_address;
                                                                    TextView entityAddressText = (TextView) p_2.O(rootView, id);
                                                                    if (entityAddressText != null) {
                                                                        id = R.Id.text_entity_name;
                                                                        TextView entityNameText = (TextView) p_2.O(rootView, id);
                                                                        if (entityNameText != null) {
                                                                            id = R.Id.text_entity_postal_address;
                                                                            TextView entityPostalAddressText = (TextView) p_2.O(rootView, id);
                                                                            if (entityPostalAddressText != null) {
                                                                                // The postal address title and textMessageView are
                                                                                // the last required views. They too are checked only
                                                                                // for presence.
                                                                                id = R.Id.text_entity_postal_address_title;
                                                                                TextView text_entity_postal_address_title = (TextView) p_2.O(rootView, id);
                                                                                if (text_entity_postal_address_title != null) {
                                                                                    id = R.Id.textMessageView;
                                                                                    MessageView messageView = (MessageView) p_2.O(rootView, id);
                                                                                    if (messageView != null) {
                                                                                        // The root itself must be a ConstraintLayout. Any
                                                                                        // other root type fails here with
                                                                                        // ClassCastException, not the missing-view
                                                                                        // exception.
                                                                                        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                                                                        // Arguments follow constructor order. The trailing
                                                                                        // TextViews go as chooseMailingAddressText,
                                                                                        // descriptionText, entityAddressText,
                                                                                        // entityNameText, entityPostalAddressText.
                                                                                        return new EntityFormBinding(dropDownTaxType, postalAddressGroup, deleteEntityIcon,
                                                                                                deleteMailingAddressIcon, editMailingAddressIcon, emailInput,
                                                                                                emailInputLayout, taxNumberInputLayout, taxNumberInput,

                                                                                                chooseMailingAddressText, descriptionText, entityAddressText,
                                                                                                entityNameText, entityPostalAddressText);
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
        // Reached only when some lookup returned null. getResourceName yields package:id/entry, so
        // an absent input_email gives a message ending in :id/input_email.
        String resId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly bound form.
        throw new NullPointerException("Missing required view with ID: ".concat(resId));
    }
}
