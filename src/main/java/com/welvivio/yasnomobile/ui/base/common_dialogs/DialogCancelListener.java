/*
 * Runs cancel handling for one of two bottom sheet dialogs when a sheet is cancelled. An int tag
 * fixed at construction picks the handling. Each branch casts the stored fragment to the dialog
 * class it expects and reads that dialog's boolean flags to decide what to run.
 */
package com.welvivio.yasnomobile.ui.base.common_dialogs;

import android.content.DialogInterface;

import com.welvivio.yasnomobile.ui.base.BaseBottomSheetFragment;
import com.welvivio.yasnomobile.ui.base.loyalty.settings.RemoveOrAddAccountBottomSheetDialog;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {

    // Selects which dialog's cancel handling runs.
    public final int type;

    /**
     * Must be a TwoActionsBottomSheetDialog when type is 0 and a
     * RemoveOrAddAccountBottomSheetDialog for any other type. Otherwise the cast in onCancel
     * throws ClassCastException.
     */
    public final BaseBottomSheetFragment dialog;

    public DialogCancelListener(BaseBottomSheetFragment dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        switch(this.type) {
            case 0: {
                TwoActionsBottomSheetDialog twoActionsDialog = (TwoActionsBottomSheetDialog) this.dialog;
                // The primary button wins: if both flags are true, only onPrimaryButtonClick runs,
                // and if neither is true the cancel triggers nothing more.
                if ((Boolean) twoActionsDialog.cancelPressPrimaryButton.getValue()) {
                    twoActionsDialog.onPrimaryButtonClick();
                } else if ((Boolean) twoActionsDialog.cancelPressSecondButton.getValue()) {
                    twoActionsDialog.onSecondaryButtonClick();
                }
                return;
            }
            // Every type other than 0 lands here, not just 1.
            default: {
                RemoveOrAddAccountBottomSheetDialog accountDialog = (RemoveOrAddAccountBottomSheetDialog) this.dialog;
                // CANCEL_RESULT is sent only when the dialog's flag asks for it; otherwise the
                // cancel sends nothing.
                if ((Boolean) accountDialog.sendResultOnCancel.getValue()) {
                    accountDialog.sendResult(RemoveOrAddAccountBottomSheetDialog.CANCEL_RESULT);
                }
                return;
            }
        }
    }
}
