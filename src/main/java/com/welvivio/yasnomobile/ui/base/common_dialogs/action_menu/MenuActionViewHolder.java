/*
 * Holds one row of the action menu list. It keeps the row's binding and sends clicks on the row's
 * root layout to the adapter it was given.
 */
package com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ImageTextItemBinding;

import unnamed.MultiTypeAdapter;
import unnamed.ViewClickHandler;

public final class MenuActionViewHolder extends RecyclerView.ViewHolder {

    public final MultiTypeAdapter clickListener;

    public final ImageTextItemBinding binding;

    public MenuActionViewHolder(MultiTypeAdapter clickListener,
            ImageTextItemBinding binding) {
                super(binding.rootLayout);
                this.clickListener = clickListener;
                this.binding = binding;
                // Installed once, when the holder is created, so rebinding the row to another item
                // needs no new listener. The handler receives the adapter, a fixed int and this
                // holder.
                binding.rootLayout.setOnClickListener(new ViewClickHandler(clickListener, 7, this));
    }

    public static final int VIEW_TYPE_ITEM = 0;
}
