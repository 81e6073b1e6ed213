/*
 * Binds the form for linking energy contracts by personal data: three text inputs with their three
 * wrapping layouts, a checkbox, a continue button and an error text. bind searches for nine ids
 * below the root in a fixed order and returns a binding only when every one is found. The
 * constructor copies each argument into its own field, so the order of assignments inside it has
 * no effect on the result.
 */
package com.welvivio.yasnomobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.welvivio.core_ui.views.YasnoTextInputLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.dialog_connect_energy_contracts_via_personal_data that have an id, as the screens read them.
 */
public final class DialogConnectEnergyContractsViaPersonalDataBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final MaterialButton buttonContinue;

    public final MaterialCheckBox checkboxNoPayments;

    /**
     * The three edit texts and the three YasnoTextInputLayout fields below pair up by name, such
     * as textInputLastName with textInputLastNameLayout; bind looks up every edit text before any
     * layout.
     */
    public final TextInputEditText textInputLastName;

    public final TextInputEditText textInputLastPaidAmount;

    public final TextInputEditText textInputPersonalNumber;

    public final YasnoTextInputLayout textInputPersonalNumberLayout;

    public final YasnoTextInputLayout textInputLastPaidAmountLayout;

    public final YasnoTextInputLayout textInputLastNameLayout;

    /**
     * Looked up last, so a layout that lacks both this text and an input layout reports the input
     * layout's id.
     */
    public final MaterialTextView messageErrorHasPayments;

    /**
     * Callers must pass the views in this parameter order: several parameters share a type, so
     * swapping two of them would compile unnoticed.
     */
    public DialogConnectEnergyContractsViaPersonalDataBinding(LinearLayout rootView, MaterialButton buttonContinue, MaterialCheckBox checkboxNoPayments, TextInputEditText textInputLastName, TextInputEditText textInputLastPaidAmount, TextInputEditText textInputPersonalNumber, YasnoTextInputLayout textInputPersonalNumberLayout, YasnoTextInputLayout textInputLastPaidAmountLayout, YasnoTextInputLayout textInputLastNameLayout, MaterialTextView messageErrorHasPayments) {
        this.textInputPersonalNumberLayout = textInputPersonalNumberLayout;
        this.textInputLastPaidAmountLayout = textInputLastPaidAmountLayout;
        this.textInputLastNameLayout = textInputLastNameLayout;
        this.messageErrorHasPayments = messageErrorHasPayments;
        this.rootView = rootView;
        this.buttonContinue = buttonContinue;
        this.checkboxNoPayments = checkboxNoPayments;
        this.textInputLastName = textInputLastName;
        this.textInputLastPaidAmount = textInputLastPaidAmount;
        this.textInputPersonalNumber = textInputPersonalNumber;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks the views up in layout order; the first one missing ends in a NullPointerException
     * that names its id.
     */
    public static DialogConnectEnergyContractsViaPersonalDataBinding bind(View rootView) {
        // Tracks the id being searched; it is read only after a break, where it names the view
        // that was not found.
        int id;
        missingId: {
            id = R.id.buttonContinue;
            MaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
            if (buttonContinue == null) {
                break missingId;
            }

            id = R.id.checkboxNoPayments;
            MaterialCheckBox checkboxNoPayments = ViewBindings.findChildViewById(rootView, id);
            if (checkboxNoPayments == null) {
                break missingId;
            }

            // The edit texts come third to fifth in the search: last name, last paid amount, then
            // personal number.
            id = R.id.textInputLastName;
            TextInputEditText textInputLastName = ViewBindings.findChildViewById(rootView, id);
            if (textInputLastName == null) {
                break missingId;
            }

            id = R.id.textInputLastPaidAmount;
            TextInputEditText textInputLastPaidAmount = ViewBindings.findChildViewById(rootView, id);
            if (textInputLastPaidAmount == null) {
                break missingId;
            }

            id = R.id.textInputPersonalNumber;
            TextInputEditText textInputPersonalNumber = ViewBindings.findChildViewById(rootView, id);
            if (textInputPersonalNumber == null) {
                break missingId;
            }

            // The layouts are searched in a different order from the edit texts: personal number,
            // last paid amount, then last name.
            id = R.id.textInputPersonalNumberLayout;
            YasnoTextInputLayout textInputPersonalNumberLayout = ViewBindings.findChildViewById(rootView, id);
            if (textInputPersonalNumberLayout == null) {
                break missingId;
            }

            id = R.id.textInputLastPaidAmountLayout;
            YasnoTextInputLayout textInputLastPaidAmountLayout = ViewBindings.findChildViewById(rootView, id);
            if (textInputLastPaidAmountLayout == null) {
                break missingId;
            }

            id = R.id.textInputLastNameLayout;
            YasnoTextInputLayout textInputLastNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (textInputLastNameLayout == null) {
                break missingId;
            }

            id = R.id.messageErrorHasPayments;
            MaterialTextView messageErrorHasPayments = ViewBindings.findChildViewById(rootView, id);
            if (messageErrorHasPayments == null) {
                break missingId;
            }

            // The arguments follow the constructor's parameter order; all nine views were checked
            // non-null above, and the root cast throws ClassCastException if the layout root is of
            // another type.
            return new DialogConnectEnergyContractsViaPersonalDataBinding((LinearLayout) rootView, buttonContinue, checkboxNoPayments, textInputLastName, textInputLastPaidAmount, textInputPersonalNumber, textInputPersonalNumberLayout, textInputLastPaidAmountLayout, textInputLastNameLayout, messageErrorHasPayments);
        }
        // Example: if only textInputLastPaidAmountLayout is absent, the six earlier lookups
        // succeed, id is left at R.id.textInputLastPaidAmountLayout, and the exception names it.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
