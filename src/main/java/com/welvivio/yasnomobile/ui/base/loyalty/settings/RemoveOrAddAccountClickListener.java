/*
 * Routes a click on one of the bottom sheet's buttons to a result sent through the dialog's
 * sendResult, with one listener class serving all buttons. The action code fixed at construction
 * picks the result key. A code of 0 sends the cancel key, 1 sends the add-and-disconnect key, and
 * any other value sends the only-disconnect key.
 */
package com.welvivio.yasnomobile.ui.base.loyalty.settings;

import android.view.View;

import com.welvivio.yasnomobile.ui.base.CompanionArgs;

import kotlin.jvm.internal.Intrinsics;

public final class RemoveOrAddAccountClickListener implements View.OnClickListener {
    /**
     * Read on every click; values outside 0 and 1 fall to the default branch instead of being
     * rejected.
     */
    public final int action;
    public final RemoveOrAddAccountBottomSheetDialog dialog;

    public RemoveOrAddAccountClickListener(RemoveOrAddAccountBottomSheetDialog removeOrAddAccountBottomSheetDialog, int action) {
        this.action = action;
        this.dialog = removeOrAddAccountBottomSheetDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RemoveOrAddAccountBottomSheetDialog removeOrAddAccountBottomSheetDialog = this.dialog;
        switch (this.action) {
            case 0:
                // The companion lookup and null check repeat in each branch; only the key passed
                // to sendResult differs.
                CompanionArgs companion = RemoveOrAddAccountBottomSheetDialog.INSTANCE;
                Intrinsics.checkNotNullParameter(removeOrAddAccountBottomSheetDialog, "this$0");
                removeOrAddAccountBottomSheetDialog.sendResult(RemoveOrAddAccountBottomSheetDialog.CANCEL_ACTION_SELECTED_KEY);
                return;
            case 1:
                CompanionArgs companion2 = RemoveOrAddAccountBottomSheetDialog.INSTANCE;
                Intrinsics.checkNotNullParameter(removeOrAddAccountBottomSheetDialog, "this$0");
                removeOrAddAccountBottomSheetDialog.sendResult(RemoveOrAddAccountBottomSheetDialog.ADD_AND_DISCONNECT_SELECTED_KEY);
                return;
            default:
                CompanionArgs companion3 = RemoveOrAddAccountBottomSheetDialog.INSTANCE;
                Intrinsics.checkNotNullParameter(removeOrAddAccountBottomSheetDialog, "this$0");
                removeOrAddAccountBottomSheetDialog.sendResult(RemoveOrAddAccountBottomSheetDialog.ONLY_DISCONNECT_ACTION_SELECTED_KEY);
                return;
        }
    }
}
