/*
 * Row holder for the details list that keeps the owning adapter and the row binding. It uses the
 * binding's root as its item view and wires a click on that root to LoyaltyDetailsItemClick with
 * the adapter and itself.
 */
package com.welvivio.yasnomobile.ui.main.loyalty.details;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.welvivio.core_ui.utils.ViewUtilsKt;

import app.payment.TitleValueRowBinding;

import kotlin.jvm.internal.Intrinsics;

public final class LoyaltyDetailsViewHolder extends ViewHolder {

    public final LoyaltyDetailsAdapter adapter;

    public final TitleValueRowBinding binding;

    public LoyaltyDetailsViewHolder(LoyaltyDetailsAdapter adapter, TitleValueRowBinding binding) {
        super(binding.getConstraintRoot());
        this.adapter = adapter;
        this.binding = binding;

        ConstraintLayout constraintRoot = binding.getConstraintRoot();
        Intrinsics.checkNotNullExpressionValue(constraintRoot, "getRoot(...)");
        ViewUtilsKt.setOnClick(constraintRoot, new LoyaltyDetailsItemClick(adapter, this));
    }

    /** The row's position in its adapter when it is read. */
    public final int position() {
        // getBindingAdapterPosition gives RecyclerView.NO_POSITION (-1) when the holder has no
        // bound position, so callers must check for it before reading the adapter.
        return getBindingAdapterPosition();
    }
}
