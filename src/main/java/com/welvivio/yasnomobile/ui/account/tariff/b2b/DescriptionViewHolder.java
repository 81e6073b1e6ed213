/*
 * Row holder for one tariff description that keeps the inflated binding whose root is the row
 * view.
 */
package com.welvivio.yasnomobile.ui.account.tariff.b2b;

import androidx.recyclerview.widget.RecyclerView;

import app.payment.NotFoundDataBinding;

public final class DescriptionViewHolder extends RecyclerView.ViewHolder {
    public final NotFoundDataBinding binding;

    public DescriptionViewHolder(NotFoundDataBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
