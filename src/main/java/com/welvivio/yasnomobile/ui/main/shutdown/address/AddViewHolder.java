/*
 * Holds the trailing add row of the address list: a tap anywhere on its root layout runs an
 * AddClick bound to the adapter, and the row needs no per-position binding.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.address;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ContainerBinding;

import com.welvivio.core_ui.utils.ViewUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class AddViewHolder extends RecyclerView.ViewHolder {

    public AddViewHolder(ShutdownAddressAdapter adapter, ContainerBinding binding) {
        super(binding.rootLayout);
        LinearLayout root = binding.rootLayout;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        ViewUtilsKt.setOnClick(root, new AddClick(adapter));
    }
}
