/*
 * Common base for all tariff row holders: each subclass wraps a layout root and fills it from one
 * TariffB2CBaseData item in bind.
 */
package com.welvivio.yasnomobile.ui.account.tariff.b2c;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class TariffB2CViewHolder extends RecyclerView.ViewHolder {
    public TariffB2CViewHolder(ViewGroup viewGroup) {
        super(viewGroup);
    }

    public abstract void bind(TariffB2CBaseData tariffB2CBaseData);
}
