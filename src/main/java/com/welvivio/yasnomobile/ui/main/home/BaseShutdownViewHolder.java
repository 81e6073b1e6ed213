/*
 * Abstract RecyclerView holder whose item view is a MaterialCardView; subclasses render one
 * ShutdownAddressPlan into that card through bind.
 */
package com.welvivio.yasnomobile.ui.main.home;

import androidx.recyclerview.widget.RecyclerView;

import com.welvivio.domain.models.shutdown.ShutdownAddressPlan;
import com.google.android.material.card.MaterialCardView;

public abstract class BaseShutdownViewHolder extends RecyclerView.ViewHolder {
    /**
     * The card becomes the holder's itemView.
     */
    public BaseShutdownViewHolder(MaterialCardView materialCardView) {
        super(materialCardView);
    }

    public abstract void bind(ShutdownAddressPlan shutdownAddressPlan);
}
