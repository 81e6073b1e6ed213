/*
 * Binds one zone price row onto an error-card layout whose views are cast to an image and two
 * texts. The content view shows the zone icon, the action view the zone title and the icon view
 * the price text.
 */
package com.welvivio.yasnomobile.ui.account.tariff.b2c;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import app.payment.ErrorCardBinding;

import com.welvivio.yasnomobile.R;

public final class ZoneItemViewHolder extends TariffB2CViewHolder {
    public final ErrorCardBinding binding;

    public ZoneItemViewHolder(ErrorCardBinding errorCardBinding) {
        super(errorCardBinding.getConstraintRoot());
        this.binding = errorCardBinding;
    }

    @Override // com.welvivio.yasnomobile.ui.account.tariff.b2c.TariffB2CViewHolder
    public final void bind(TariffB2CBaseData data) {
        TariffB2CBaseData.ZoneItemTariffB2C zoneItemTariffB2C = (TariffB2CBaseData.ZoneItemTariffB2C) data;
        ErrorCardBinding errorCardBinding = this.binding;
        Context context = errorCardBinding.getConstraintRoot().getContext();
        ImageView imageView = (ImageView) errorCardBinding.contentView;
        int i12;
        // Night and HalfPeak have their own icons; Day and every other zone use the day icon.
        switch (zoneItemTariffB2C.getZone()) {
            case Night:
                i12 = R.drawable.vector_night;
                break;
            case HalfPeak:
                i12 = R.drawable.vector_half_peak;
                break;
            default:
                i12 = R.drawable.vector_day;
                break;
        }
        imageView.setImageResource(i12);
        TextView textView = (TextView) errorCardBinding.actionView;
        int i10;
        // The Night title depends on the zone count: a two-zone tariff gets the two-zone night
        // title and any other count the three-zone one. Zones other than Day, Night and HalfPeak
        // get the three-zone peak title.
        switch (zoneItemTariffB2C.getZone()) {
            case Day:
                i10 = R.string.fragment_tariff_b2c_item_zone_item_2z_day_title;
                break;
            case Night:
                i10 = zoneItemTariffB2C.getZoneCount() == 2 ? R.string.fragment_tariff_b2c_item_zone_item_2z_night_title : R.string.fragment_tariff_b2c_item_zone_item_3z_night_title;
                break;
            case HalfPeak:
                i10 = R.string.fragment_tariff_b2c_item_zone_item_3z_half_title;
                break;
            default:
                i10 = R.string.fragment_tariff_b2c_item_zone_item_3z_peak_title;
                break;
        }
        textView.setText(context.getString(i10));
        ((TextView) errorCardBinding.iconView).setText(zoneItemTariffB2C.getTariff());
    }
}
