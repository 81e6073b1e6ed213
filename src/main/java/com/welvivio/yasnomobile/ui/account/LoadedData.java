package com.welvivio.yasnomobile.ui.account;

import java.util.List;
import java.util.Map;

import oa.y0_2;

/**
 * Full account screen state. The selected index is stored as given; no range check against either
 * list happens here.
 */
public final class LoadedData extends AccountState {
    public final List accounts;
    public final Map autoPayments;
    public final List energyPersonalAccountPayments;
    public final int selectedEnergyPersonalAccountIndex;
    public final Map statistic;

    public LoadedData(int selectedEnergyPersonalAccountIndex, List accounts, List energyPersonalAccountPayments, Map statistic, Map autoPayments) {
        y0_2.s(accounts, "accounts");
        y0_2.s(energyPersonalAccountPayments, "energyPersonalAccountPayments");
        y0_2.s(statistic, "statistic");
        y0_2.s(autoPayments, "autoPayments");
        this.selectedEnergyPersonalAccountIndex = selectedEnergyPersonalAccountIndex;
        this.accounts = accounts;
        this.energyPersonalAccountPayments = energyPersonalAccountPayments;
        this.statistic = statistic;
        this.autoPayments = autoPayments;
    }


    /**
     * Compares all five fields, so a new state with the same contents equals the previous one.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadedData)) {
            return false;
        }
        LoadedData loadedData = (LoadedData) obj;
        if (this.selectedEnergyPersonalAccountIndex != loadedData.selectedEnergyPersonalAccountIndex) {
            return false;
        }
        if (!y0_2.c(this.accounts, loadedData.accounts)) {
            return false;
        }
        if (!y0_2.c(this.energyPersonalAccountPayments, loadedData.energyPersonalAccountPayments)) {
            return false;
        }
        if (!y0_2.c(this.statistic, loadedData.statistic)) {
            return false;
        }
        if (!y0_2.c(this.autoPayments, loadedData.autoPayments)) {
            return false;
        }
        return true;
    }


    /**
     * Combines all five fields, in the same order as equals, using the multiplier 31, so equal
     * states give equal hashes.
     */
    public final int hashCode() {
        return this.autoPayments.hashCode() + ((this.statistic.hashCode() + androidx.compose.ui.graphics.vector.c0_2.a(this.energyPersonalAccountPayments, androidx.compose.ui.graphics.vector.c0_2.a(this.accounts, Integer.hashCode(this.selectedEnergyPersonalAccountIndex) * 31, 31), 31)) * 31);
    }


    public final String toString() {
        return "LoadedData(selectedEnergyPersonalAccountIndex=" + this.selectedEnergyPersonalAccountIndex + ", accounts=" + this.accounts + ", energyPersonalAccountPayments=" + this.energyPersonalAccountPayments + ", statistic=" + this.statistic + ", autoPayments=" + this.autoPayments + ")";
    }
}
