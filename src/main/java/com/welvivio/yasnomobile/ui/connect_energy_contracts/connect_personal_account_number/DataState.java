/*
 * Immutable screen state for when the form data is loaded: the region list, the entered
 * personalAccountNumber and fio, the chosen region and a flag marking a region change. The
 * collector renders it into the two text inputs and the region drop-down. copy builds a modified
 * instance, using a bit mask to choose which fields come from the original. equals and hashCode
 * compare by value across all five fields, so two states holding equal data count as equal.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_personal_account_number;

import com.welvivio.domain.models.contract.ConnectRegion;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ComposeHashHelpers;

public final class DataState extends PersonalAccountNumberState {

    /**
     * Passed together with selectedRegion to the region drop-down on every render of this state.
     */
    public final List regions;

    public final String personalAccountNumber;

    public final String fio;

    public final ConnectRegion selectedRegion;

    /**
     * When true, the collector clears the region error and turns off error display on both text
     * inputs.
     */
    public final boolean isChangeRegion;

    public DataState(List regions, String personalAccountNumber, String fio, ConnectRegion selectedRegion, boolean isChangeRegion) {
        this.regions = regions;
        this.personalAccountNumber = personalAccountNumber;
        this.fio = fio;
        this.selectedRegion = selectedRegion;
        this.isChangeRegion = isChangeRegion;
    }

    /**
     * Convenience constructor in which isChangeRegion defaults to false.
     */
    public DataState(List regions, String personalAccountNumber, String fio, ConnectRegion selectedRegion) {
        this(regions, personalAccountNumber, fio, selectedRegion, false);
    }

    /**
     * For each field after regions, a set mask bit keeps the instance's value and a clear bit
     * takes the argument. For example, mask 0x1D (0x1|0x4|0x8|0x10) keeps regions, fio,
     * selectedRegion and isChangeRegion, and takes only personalAccountNumber from the argument.
     */
    public static DataState copy(DataState instance, String personalAccountNumber, String fio, ConnectRegion selectedRegion, boolean isChangeRegion, int mask) {
        List regions;
        if ((mask & 0x1) != 0) {
            regions = instance.regions;
        } else {
            regions = null;
        }
        String newPersonalAccountNumber = (mask & 0x2) != 0 ? instance.personalAccountNumber : personalAccountNumber;
        String newFio = (mask & 0x4) != 0 ? instance.fio : fio;
        ConnectRegion newSelectedRegion = (mask & 0x8) != 0 ? instance.selectedRegion : selectedRegion;
        boolean newIsChangeRegion = (mask & 0x10) != 0 ? instance.isChangeRegion : isChangeRegion;
        return new DataState(regions, newPersonalAccountNumber, newFio, newSelectedRegion, newIsChangeRegion);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DataState)) return false;
        DataState other = (DataState) obj;
        // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals, so a null
        // selectedRegion on both sides matches.
        if (!Intrinsics.areEqual(regions, other.regions)) return false;
        if (!Intrinsics.areEqual(personalAccountNumber, other.personalAccountNumber)) return false;
        if (!Intrinsics.areEqual(fio, other.fio)) return false;
        if (!Intrinsics.areEqual(selectedRegion, other.selectedRegion)) return false;
        return isChangeRegion == other.isChangeRegion;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in a fixed order with multiplier 31, so the same field values always
        // give the same hash.
        int result = regions.hashCode() * 31;
        result = ComposeHashHelpers.combineHash(personalAccountNumber, result, 31);
        result = ComposeHashHelpers.combineHash(fio, result, 31);
        // selectedRegion may be null, and then it adds 0 before the multiply.
        result = (result + (selectedRegion == null ? 0 : selectedRegion.hashCode())) * 31;
        return Boolean.hashCode(isChangeRegion) + result;
    }

    @Override
    public final String toString() {
        return "Data(regions=" + regions + ", personalAccountNumber=" + personalAccountNumber + ", fio=" + fio + ", selectedRegion=" + selectedRegion + ", isChangeRegion=" + isChangeRegion + ')';
    }
}
