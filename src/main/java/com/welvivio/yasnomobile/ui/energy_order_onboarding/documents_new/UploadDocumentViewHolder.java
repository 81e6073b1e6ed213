package com.welvivio.yasnomobile.ui.energy_order_onboarding.documents_new;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ReadingsBinding;

import com.welvivio.core_ui.utils.ViewUtilsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Row holder for a document to upload. The row itself and its delete icon get separate click
 * handlers, each built with the adapter and this holder.
 */
public final class UploadDocumentViewHolder extends RecyclerView.ViewHolder {
    public final ReadingsBinding binding;
    public final UploadDocumentsAdapter adapter;

    public UploadDocumentViewHolder(UploadDocumentsAdapter adapter, ReadingsBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
        ConstraintLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        ViewUtilsKt.setOnClick(root, new DocumentsNewUploadAdapter$ViewHolder$1(adapter, this));
        ImageView documentDeleteIconImageView = (ImageView) binding.documentDeleteIconImageView;
        Intrinsics.checkNotNullExpressionValue(documentDeleteIconImageView, "documentDeleteIconImageView");
        ViewUtilsKt.setOnClick(documentDeleteIconImageView, new DocumentsNewUploadAdapter$ViewHolder$2(adapter, this));
    }
}
