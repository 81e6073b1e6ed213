/*
 * Shows the zone diagram for a tariff: the two-zone drawable when the zone count is exactly 2, and
 * the three-zone drawable for any other count, including counts above three.
 */
package com.welvivio.yasnomobile.ui.account.tariff.b2c;

import app.binding.ImageTextItemBinding;

import com.welvivio.yasnomobile.R;

public final class ZoneImageViewHolder extends TariffB2CViewHolder {
    public final ImageTextItemBinding binding;

    public ZoneImageViewHolder(ImageTextItemBinding imageTextItemBinding) {
        super(imageTextItemBinding.rootLayout);
        this.binding = imageTextItemBinding;
    }

    @Override // com.welvivio.yasnomobile.ui.account.tariff.b2c.TariffB2CViewHolder
    public final void bind(TariffB2CBaseData data) {
        this.binding.imageView.setImageResource(((TariffB2CBaseData.ZoneImageTariffB2C) data).getZoneCount() == 2 ? R.drawable.vector_tariff_b2c_2z : R.drawable.vector_tariff_b2c_3z);
    }
}
