/*
 * Row holder for DropDownAdapter that keeps the adapter and the item binding. When it is created,
 * it attaches a click listener to the row's root view.
 */
package com.welvivio.core_ui.views.drop_down;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.payment.NotFoundDataBinding;

import unnamed.ViewClickHandler;

public final class DropDownViewHolder extends RecyclerView.ViewHolder {

    public final DropDownAdapter adapter;
    public final NotFoundDataBinding binding;

    public static final int DEFAULT_POSITION;

    public DropDownViewHolder(DropDownAdapter adapter, NotFoundDataBinding binding) {
        super(binding.rootView);
        this.adapter = adapter;
        this.binding = binding;
        binding.rootView.setOnClickListener(new ViewClickHandler(adapter, 2, this));
    }

    static {
        DEFAULT_POSITION = 0;
    }
}
