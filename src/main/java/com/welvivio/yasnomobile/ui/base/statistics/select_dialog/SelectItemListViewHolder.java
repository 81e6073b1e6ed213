/*
 * Holds one radio-button row's binding, whose ConstraintLayout root becomes the item view, and the
 * adapter that made it, whose selectedItems set binding checks.
 */
package com.welvivio.yasnomobile.ui.base.statistics.select_dialog;

import androidx.recyclerview.widget.RecyclerView;

import app.payment.TitleValueRowBinding;

public final class SelectItemListViewHolder extends RecyclerView.ViewHolder {
    public final SelectItemListAdapter adapter;
    public final TitleValueRowBinding binding;

    public SelectItemListViewHolder(SelectItemListAdapter selectItemListAdapter, TitleValueRowBinding titleValueRowBinding) {
        super(titleValueRowBinding.getConstraintRoot());
        this.adapter = selectItemListAdapter;
        this.binding = titleValueRowBinding;
    }
}
