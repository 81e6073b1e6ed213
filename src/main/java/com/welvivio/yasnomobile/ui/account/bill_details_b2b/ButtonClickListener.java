/*
 * One click listener serves three of the fragment's buttons, chosen by the kind passed to the
 * constructor. Kind 0 closes the screen, kind 1 starts a share through the view model, and any
 * other value logs an analytics event and opens the support bottom sheet. The listener keeps only
 * the fragment. It reads the navigation controller, view model and analytics service when a click
 * arrives, so they must be ready by then.
 */
package com.welvivio.yasnomobile.ui.account.bill_details_b2b;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.welvivio.yasnomobile.analytics.OpenSupportDialogButtonClickEvent;
import com.welvivio.yasnomobile.ui.base.common_dialogs.SupportBottomSheetHelper;
import com.welvivio.yasnomobile.ui.base.common_dialogs.YasnoSupportBottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; every value other than 0 and 1 falls to the support action.
     */
    public final int kind;
    public final BillDetailsB2BFragment fragment;

    public ButtonClickListener(BillDetailsB2BFragment billDetailsB2BFragment, int kind) {
        this.kind = kind;
        this.fragment = billDetailsB2BFragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        BillDetailsB2BFragment billDetailsB2BFragment = this.fragment;
        switch (kind) {
            case 0:
                {
                    // Leave the screen when there is nothing to navigate back to
                    if (!androidx.navigation.fragment.FragmentKt.findNavController(billDetailsB2BFragment).s()) {
                        billDetailsB2BFragment.requireActivity().finish();
                    }
                    return;
                }
            case 1:
                {
                    BillDetailsB2BViewModel viewModel = (BillDetailsB2BViewModel) billDetailsB2BFragment.viewModelDelegate.getValue();
                    // Share taps are ignored while the state is LoadingState, so repeated taps
                    // during loading start no extra job. The job runs on the default dispatcher in
                    // the view model's scope, so it is cancelled with the view model.
                    if (!(viewModel.state.getValue() instanceof LoadingState)) {
                        Utils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlinx.coroutines.Dispatchers.getDefault(), null,
                                new BillDetailsB2BViewModel$handleShare$1(viewModel, null), 2);
                    }
                    return;
                }
            default:
                {
                    billDetailsB2BFragment.getAnalyticsService().logEvent(OpenSupportDialogButtonClickEvent.INSTANCE);
                    SupportBottomSheetHelper companion = YasnoSupportBottomSheetDialog.Companion;
                    // The sheet is shown from the parent fragment, so requireParentFragment throws
                    // IllegalStateException if this fragment has no parent.
                    Fragment parentFragment = billDetailsB2BFragment.requireParentFragment();
                    Intrinsics.checkNotNullExpressionValue(parentFragment, "requireParentFragment(...)");
                    companion.getClass();
                    SupportBottomSheetHelper.show(parentFragment);
                    return;
                }
        }
    }
}
