/*
 * PersonalDataState that wraps one ConnectEnergyContractsViaPersonalDataModel, with equality, hash
 * and text all taken from that model, so two instances with equal models count as the same state.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_via_personal_data;

import com.welvivio.domain.use_case.energy_contracts.connect.ConnectEnergyContractsViaPersonalDataModel;

import kotlin.jvm.internal.Intrinsics;

public final class PersonalDataLoaded extends PersonalDataState {
    public final ConnectEnergyContractsViaPersonalDataModel uiModel;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PersonalDataLoaded)) {
            return false;
        }
        PersonalDataLoaded personalDataLoaded = (PersonalDataLoaded) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on this model.
        return Intrinsics.areEqual(this.uiModel, personalDataLoaded.uiModel);
    }

    @Override
    public final int hashCode() {
        return this.uiModel.hashCode();
    }

    @Override
    public final String toString() {
        // The text prints Data rather than the class name, so logs show Data(uiModel=...).
        return "Data(uiModel=" + this.uiModel + ")";
    }

    public PersonalDataLoaded(ConnectEnergyContractsViaPersonalDataModel uiModel) {
        this.uiModel = uiModel;
    }
}
