/*
 * Holds a container layout that shows nothing per item; bind does nothing, so the view keeps
 * whatever the layout inflated.
 */
package com.welvivio.yasnomobile.ui.account.tariff.b2c;

import app.binding.ContainerBinding;

public final class EmptyTariffViewHolder extends TariffB2CViewHolder {
    public EmptyTariffViewHolder(ContainerBinding containerBinding) {
        super(containerBinding.rootLayout);
    }

    @Override // com.welvivio.yasnomobile.ui.account.tariff.b2c.TariffB2CViewHolder
    public final void bind(TariffB2CBaseData data) {
    }
}
