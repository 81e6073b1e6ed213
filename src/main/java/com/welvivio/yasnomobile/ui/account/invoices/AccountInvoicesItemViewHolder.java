/*
 * Holds one invoice row's binding and wires its two click targets. The row root and the options
 * icon each get a listener built from this holder and the adapter, so a click can be resolved to
 * the item at the holder's position.
 */
package com.welvivio.yasnomobile.ui.account.invoices;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welvivio.core_ui.utils.ViewUtilsKt;

import app.binding.ReadingsBinding;

import kotlin.jvm.internal.Intrinsics;

public final class AccountInvoicesItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * onBindViewHolder reads items through this reference rather than through its own adapter
     * instance.
     */
    public final AccountInvoicesAdapter adapter;
    public final ReadingsBinding binding;

    public AccountInvoicesItemViewHolder(AccountInvoicesAdapter adapter, ReadingsBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;

        ConstraintLayout root = binding.getRoot();
        // Throws NullPointerException if the binding has no root, before any listener is attached.
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");

        ViewUtilsKt.setOnClick(root, new AccountInvoicesItemClickLambda(this, adapter));

        ImageView imageViewAdditionalOptions = (ImageView) binding.imageViewAdditionalOptions;
        Intrinsics.checkNotNullExpressionValue(imageViewAdditionalOptions, "imageViewAdditionalOptions");
        ViewUtilsKt.setOnClick(imageViewAdditionalOptions, new AccountInvoicesItemOptionsLambda(this, adapter));
    }
}
