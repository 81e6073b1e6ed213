/*
 * Account screen state holding everything shown once loading finishes: the account list, the
 * payments per energy personal account, statistics, auto payments and the index of the selected
 * energy personal account. The constructor rejects null for every reference field, but the index
 * is not checked against any list's size. equals and hashCode cover all five fields, so two states
 * built from equal collections compare equal.
 */
package com.welvivio.yasnomobile.ui.account;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class LoadedData extends AccountState {
    public final List accounts;
    public final Map autoPayments;
    public final List energyPersonalAccountPayments;
    public final int selectedEnergyPersonalAccountIndex;
    public final Map statistic;

    public LoadedData(int selectedEnergyPersonalAccountIndex, List accounts, List energyPersonalAccountPayments, Map statistic, Map autoPayments) {
        Intrinsics.checkNotNullParameter(accounts, "accounts");
        Intrinsics.checkNotNullParameter(energyPersonalAccountPayments, "energyPersonalAccountPayments");
        Intrinsics.checkNotNullParameter(statistic, "statistic");
        Intrinsics.checkNotNullParameter(autoPayments, "autoPayments");
        this.selectedEnergyPersonalAccountIndex = selectedEnergyPersonalAccountIndex;
        this.accounts = accounts;
        this.energyPersonalAccountPayments = energyPersonalAccountPayments;
        this.statistic = statistic;
        this.autoPayments = autoPayments;
    }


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
        if (!Intrinsics.areEqual(this.accounts, loadedData.accounts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.energyPersonalAccountPayments, loadedData.energyPersonalAccountPayments)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.statistic, loadedData.statistic)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.autoPayments, loadedData.autoPayments)) {
            return false;
        }
        return true;
    }


    public final int hashCode() {
        // Starts from the index hash times 31, folds in accounts and then payments through
        // hashStep with factor 31, adds the statistic hash, multiplies by 31 and finally adds the
        // autoPayments hash, so field order affects the result.
        return this.autoPayments.hashCode() + ((this.statistic.hashCode() + app.tasks.HashCombiner.hashStep(this.energyPersonalAccountPayments, app.tasks.HashCombiner.hashStep(this.accounts, Integer.hashCode(this.selectedEnergyPersonalAccountIndex) * 31, 31), 31)) * 31);
    }


    /**
     * Includes the full contents of every collection, so the string grows with the data.
     */
    public final String toString() {
        return "LoadedData(selectedEnergyPersonalAccountIndex=" + this.selectedEnergyPersonalAccountIndex + ", accounts=" + this.accounts + ", energyPersonalAccountPayments=" + this.energyPersonalAccountPayments + ", statistic=" + this.statistic + ", autoPayments=" + this.autoPayments + ")";
    }
}
