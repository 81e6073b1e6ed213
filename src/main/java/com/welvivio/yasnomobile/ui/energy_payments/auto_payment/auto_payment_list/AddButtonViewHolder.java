/*
 * Holder for the add button row: the constructor attaches a click handler, built with the adapter,
 * to the root layout once, and bind does nothing because the row has no data to display.
 */
package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.auto_payment_list;

import android.widget.LinearLayout;

import app.binding.ContainerBinding;

import com.welvivio.core_ui.utils.ViewUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class AddButtonViewHolder extends AutoPaymentViewHolder {
    public AddButtonViewHolder(AutoPaymentListAdapter adapter, ContainerBinding binding) {
        super(binding.rootView);
        LinearLayout root = binding.rootView;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        ViewUtilsKt.setOnClick(root, new AddButtonVhClickHandler(adapter));
    }

    @Override
    public final void bind(AutoPaymentListItem item) {
    }
}
