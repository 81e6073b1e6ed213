/*
 * Shows a zone group heading in the title text of a date-item layout.
 */
package com.welvivio.yasnomobile.ui.account.tariff.b2c;

import android.content.Context;

import app.binding.DateItemBinding;

import com.welvivio.yasnomobile.R;

public final class ZoneGroupTitleViewHolder extends TariffB2CViewHolder {
    public final DateItemBinding binding;

    public ZoneGroupTitleViewHolder(DateItemBinding dateItemBinding) {
        super(dateItemBinding.rootLayout);
        this.binding = dateItemBinding;
    }

    @Override // com.welvivio.yasnomobile.ui.account.tariff.b2c.TariffB2CViewHolder
    public final void bind(TariffB2CBaseData data) {
        TariffB2CBaseData.ZoneGroupTitleTariffB2C zoneGroupTitleTariffB2C = (TariffB2CBaseData.ZoneGroupTitleTariffB2C) data;
        DateItemBinding dateItemBinding = this.binding;
        Context context = dateItemBinding.rootLayout.getContext();
        String groupTitle = zoneGroupTitleTariffB2C.getGroupTitle();
        // The collector passes null for the current tariff's group, so that group gets the base
        // title string. The sub-tariff group passes a name or an empty string, which is shown as
        // is and never falls back.
        if (groupTitle == null) {
            groupTitle = context.getString(R.string.fragment_tariff_b2c_item_zone_grout_base_title);
        }
        dateItemBinding.titleText.setText(groupTitle);
    }
}
