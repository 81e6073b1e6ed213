package com.welvivio.yasnomobile.ui.energy_order_onboarding.documents;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.DocumentItemBinding;

import unnamed.ViewClickHandler;

/**
 * View holder of a single document item; the whole card is clickable.
 */
public final class DocumentViewHolder extends RecyclerView.ViewHolder {
    /**
     * onCreateViewHolder ignores the view type, so every item uses this holder.
     */
    public static final int DEFAULT_VIEW_TYPE = 0;
    public final DocumentsAdapter adapter;
    public final DocumentItemBinding binding;

    /**
     * @param adapter The DocumentsAdapter that owns this holder.
     * @param binding The DocumentItemBinding containing the views for a single document item.
     */
    public DocumentViewHolder(final DocumentsAdapter adapter, final DocumentItemBinding binding) {
        super(binding.rootView);
        this.adapter = adapter;
        this.binding = binding;
        // One listener is set per holder at creation, so rebinding to another item needs no new
        // listener.
        binding.rootView.setOnClickListener(new ViewClickHandler(adapter, 14, this));
    }
}
