/*
 * Wraps a placeholder card layout as a list row, and its empty bind leaves the inflated layout
 * unchanged whatever item it receives.
 */
package com.welvivio.yasnomobile.ui.energy_payments;

import androidx.annotation.NonNull;

import app.binding.StatisticCardBinding;

import org.jetbrains.annotations.NotNull;

/**
 * Holder for placeholder.
 */
public final class PlaceholderViewHolder extends InvoiceItemViewHolder {
    public PlaceholderViewHolder(@NonNull final StatisticCardBinding binding) {
        super(binding.getLayoutRoot());
    }

    @Override
    public void bind(@NotNull final BaseEnergyPaymentInvoiceItem item) {

    }
}
