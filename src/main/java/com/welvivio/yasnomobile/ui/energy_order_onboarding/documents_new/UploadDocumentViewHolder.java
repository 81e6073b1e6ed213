/*
 * Holds one upload row's binding and its adapter, and attaches separate click actions to the row
 * root and to its delete icon, each built from the adapter and this holder.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.documents_new;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welvivio.yasnomobile.databinding.ItemDocumentUploadNewBinding;

import com.welvivio.core_ui.utils.ViewUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class UploadDocumentViewHolder extends RecyclerView.ViewHolder {
    public final ItemDocumentUploadNewBinding binding;
    /**
     * Kept so that onBindViewHolder can fetch this row's item through the adapter's getItem.
     */
    public final UploadDocumentsAdapter adapter;

    public UploadDocumentViewHolder(UploadDocumentsAdapter adapter, ItemDocumentUploadNewBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
        ConstraintLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        ViewUtilsKt.setOnClick(root, new ItemClickAction(adapter, this));
        ImageView documentDeleteIconImageView = (ImageView) binding.documentDeleteIconImageView;
        Intrinsics.checkNotNullExpressionValue(documentDeleteIconImageView, "documentDeleteIconImageView");
        ViewUtilsKt.setOnClick(documentDeleteIconImageView, new ItemActionClickAction(adapter, this));
    }
}
