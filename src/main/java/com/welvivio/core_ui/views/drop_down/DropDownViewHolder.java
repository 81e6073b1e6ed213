package com.welvivio.core_ui.views.drop_down;

import android.view.View;

import androidx.recyclerview.widget.x1_2;

import app.payment.NotFoundDataBinding;

import unnamed.ViewClickHandler;

public final class DropDownViewHolder extends x1_2 {

    public final DropDownAdapter adapter;
    public final NotFoundDataBinding binding;

    public static final int DEFAULT_POSITION;

    public DropDownViewHolder(DropDownAdapter adapter, NotFoundDataBinding binding) {
        View view;
        super((view = binding.root));
        this.adapter = adapter;
        this.binding = binding;
        // Clicks anywhere on the row go to one handler, which is given both the adapter and this
        // holder.
        view.setOnClickListener(new ViewClickHandler(adapter, 2, this));
    }

    static {
        DEFAULT_POSITION = 0;
    }
}
