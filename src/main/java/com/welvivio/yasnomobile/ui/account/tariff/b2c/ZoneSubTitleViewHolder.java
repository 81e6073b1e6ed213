/*
 * Shows a sub-tariff price name as a zone subheading in a date-item layout. Unlike the group title
 * holder it has no fallback, so the empty name the collector substitutes for null stays blank.
 */
package com.welvivio.yasnomobile.ui.account.tariff.b2c;

import app.binding.DateItemBinding;

public final class ZoneSubTitleViewHolder extends TariffB2CViewHolder {
    public final DateItemBinding binding;

    public ZoneSubTitleViewHolder(DateItemBinding dateItemBinding) {
        super(dateItemBinding.rootLayout);
        this.binding = dateItemBinding;
    }

    @Override // com.welvivio.yasnomobile.ui.account.tariff.b2c.TariffB2CViewHolder
    public final void bind(TariffB2CBaseData data) {
        this.binding.titleText.setText(((TariffB2CBaseData.ZoneSubTitleTariffB2C) data).getSubTitle());
    }
}
