/*
 * Opens the invoice payment details dialog as a child of the given fragment, passing the items
 * list in its arguments under the key payment_details. If a dialog is already registered under the
 * same tag, no second one opens. Before showing, a no-op result listener is registered on the
 * fragment for the dialog's result key.
 */
package com.welvivio.yasnomobile.ui.account.bill_details_b2b;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class InvoicePaymentDetailsDialogHelper {
    public static void show(Fragment fragment, List items) {
        Intrinsics.checkNotNullParameter(items, "items");
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        // getTAG() names the dialog in the fragment manager, while getTag() below supplies the
        // result key; both come from the dialog's companion.
        String tag = InvoicePaymentDetailsDialogFragment.Companion.getTAG();
        Fragment existing = childFragmentManager.findFragmentByTag(tag);
        // Do not open a second dialog while one is already shown
        if ((existing instanceof InvoicePaymentDetailsDialogFragment ? (InvoicePaymentDetailsDialogFragment) existing : null)
                != null) {
            return;
        }
        androidx.fragment.app.FragmentKt.setFragmentResultListener(fragment, InvoicePaymentDetailsDialogFragment.Companion.getTag(), NoOpResultListener.INSTANCE);
        InvoicePaymentDetailsDialogFragment invoicePaymentDetailsDialogFragment = new InvoicePaymentDetailsDialogFragment();
        // items goes into the bundle as given; bundleOf throws IllegalArgumentException if the
        // list's runtime type is not one a Bundle can hold.
        invoicePaymentDetailsDialogFragment.setArguments(BundleKt.bundleOf(new Pair<>("payment_details", items)));
        invoicePaymentDetailsDialogFragment.show(childFragmentManager, tag);
    }
}
