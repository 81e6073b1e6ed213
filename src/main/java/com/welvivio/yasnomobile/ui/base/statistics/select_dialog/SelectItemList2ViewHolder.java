/*
 * Holds one row's binding, with its root as the item view, and the adapter that created it, which
 * the row's click action is given.
 */
package com.welvivio.yasnomobile.ui.base.statistics.select_dialog;

import androidx.recyclerview.widget.RecyclerView;

import app.payment.StatusBannerBinding;

public final class SelectItemList2ViewHolder extends RecyclerView.ViewHolder {
    public final SelectItemList2Adapter adapter;
    public final StatusBannerBinding binding;

    public SelectItemList2ViewHolder(SelectItemList2Adapter selectItemList2Adapter, StatusBannerBinding statusBannerBinding) {
        super(statusBannerBinding.rootView);
        this.adapter = selectItemList2Adapter;
        this.binding = statusBannerBinding;
    }
}
