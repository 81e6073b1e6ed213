/*
 * Binds one sub-tariff price row: the third text gets the item name and the fourth the formatted
 * price.
 */
package com.welvivio.yasnomobile.ui.account.tariff.b2c;

import android.view.View;

import app.binding.FourTextBinding;

public final class SubTariffItemViewHolder extends TariffB2CViewHolder {
    public final FourTextBinding binding;

    public SubTariffItemViewHolder(FourTextBinding fourTextBinding) {
        super(fourTextBinding.rootLayout);
        this.binding = fourTextBinding;
    }

    @Override // com.welvivio.yasnomobile.ui.account.tariff.b2c.TariffB2CViewHolder
    public final void bind(TariffB2CBaseData data) {
        TariffB2CBaseData.SubTariffItemB2C subTariffItemB2C = (TariffB2CBaseData.SubTariffItemB2C) data;
        FourTextBinding fourTextBinding = this.binding;
        fourTextBinding.thirdText.setText(subTariffItemB2C.getItemName());
        fourTextBinding.fourthText.setText(subTariffItemB2C.getItemTariff());
        View subTariffItemText = fourTextBinding.secondText;
        // 0 and 8 are View.VISIBLE and View.GONE. The second text shows only for prices flagged
        // for all volume, and GONE also frees its space.
        subTariffItemText.setVisibility(subTariffItemB2C.getForAllVolume() ? 0 : 8);
    }
}
