/*
 * Binds a current-tariff row: it casts the item to CurrentTariffB2C, puts its formatted price in
 * the fourth text and fills the first text from a date format string with the start date.
 */
package com.welvivio.yasnomobile.ui.account.tariff.b2c;

import app.binding.FourTextBinding;

import com.welvivio.yasnomobile.R;

public final class CurrentTariffViewHolder extends TariffB2CViewHolder {
    public final FourTextBinding binding;

    public CurrentTariffViewHolder(FourTextBinding fourTextBinding) {
        super(fourTextBinding.rootLayout);
        this.binding = fourTextBinding;
    }

    @Override // com.welvivio.yasnomobile.ui.account.tariff.b2c.TariffB2CViewHolder
    public final void bind(TariffB2CBaseData data) {
        FourTextBinding fourTextBinding = this.binding;
        // The cast throws ClassCastException if any other item type is bound to this holder.
        TariffB2CBaseData.CurrentTariffB2C currentTariffB2C = (TariffB2CBaseData.CurrentTariffB2C) data;
        fourTextBinding.fourthText.setText(currentTariffB2C.getTariff());
        fourTextBinding.firstText.setText(fourTextBinding.rootLayout.getContext().getString(R.string.fragment_tariff_b2c_item_current_tariff_date, currentTariffB2C.getDate()));
    }
}
