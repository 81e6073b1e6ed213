package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type_new.find_legal_entity;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type_new.BusinessEntityTypeNewFragment;

import kotlin.jvm.functions.Function1;

import kotlin.Pair;

import androidx.fragment.app.FragmentKt;

/**
 * Shows the bottom sheet dialog for finding a legal entity.
 */
public final class FindLegalEntityDialogs {

    /**
     * Shows the legal entity search dialog for the given order, unless it is already shown.
     * @param fragment The fragment from which the dialog is shown.
     * @param orderId The ID of the order passed to the dialog.
     * @param listener Receives the dialog's result.
     */
    public static void showFindLegalEntityDialog(BusinessEntityTypeNewFragment fragment, int orderId, Function1 listener) {
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        String str = FindLegalEntityNewBottomSheetDialog.Companion.getTAG();
        // Registered before show, so a result delivered under REQUEST_KEY reaches this listener.
        ShowLegalDataCallback resultCallback = new ShowLegalDataCallback(listener);
        childFragmentManager.setFragmentResultListener(FindLegalEntityNewBottomSheetDialog.Companion.getREQUEST_KEY(), fragment, resultCallback::invoke);
        // The lookup uses the same child manager and tag that show uses below.
        Fragment existingFragment = childFragmentManager.findFragmentByTag(str);
        FindLegalEntityNewBottomSheetDialog existingDialog = existingFragment instanceof FindLegalEntityNewBottomSheetDialog ? (FindLegalEntityNewBottomSheetDialog) existingFragment : null;
        // When the dialog is already shown (restored with its host), this returns after
        // registering the listener, so its result reaches this call's listener.
        if (existingDialog != null) {
            return;
        }
        FindLegalEntityNewBottomSheetDialog findLegalEntityNewBottomSheetDialog = new FindLegalEntityNewBottomSheetDialog();
        // The order ID travels as an Integer under the "orderId" key.
        findLegalEntityNewBottomSheetDialog.setArguments(BundleKt.bundleOf(new Pair("orderId", Integer.valueOf(orderId))));
        findLegalEntityNewBottomSheetDialog.show(childFragmentManager, str);
    }
}
