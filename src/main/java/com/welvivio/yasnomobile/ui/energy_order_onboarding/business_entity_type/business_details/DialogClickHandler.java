/*
 * Click listener for the delete-entity bottom sheet's buttons. dialogId 0 hands the dialog's
 * CANCEL_TAG to a helper, and any other id hands it YES_TAG. Both branches then call k on the
 * dialog.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.business_details;

import android.view.View;

import com.welvivio.yasnomobile.ui.base.CompanionArgs;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickHandler implements View.OnClickListener {
    /**
     * 0 selects the cancel branch; every other value selects the yes branch.
     */
    public final int dialogId;
    public final DeleteBusinessEntityBottomSheetDialog dialog;

    public DialogClickHandler(DeleteBusinessEntityBottomSheetDialog dialog, int dialogId) {
        this.dialogId = dialogId;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.dialogId) {
            case 0:
                Object companion = DeleteBusinessEntityBottomSheetDialog.Companion;
                DeleteBusinessEntityBottomSheetDialog deleteBusinessEntityBottomSheetDialog = this.dialog;
                Intrinsics.checkNotNullParameter(deleteBusinessEntityBottomSheetDialog, "this$0");
                // Cancel and yes differ only in the tag handed over here; the rest of the two
                // branches matches.
                n3.f_2.E(deleteBusinessEntityBottomSheetDialog, DeleteBusinessEntityBottomSheetDialog.CANCEL_TAG, androidx.core.os.a_2.b());
                deleteBusinessEntityBottomSheetDialog.k();
                return;
            default:
                Object companion2 = DeleteBusinessEntityBottomSheetDialog.Companion;
                DeleteBusinessEntityBottomSheetDialog deleteBusinessEntityBottomSheetDialog2 = this.dialog;
                Intrinsics.checkNotNullParameter(deleteBusinessEntityBottomSheetDialog2, "this$0");
                n3.f_2.E(deleteBusinessEntityBottomSheetDialog2, DeleteBusinessEntityBottomSheetDialog.YES_TAG, androidx.core.os.a_2.b());
                deleteBusinessEntityBottomSheetDialog2.k();
                return;
        }
    }
}
