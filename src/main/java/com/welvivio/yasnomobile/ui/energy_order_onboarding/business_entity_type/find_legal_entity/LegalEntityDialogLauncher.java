/*
 * Shows the legal entity lookup bottom sheet as a child of a BusinessEntityTypeFragment and passes
 * orderId in its arguments under the key "orderId". The sheet's fragment result is routed to
 * callback through a LegalDataRequestListener tied to the fragment's lifecycle. If a sheet is
 * already present under LOG_TAG, show returns after re-registering the listener and adds no second
 * sheet.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.find_legal_entity;

import androidx.core.os.BundleKt;

import com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.BusinessEntityTypeFragment;

import kotlin.Pair;

public final class LegalEntityDialogLauncher {

    public static void show(final BusinessEntityTypeFragment fragment,
                            final int orderId,
                            final kotlin.jvm.functions.Function1 callback) {
        // The child manager keeps both the sheet and its result listener scoped to fragment.
        final var fm = fragment.getChildFragmentManager();
        // Registered before the check below, so a repeated show call (a sheet restored with its
        // host) still reaches callback.
        fm.setFragmentResultListener(
                FindLegalEntityBottomSheetDialog.Companion.getResultRequestKey(), fragment,
                new LegalDataRequestListener(callback)::invoke);
        // This lookup uses the same tag passed to show below, which is what lets the check find a
        // sheet added earlier.
        final var existing = fm.findFragmentByTag(FindLegalEntityBottomSheetDialog.LOG_TAG);
        var existingDialog = existing instanceof FindLegalEntityBottomSheetDialog ?
                (FindLegalEntityBottomSheetDialog) existing : null;
        // The dialog is already shown.
        if (existingDialog != null) {
            return;
        }

        var sheet = new FindLegalEntityBottomSheetDialog();
        // orderId is stored boxed as an Integer in the arguments bundle.
        sheet.setArguments(BundleKt.bundleOf(new Pair<>("orderId", orderId)));
        sheet.show(fm, FindLegalEntityBottomSheetDialog.LOG_TAG);
    }
}
