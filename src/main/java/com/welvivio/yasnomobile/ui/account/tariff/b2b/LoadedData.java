/*
 * Loaded state of the business tariff screen, wrapping one non-null tariff info. Its equality,
 * hash and text all come from that value.
 */
package com.welvivio.yasnomobile.ui.account.tariff.b2b;

import com.welvivio.domain.models.energy_order.tarif_info.TariffInfoB2b;

import kotlin.jvm.internal.Intrinsics;

public final class LoadedData extends ViewState {
    public final TariffInfoB2b tariffInfo;

    public LoadedData(TariffInfoB2b tariffInfo) {
        Intrinsics.checkNotNullParameter(tariffInfo, "tariffInfo");
        this.tariffInfo = tariffInfo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadedData)) {
            return false;
        }
        LoadedData loadedData = (LoadedData) other;
        if (!Intrinsics.areEqual(this.tariffInfo, loadedData.tariffInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.tariffInfo.hashCode();
    }

    @Override
    public String toString() {
        return "LoadedData(tariffInfo=" + this.tariffInfo + ')';
    }
}
