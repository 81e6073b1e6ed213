/*
 * Holds one title/value row in a multi-type list and hands taps on its card to a CardClickListener
 * built from the adapter, the constant 2 and this holder. The customer type starts as Business.
 */
package com.welvivio.yasnomobile.ui.main.home;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.payment.TitleValueRowBinding;

import com.welvivio.domain.models.energy_common.CustomerType;

import unnamed.MultiTypeAdapter;

public final class CustomerTypeViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VALUE = 0;
    public final MultiTypeAdapter adapter;
    public final TitleValueRowBinding binding;
    /**
     * Public and mutable. The constructor sets it to Business, so any code reading it before it is
     * reassigned gets that value.
     */
    public CustomerType customerType;

    public CustomerTypeViewHolder(MultiTypeAdapter adapter, TitleValueRowBinding binding) {
        super(binding.getCardRoot());
        this.adapter = adapter;
        this.binding = binding;
        this.customerType = CustomerType.Business;
        // The cast expects layoutView to be a CardView. Any other view type there throws
        // ClassCastException when the holder is built.
        CardView cardView = (CardView) binding.layoutView;
        cardView.setOnClickListener(new CardClickListener(adapter, 2, this));
    }
}
