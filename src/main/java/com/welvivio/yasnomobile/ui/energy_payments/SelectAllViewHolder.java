/*
 * Binds the select-all row: its checkbox is checked when the adapter's selectedItems count equals
 * selectedCount. A listener created lazily once per holder is passed along with that state on
 * every bind.
 */
package com.welvivio.yasnomobile.ui.energy_payments;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import com.welvivio.yasnomobile.ui.base.payment.ViewStateHelpersKt;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

import app.payment.LoaderBinding;

/**
 * Holder for select all action.
 */
public final class SelectAllViewHolder extends InvoiceItemViewHolder {
    @NonNull
    public final LoaderBinding binding;
    @NonNull
    public final EnergyPaymentInvoiceAdapter adapter;
    @NonNull
    public final Lazy checkboxListener;

    public SelectAllViewHolder(
            @NonNull final EnergyPaymentInvoiceAdapter adapter,
            @NonNull final LoaderBinding binding
            ) {
        super(binding.getRoot());
        this.binding = binding;
        this.adapter = adapter;

        checkboxListener = LazyKt.lazy(
                SelectAllViewHolderCheckboxListenerKt.SelectAllViewHolderCheckboxListener(
                        adapter));
    }

    @Override
    public void bind(@NotNull final BaseEnergyPaymentInvoiceItem item) {
        // The checked state is recomputed from the adapter on each bind. For example, with 3
        // selected items and selectedCount 3 it shows checked, and with 2 it shows unchecked.
        ViewStateHelpersKt.setCheckedWithListener(
                (CheckBox) this.binding.checkboxSelectAllPayments,
                this.adapter.selectedItems.size() == this.adapter.selectedCount,
                (CompoundButton.OnCheckedChangeListener) checkboxListener.getValue());
    }
}
