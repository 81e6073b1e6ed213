package com.welvivio.yasnomobile.ui.energy_order_onboarding.start;

import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;

import androidx.fragment.app.FragmentKt;
import com.welvivio.yasnomobile.ui.base.BaseBottomSheetFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener for the reset order bottom sheet that picks one of two fragment results from a
 * fixed position and then closes the sheet.
 */
public final class ResetOrderClickListener implements View.OnClickListener {
    /**
     * Chosen when the listener is built: 0 means cancel, and any other value means yes.
     */
    public final int positon;
    public final ResetOrderBottomSheetDialogFragment this$0;

    public ResetOrderClickListener(ResetOrderBottomSheetDialogFragment fragment, int i) {
        this.positon = i;
        this.this$0 = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The branch is fixed per listener instance, so one sheet attaches a separate instance to
        // each button.
        int position = this.positon;
        BaseBottomSheetFragment baseBottomSheetDialog = this.this$0;
        switch (position) {
            case 0: {
                ResetOrderBottomSheetDialogFragment.Companion companion = ResetOrderBottomSheetDialogFragment.Companion;
                // Throws if the stored fragment reference is null, before any result is sent.
                Intrinsics.checkNotNullParameter(baseBottomSheetDialog, "this$0");
                Bundle bundle = BundleKt.bundleOf();
                // An empty bundle is sent, so the result key alone tells the receiver which choice
                // was made. The result goes out before dismiss, while the sheet is still attached.
                FragmentKt.setFragmentResult(baseBottomSheetDialog, ResetOrderBottomSheetDialogFragment.getCANCEL_TAG(), bundle);
                baseBottomSheetDialog.dismiss();
                return;
            }
            default: {
                ResetOrderBottomSheetDialogFragment.Companion companion = ResetOrderBottomSheetDialogFragment.Companion;
                Intrinsics.checkNotNullParameter(baseBottomSheetDialog, "this$0");
                Bundle bundle = BundleKt.bundleOf();
                // Every position other than 0 lands here, so values such as 1 or -1 also send the
                // yes result.
                FragmentKt.setFragmentResult(baseBottomSheetDialog, ResetOrderBottomSheetDialogFragment.getYES_TAG(), bundle);
                baseBottomSheetDialog.dismiss();
                return;
            }
        }
    }
}
