/*
 * Holds one document row's binding and its adapter, and installs the row's click listener once,
 * when the holder is built.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.documents_new;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DocumentItemBinding;

import unnamed.ViewClickHandler;

public final class DocumentViewHolder extends RecyclerView.ViewHolder {
    public final DocumentItemBinding binding;
    public final DocumentsAdapter adapter;

    public DocumentViewHolder(DocumentsAdapter adapter, DocumentItemBinding binding) {
        // The cast makes a CardView root a requirement of the item layout; any other root type
        // fails here with ClassCastException.
        super((CardView) binding.rootView);
        this.adapter = adapter;
        this.binding = binding;
        // The listener is built once per holder from the adapter, the number 15 and this holder,
        // not again on each bind.
        binding.rootView.setOnClickListener(new ViewClickHandler(adapter, 15, this));
    }
}
