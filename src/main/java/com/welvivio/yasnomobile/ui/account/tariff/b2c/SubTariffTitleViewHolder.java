/*
 * Binds the sub-tariff heading row: the tariff name, a period text, and an active chip, which is
 * the row's root view cast to Chip.
 */
package com.welvivio.yasnomobile.ui.account.tariff.b2c;

import android.content.Context;
import android.widget.TextView;

import app.payment.TitleValueRowBinding;

import com.welvivio.yasnomobile.R;
import com.google.android.material.chip.Chip;

public final class SubTariffTitleViewHolder extends TariffB2CViewHolder {
    public final TitleValueRowBinding binding;

    public SubTariffTitleViewHolder(TitleValueRowBinding titleValueRowBinding) {
        super(titleValueRowBinding.getConstraintRoot());
        this.binding = titleValueRowBinding;
    }

    @Override // com.welvivio.yasnomobile.ui.account.tariff.b2c.TariffB2CViewHolder
    public final void bind(TariffB2CBaseData data) {
        TariffB2CBaseData.SubTariffTitleB2C subTariffTitleB2C = (TariffB2CBaseData.SubTariffTitleB2C) data;
        TitleValueRowBinding titleValueRowBinding = this.binding;
        // The period uses the short date string with only the start when the end date is null or
        // empty, and the full string with start and end otherwise; for example, an open-ended
        // sub-tariff shows just its start.
        Context context = titleValueRowBinding.getConstraintRoot().getContext();
        ((TextView) titleValueRowBinding.titleView).setText(subTariffTitleB2C.getTariffName());
        ((TextView) titleValueRowBinding.valueView).setText((subTariffTitleB2C.getDateEnd() == null || subTariffTitleB2C.getDateEnd().length() == 0) ? context.getString(R.string.fragment_tariff_b2c_item_sub_tariff_short_date, subTariffTitleB2C.getDateStart()) : context.getString(R.string.fragment_tariff_b2c_item_sub_tariff_full_date, subTariffTitleB2C.getDateStart(), subTariffTitleB2C.getDateEnd()));
        Chip subTariffActiveChip = (Chip) titleValueRowBinding.rootView;
        // VISIBLE (0) only for an active sub-tariff, otherwise GONE (8).
        subTariffActiveChip.setVisibility(subTariffTitleB2C.isActive() ? 0 : 8);
    }
}
