/*
 * One click listener for the sent order details screen; its action code picks the behavior:
 * forward to the view model, ask a copy-order question, navigate back, or open an action menu. It
 * reaches the fragment's view model, strings, child fragment manager and navigation controller
 * only when a click arrives, so the fragment must be attached then; requireActivity, for one,
 * throws otherwise.
 */
package com.welvivio.yasnomobile.ui.energy_orders.sent_order_details;

import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;

import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ui.base.common_dialogs.QuestionBottomSheetDialog;
import com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu.CancelOrderAction;
import com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu.ContactSupportAction;
import com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu.MenuAction;
import com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu.MenuActionBottomSheet;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;


public final class SentOrderDetailsClickListener implements View.OnClickListener {
    // Selects which of the screen's click actions this listener performs
    public final int action;
    public final SentEnergyOrderDetailsFragment fragment;

    public SentOrderDetailsClickListener(SentEnergyOrderDetailsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SentEnergyOrderDetailsFragment fragment = this.fragment;
        // Only codes 0, 1 and 2 are matched; every other code, negative ones included, opens the
        // action menu.
        switch (this.action) {
            case 0:
                fragment.getViewModel().onActionButtonClick();
                return;
            case 1: {
                Pair[] pairs = new Pair[6];
                String question = fragment.getString(R.string.fragment_sent_energy_order_details_copy_order_question);
                Integer illustration = R.drawable.vector_illustration_additional_203_200;
                String positiveText = fragment.getString(R.string.fragment_sent_energy_order_details_copy_order_yes);
                String negativeText = fragment.getString(R.string.fragment_sent_energy_order_details_copy_order_no_create_new);
                QuestionBottomSheetDialog dialog = new QuestionBottomSheetDialog();
                // The answer comes back under this request key, so any listener for it must use
                // the same string.
                pairs[0] = new Pair<>(QuestionBottomSheetDialog.ARG_REQUEST_KEY, "REQUEST_KEY_CREATE_OR_CANCEL_ORDER");
                pairs[1] = new Pair<>(QuestionBottomSheetDialog.ARG_TITLE, question);
                pairs[2] = new Pair<>(QuestionBottomSheetDialog.ARG_IMAGE, illustration);
                pairs[3] = new Pair<>(QuestionBottomSheetDialog.ARG_POSITIVE_TEXT, positiveText);
                pairs[4] = new Pair<>(QuestionBottomSheetDialog.ARG_NEGATIVE_TEXT, negativeText);
                // The description is passed explicitly as null, so the sheet gets no description
                // text.
                pairs[5] = new Pair<>(QuestionBottomSheetDialog.ARG_DESCRIPTION, null);
                dialog.setArguments(BundleKt.bundleOf(pairs));
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                // The sheet is shown through the child fragment manager, so it is owned by this
                // fragment rather than by the activity.
                dialog.show(childFragmentManager, QuestionBottomSheetDialog.Companion.getTAG());
                return;
            }
            case 2:
                // Leaves the screen when there is nothing to navigate back to
                if (!androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack()) {
                    fragment.requireActivity().finish();
                }
                return;
            default: {
                // Contact support is always offered and comes first; the list is mutable so that
                // cancel can be appended.
                List actions = kotlin.collections.CollectionsKt.mutableListOf(new MenuAction[]{ContactSupportAction.INSTANCE});
                // Cancel is added only when the view model reports that the order can still be
                // canceled.
                if (fragment.getViewModel().canCancelOrder()) {
                    actions.add(CancelOrderAction.INSTANCE);
                }
                String requestKey = MenuActionBottomSheet.Companion.getRequestKey();
                MenuActionBottomSheet sheet = new MenuActionBottomSheet();
                Bundle bundle = BundleKt.bundleOf();
                bundle.putString(MenuActionBottomSheet.ARG_REQUEST_KEY, requestKey);
                // The actions are copied into an ArrayList because Bundle.putParcelableArrayList
                // takes an ArrayList.
                bundle.putParcelableArrayList(MenuActionBottomSheet.ARG_ACTIONS, new ArrayList<>(actions));
                // No payload goes with the chosen action.
                bundle.putSerializable(MenuActionBottomSheet.ARG_PAYLOAD, null);
                sheet.setArguments(bundle);
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                sheet.show(childFragmentManager, MenuActionBottomSheet.TAG);
                return;
            }
        }
    }
}
