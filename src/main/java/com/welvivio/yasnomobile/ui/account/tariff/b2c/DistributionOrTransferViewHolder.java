/*
 * Binds a distribution or transfer tariff row on the same four-text layout as the current-tariff
 * row. The third text gets a title chosen by the tariff type, the fourth gets the price, and the
 * first gets the date through the same date format string the current tariff uses.
 */
package com.welvivio.yasnomobile.ui.account.tariff.b2c;

import app.binding.FourTextBinding;

import com.welvivio.yasnomobile.R;

import kotlin.NoWhenBranchMatchedException;

public final class DistributionOrTransferViewHolder extends TariffB2CViewHolder {
    public final FourTextBinding binding;

    public DistributionOrTransferViewHolder(FourTextBinding fourTextBinding) {
        super(fourTextBinding.rootLayout);
        this.binding = fourTextBinding;
    }

    @Override // com.welvivio.yasnomobile.ui.account.tariff.b2c.TariffB2CViewHolder
    public final void bind(TariffB2CBaseData data) {
        TariffB2CBaseData.DistributionOrTransferTariffB2C distributionOrTransferTariffB2C = (TariffB2CBaseData.DistributionOrTransferTariffB2C) data;
        FourTextBinding fourTextBinding = this.binding;
        // Only the two known types have a title, and any other value throws
        // NoWhenBranchMatchedException rather than leaving the title unset. A null type throws
        // NullPointerException from the switch itself.
        switch (distributionOrTransferTariffB2C.getTypeTariff()) {
            case Distribution:
                fourTextBinding.thirdText.setText(fourTextBinding.rootLayout.getContext().getString(R.string.fragment_tariff_b2c_item_distribution_title));
                break;
            case Transfer:
                fourTextBinding.thirdText.setText(fourTextBinding.rootLayout.getContext().getString(R.string.fragment_tariff_b2c_item_transfer_title));
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        fourTextBinding.fourthText.setText(distributionOrTransferTariffB2C.getTariff());
        fourTextBinding.firstText.setText(fourTextBinding.rootLayout.getContext().getString(R.string.fragment_tariff_b2c_item_current_tariff_date, distributionOrTransferTariffB2C.getDate()));
    }
}
