/*
 * Row holder for the contracts list. It keeps the owning adapter and the card binding, and wires
 * two click targets at construction: the whole card and the edit-name icon. Each target gets an
 * action built from this holder and the adapter.
 */
package com.welvivio.yasnomobile.ui.account.management;

import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CardVariantBinding;

import com.welvivio.core_ui.utils.ViewUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ContractItemViewHolder extends RecyclerView.ViewHolder {
    public final ContractsManagementAdapter adapter;
    public final CardVariantBinding binding;

    public ContractItemViewHolder(ContractsManagementAdapter contractsManagementAdapter, CardVariantBinding binding) {
        // The card view from the binding becomes the holder's itemView.
        super(binding.getCardView());
        this.adapter = contractsManagementAdapter;
        this.binding = binding;
        CardView root = binding.getCardView();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        ViewUtilsKt.setOnClick(root, new OnItemClickAction(this, contractsManagementAdapter));
        ImageView imageViewEditAccountName = (ImageView) binding.imageView;
        Intrinsics.checkNotNullExpressionValue(imageViewEditAccountName, "imageViewEditAccountName");
        // The edit icon gets its own listener, separate from the card's, so tapping it runs a
        // different action than tapping the row.
        ViewUtilsKt.setOnClick(imageViewEditAccountName, new OnEditClickAction(this, contractsManagementAdapter));
    }
}
