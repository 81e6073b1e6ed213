/*
 * Holds one address row and keeps its adapter and binding so ShutdownAddressAdapter can fill it in
 * onBindViewHolder. A tap on the whole row goes to AddressItemClick and a tap on the delete icon
 * to AddressDeleteClick, both given the adapter and this holder.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.address;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.payment.ErrorCardBinding;

import com.welvivio.core_ui.utils.ViewUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class AddressViewHolder extends RecyclerView.ViewHolder {

    public final ShutdownAddressAdapter adapter;
    public final ErrorCardBinding binding;

    public AddressViewHolder(ShutdownAddressAdapter adapter, ErrorCardBinding binding) {
        super(binding.getLinearRoot());
        this.adapter = adapter;
        this.binding = binding;
        LinearLayout root = binding.getLinearRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        ViewUtilsKt.setOnClick(root, new AddressItemClick(adapter, this));
        // The listener stays attached even while the icon is gone; its visibility is set per mode
        // at bind time.
        ImageView deleteView = (ImageView) binding.iconView;
        Intrinsics.checkNotNullExpressionValue(deleteView, "imageViewDelete");
        ViewUtilsKt.setOnClick(deleteView, new AddressDeleteClick(adapter, this));
    }
}
