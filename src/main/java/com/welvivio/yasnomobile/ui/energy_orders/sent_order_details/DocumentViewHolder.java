/*
 * Holds one bound document row and sends clicks on its root view to the shared click handler,
 * which receives both the owning adapter and this holder.
 */
package com.welvivio.yasnomobile.ui.energy_orders.sent_order_details;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DocumentItemBinding;
import unnamed.ViewClickHandler;

public final class DocumentViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType;
    /**
     * Kept so onBindViewHolder can read the current list item through the holder.
     */
    public final DocumentsAdapter adapter;
    public final DocumentItemBinding binding;

    static {
        viewType = 0;
    }

    public DocumentViewHolder(DocumentsAdapter adapter, DocumentItemBinding binding) {
        // The view named statusView in the binding is used as the row's root, so it must be a
        // ConstraintLayout or the cast throws.
        super((ConstraintLayout) binding.statusView);
        this.adapter = adapter;
        this.binding = binding;
        View root = (ConstraintLayout) binding.statusView;
        // 22 selects the document click variant of the shared click handler
        root.setOnClickListener(new ViewClickHandler(adapter, 22, this));
    }
}
