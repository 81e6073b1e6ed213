/*
 * Recycler view holder for day headers; it keeps the text binding whose root view it wraps.
 */
package com.welvivio.yasnomobile.ui.main.notifications.list;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.TextOnlyBinding;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {

    public final TextOnlyBinding binding;

    public HeaderViewHolder(TextOnlyBinding textOnlyBinding) {
        super(textOnlyBinding.rootView);
        this.binding = textOnlyBinding;
    }
}
