/*
 * Clears the holder's selected flag whenever the watched view loses focus; gaining focus changes
 * nothing.
 */
package com.welvivio.yasnomobile.ui.energy_payments;

import android.view.View;

public final class AdapterFocusListener implements View.OnFocusChangeListener {
    /**
     * The holder whose selected flag is reset; it is held by reference, not copied.
     */
    public final EnergyPaymentInvoiceViewHolder adapter;

    public AdapterFocusListener(EnergyPaymentInvoiceViewHolder adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            adapter.selected = false;
        }
    }
}
