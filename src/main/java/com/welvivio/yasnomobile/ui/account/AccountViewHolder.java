/*
 * Base holder for card views; each subclass fills its card from the item at a given adapter
 * position through bindView.
 */
package com.welvivio.yasnomobile.ui.account;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AccountViewHolder extends RecyclerView.ViewHolder {
    public AccountViewHolder(CardView cardView) {
        super(cardView);
    }

    public abstract void bindView(int i);
}
