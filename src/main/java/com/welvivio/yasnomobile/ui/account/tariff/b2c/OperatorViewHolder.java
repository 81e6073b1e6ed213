/*
 * Binds an operator row in a two-label layout: the operator name from OperatorTariffB2C goes into
 * the start label, and the other label stays as the layout sets it.
 */
package com.welvivio.yasnomobile.ui.account.tariff.b2c;

import app.binding.LayoutTextPairBinding;

public final class OperatorViewHolder extends TariffB2CViewHolder {
    public final LayoutTextPairBinding binding;

    public OperatorViewHolder(LayoutTextPairBinding layoutTextPairBinding) {
        super(layoutTextPairBinding.layoutRoot);
        this.binding = layoutTextPairBinding;
    }

    @Override // com.welvivio.yasnomobile.ui.account.tariff.b2c.TariffB2CViewHolder
    public final void bind(TariffB2CBaseData data) {
        this.binding.labelStart.setText(((TariffB2CBaseData.OperatorTariffB2C) data).getOperatorName());
    }
}
