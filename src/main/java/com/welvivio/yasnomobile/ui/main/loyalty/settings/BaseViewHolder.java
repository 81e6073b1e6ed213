/*
 * Base for the settings list holders: keeps the row view and leaves binding an item to each
 * subclass.
 */
package com.welvivio.yasnomobile.ui.main.loyalty.settings;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    protected BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(LoyaltySettingsViewItem item);
}
