/*
 * Base holder for auto payment list rows: the root must be a ViewGroup, and each subclass fills
 * its views in bind from one list item.
 */
package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.auto_payment_list;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AutoPaymentViewHolder extends RecyclerView.ViewHolder {
    public AutoPaymentViewHolder(ViewGroup viewGroup) {
        super(viewGroup);
    }

    public abstract void bind(AutoPaymentListItem autoPaymentListItem);
}
