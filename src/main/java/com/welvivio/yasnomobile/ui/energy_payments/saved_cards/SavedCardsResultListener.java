/*
 * Handles the result coming back from the save-card dialog. It reads saveResultKey from the result
 * bundle and stores it in the saved-cards dialog's arguments under SAVE_CARD_LAUNCH_KEY. It then
 * sets the save-card checkbox from those arguments through setCheckedWithListener, passing the
 * dialog's checkbox listener.
 */
package com.welvivio.yasnomobile.ui.energy_payments.saved_cards;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentResultListener;

import app.binding.DialogSavedPaymentCardsBinding;

import kotlin.jvm.internal.Intrinsics;

import com.welvivio.yasnomobile.ui.energy_payments.save_card.SavePaymentCardBottomSheetDialog;
import com.welvivio.yasnomobile.ui.base.payment.ViewStateHelpersKt;

public final class SavedCardsResultListener implements FragmentResultListener {

    public final SavedPaymentCardsBottomSheetDialog dialog;

    public SavedCardsResultListener(SavedPaymentCardsBottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        SavedPaymentCardsBottomSheetDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        SavePaymentCardBottomSheetDialog.Companion.getClass();
        // A result bundle without the key counts as false.
        boolean booleanResult = bundle.getBoolean(SavePaymentCardBottomSheetDialog.saveResultKey, false);
        Bundle arguments = dialog.getArguments();
        if (arguments != null) {
            // With null arguments nothing is stored, so the returned choice is lost for later
            // reads.
            arguments.putBoolean(SavedPaymentCardsBottomSheetDialog.SAVE_CARD_LAUNCH_KEY, booleanResult);
        }
        Object value = dialog.getViewBinding();
        CheckBox checkBox = ((DialogSavedPaymentCardsBinding) value).checkboxSaveCard;
        Intrinsics.checkNotNullExpressionValue(checkBox, "checkboxSaveCard");
        Bundle arguments2 = dialog.getArguments();
        // Reads the value back from the arguments. Null arguments or a missing key both give true;
        // otherwise the value just stored is used.
        ViewStateHelpersKt.setCheckedWithListener(checkBox, arguments2 != null ? arguments2.getBoolean(SavedPaymentCardsBottomSheetDialog.SAVE_CARD_LAUNCH_KEY, true) : true, dialog.getCheckboxSaveCardListener());
    }
}
