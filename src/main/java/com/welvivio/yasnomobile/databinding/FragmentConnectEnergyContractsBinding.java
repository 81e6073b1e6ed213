/*
 * Keeps typed references to the views of the screen for connecting energy contracts, so fragment
 * code reaches each one without its own lookup. bind searches the given root for each id in turn
 * and stops at the first id with no view, so callers get either a binding with every view set or
 * an exception. getRoot returns the LinearLayout the views were found under. Five views go through
 * the constructor into final fields. bind assigns four more onto the new object, so a binding
 * built straight from the constructor keeps those four null until someone sets them.
 */
package com.welvivio.yasnomobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.welvivio.core_ui.views.MessageView;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.fragment_connect_energy_contracts that have an id, as the screens read them.
 */
public final class FragmentConnectEnergyContractsBinding implements ViewBinding {
    /**
     * The inflated layout itself, kept only so getRoot can return it. The fields below are views
     * found inside it.
     */
    private final LinearLayout rootView;

    public final MaterialButton buttonConnectElectricity;

    public final MaterialCardView cardPersonalAccountNumber;

    public final MaterialCardView cardYasnoLoginPassword;

    public final MessageView messageStatus;

    public final TabLayout tabs;

    /**
     * Not final and not a constructor parameter: bind fills this field and the three below after
     * the object exists. bind treats them as required like the others, so a binding it returns
     * never has them null.
     */
    public MessageView messageInfo;

    public MaterialCardView cardBankIdOrDiia;

    public MaterialCardView cardDigitalSignature;

    public MaterialCardView cardNewPersonalAccount;

    /**
     * Stores the given views as they are, with no null checks. The four non-final fields start as
     * null here.
     */
    public FragmentConnectEnergyContractsBinding(LinearLayout rootView, MaterialButton buttonConnectElectricity, MaterialCardView cardPersonalAccountNumber, MaterialCardView cardYasnoLoginPassword, MessageView messageStatus, TabLayout tabs) {
        this.rootView = rootView;
        this.buttonConnectElectricity = buttonConnectElectricity;
        this.cardPersonalAccountNumber = cardPersonalAccountNumber;
        this.cardYasnoLoginPassword = cardYasnoLoginPassword;
        this.messageStatus = messageStatus;
        this.tabs = tabs;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks the views up in layout order; the first one missing ends in a NullPointerException
     * that names its id.
     */
    public static FragmentConnectEnergyContractsBinding bind(View rootView) {
        // Holds the id of the most recent lookup. When a lookup fails, this is the id the error
        // message names.
        int id;
        // Each failed lookup leaves this labelled block with break, skipping the return and
        // falling through to the throw below. The block ends only by returning a binding or by
        // reaching that throw.
        missingId: {
            id = R.id.buttonConnectElectricity;
            MaterialButton buttonConnectElectricity = ViewBindings.findChildViewById(rootView, id);
            if (buttonConnectElectricity == null) {
                break missingId;
            }

            id = R.id.cardPersonalAccountNumber;
            MaterialCardView cardPersonalAccountNumber = ViewBindings.findChildViewById(rootView, id);
            if (cardPersonalAccountNumber == null) {
                break missingId;
            }

            id = R.id.cardYasnoLoginPassword;
            MaterialCardView cardYasnoLoginPassword = ViewBindings.findChildViewById(rootView, id);
            if (cardYasnoLoginPassword == null) {
                break missingId;
            }

            id = R.id.messageStatus;
            MessageView messageStatus = ViewBindings.findChildViewById(rootView, id);
            if (messageStatus == null) {
                break missingId;
            }

            id = R.id.tabs;
            TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            // The cast runs only after the first five lookups succeed. A root that is not a
            // LinearLayout throws ClassCastException here, not the missing-view error.
            FragmentConnectEnergyContractsBinding binding = new FragmentConnectEnergyContractsBinding((LinearLayout) rootView, buttonConnectElectricity, cardPersonalAccountNumber, cardYasnoLoginPassword, messageStatus, tabs);
            // The object already exists at this point. If one of the remaining lookups fails, it
            // is dropped and the method still throws.
            id = R.id.messageInfo;
            binding.messageInfo = ViewBindings.findChildViewById(rootView, id);
            if (binding.messageInfo == null) {
                break missingId;
            }
            id = R.id.cardBankIdOrDiia;
            binding.cardBankIdOrDiia = ViewBindings.findChildViewById(rootView, id);
            if (binding.cardBankIdOrDiia == null) {
                break missingId;
            }
            id = R.id.cardDigitalSignature;
            binding.cardDigitalSignature = ViewBindings.findChildViewById(rootView, id);
            if (binding.cardDigitalSignature == null) {
                break missingId;
            }
            id = R.id.cardNewPersonalAccount;
            binding.cardNewPersonalAccount = ViewBindings.findChildViewById(rootView, id);
            if (binding.cardNewPersonalAccount == null) {
                break missingId;
            }
            return binding;
        }
        // getResourceName turns the numeric id into its full "package:type/name" form, so the
        // message shows which layout id is absent. For example, a missing tabs view is reported by
        // its id name, not by a raw integer.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
