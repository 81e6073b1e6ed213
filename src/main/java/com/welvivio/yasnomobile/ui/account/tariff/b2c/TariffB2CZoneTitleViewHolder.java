/*
 * Shows the zone-title row. bind casts the item to ZoneTitleTariffB2C, so it must only receive
 * items of that class, and it puts the zone count into the formatted title string resource shown
 * in titleText.
 */
package com.welvivio.yasnomobile.ui.account.tariff.b2c;

import app.binding.DateItemBinding;

import com.welvivio.yasnomobile.R;

public final class TariffB2CZoneTitleViewHolder extends TariffB2CViewHolder {
    public final DateItemBinding binding;

    public TariffB2CZoneTitleViewHolder(DateItemBinding binding) {
        super(binding.rootLayout);
        this.binding = binding;
    }

    @Override
    public final void bind(TariffB2CBaseData data) {
        TariffB2CBaseData.ZoneTitleTariffB2C item = (TariffB2CBaseData.ZoneTitleTariffB2C) data;
        binding.titleText.setText(binding.rootLayout.getContext().getString(R.string.fragment_tariff_b2c_item_zone_title, item.getZoneCount()));
    }
}
