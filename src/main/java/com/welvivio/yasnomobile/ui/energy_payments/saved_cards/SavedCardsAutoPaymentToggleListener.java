/*
 * Reacts to the auto-payment toggle in the saved payment cards dialog, and only to presses made by
 * the user. Each such press stores the new checked state in the dialog's argument bundle under
 * SAVE_CARD_LAUNCH_KEY. Switching the toggle off also opens the save-card auto-payment sheet on
 * the dialog's parent fragment manager. That sheet receives the dialog's current destination, its
 * customer type and the promotion now held by the dialog's view model.
 */
package com.welvivio.yasnomobile.ui.energy_payments.saved_cards;

import android.os.BaseBundle;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentManager;

import com.welvivio.domain.models.energy_common.CustomerType;
import com.welvivio.domain.use_case.configurations.VisaPromotion;
import com.welvivio.yasnomobile.ui.energy_payments.save_card.SavePaymentCardBottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;

public final class SavedCardsAutoPaymentToggleListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Dialog whose arguments, view model and fragment manager this listener reads on every user
     * press.
     */
    public final SavedPaymentCardsBottomSheetDialog dialog;

    public SavedCardsAutoPaymentToggleListener(SavedPaymentCardsBottomSheetDialog savedPaymentCardsBottomSheetDialog) {
        this.dialog = savedPaymentCardsBottomSheetDialog;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SavedPaymentCardsBottomSheetDialog savedPaymentCardsBottomSheetDialog = this.dialog;
        // Fails at once if the dialog reference is null, before any state is touched.
        Intrinsics.checkNotNullParameter(savedPaymentCardsBottomSheetDialog, "this$0");
        // Only react to changes made by the user, not programmatic ones
        if (compoundButton.isPressed()) {
            boolean checked = isChecked;
            BaseBundle arguments = savedPaymentCardsBottomSheetDialog.getArguments();
            // With no argument bundle the checked state is not stored, but an off press still
            // opens the auto-payment sheet below.
            if (arguments != null) {
                arguments.putBoolean(SavedPaymentCardsBottomSheetDialog.SAVE_CARD_LAUNCH_KEY, checked);
            }
            if (!isChecked) {
                // Reads the promotion's current value at press time, so the sheet gets whatever
                // the view model holds at that moment.
                VisaPromotion promotion = (VisaPromotion) savedPaymentCardsBottomSheetDialog.getViewModel().getPromotion().getValue();
                int amount = savedPaymentCardsBottomSheetDialog.getCurrentDestination();
                CustomerType customerType = savedPaymentCardsBottomSheetDialog.getCustomerType();
                FragmentManager parentFragmentManager = savedPaymentCardsBottomSheetDialog.getParentFragmentManager();
                SavePaymentCardBottomSheetDialog.Companion.openAutoPayment(amount, customerType, promotion, parentFragmentManager);
            }
        }
    }
}
