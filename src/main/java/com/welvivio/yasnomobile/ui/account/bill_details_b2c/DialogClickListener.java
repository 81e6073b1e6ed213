/*
 * Click handler shared by two controls of BillDetailsB2CInfoDialog, chosen by kind: kind 0 only
 * closes the dialog, and any other kind reports a support request to result listeners before
 * closing it.
 */
package com.welvivio.yasnomobile.ui.account.bill_details_b2c;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final BillDetailsB2CInfoDialog dialog;

    public DialogClickListener(BillDetailsB2CInfoDialog billDetailsB2CInfoDialog, int kind) {
        this.kind = kind;
        this.dialog = billDetailsB2CInfoDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                BillDetailsB2CInfoDialog closingDialog = this.dialog;
                Intrinsics.checkNotNullParameter(closingDialog, "this$0");
                closingDialog.dismiss();
                return;
            default:
                BillDetailsB2CInfoDialog resultDialog = this.dialog;
                Intrinsics.checkNotNullParameter(resultDialog, "this$0");
                // The result bundle holds one entry, the support request key mapped to true, so a
                // listener only needs to check that flag.
                Bundle bundle = androidx.core.os.BundleKt.bundleOf(new Pair[]{new Pair(BillDetailsB2CInfoDialog.Companion.getSupportRequestKey(), Boolean.TRUE)});
                androidx.fragment.app.FragmentKt.setFragmentResult(resultDialog, BillDetailsB2CInfoDialog.Companion.getRequestKey(), bundle);
                // Sending the same result through the parent fragment as well lets a listener
                // registered at that level receive it; a dialog without a parent fragment skips
                // this step.
                Fragment parentFragment = resultDialog.getParentFragment();
                if (parentFragment != null) {
                    androidx.fragment.app.FragmentKt.setFragmentResult(parentFragment, BillDetailsB2CInfoDialog.Companion.getRequestKey(), bundle);
                }
                resultDialog.dismiss();
                return;
        }
    }
}
