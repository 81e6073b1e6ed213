/*
 * Binds a header row with a title on the start label and an optional subtitle on the end label.
 * The end label is hidden when the subtitle is null.
 */
package com.welvivio.yasnomobile.ui.energy_payments;

import android.view.View;

import androidx.annotation.NonNull;

import app.binding.LayoutTextPairBinding;

import org.jetbrains.annotations.NotNull;

public final class TitleViewHolder extends InvoiceItemViewHolder {
    @NonNull
    public final LayoutTextPairBinding binding;

    public TitleViewHolder(@NonNull final LayoutTextPairBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(@NotNull final BaseEnergyPaymentInvoiceItem item) {
        // Only TitleItem rows may be routed here, since any other item type fails this cast with
        // ClassCastException.
        final BaseEnergyPaymentInvoiceItem.TitleItem titleItem =
                (BaseEnergyPaymentInvoiceItem.TitleItem) item;
        final LayoutTextPairBinding b = this.binding;
        b.labelStart.setText(titleItem.getTitle());
        b.labelEnd.setText(titleItem.getSubTitle());
        // A null subtitle uses GONE, so the end label takes no space. An empty but non-null
        // subtitle keeps the label visible with no text.
        b.labelEnd.setVisibility(titleItem.getSubTitle() != null
                ? View.VISIBLE
                : View.GONE);
    }
}
