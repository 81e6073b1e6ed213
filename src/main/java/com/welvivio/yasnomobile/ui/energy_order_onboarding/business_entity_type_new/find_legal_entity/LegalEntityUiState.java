/*
 * UI state that pairs the typed number text with an optional error state. Both fields may be null,
 * and equals and hashCode handle a null in each.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type_new.find_legal_entity;

import kotlin.jvm.internal.Intrinsics;

/**
 * UI state holding the entered number text and an optional error state.
 */
public final class LegalEntityUiState extends LegalEntityBaseState {
    public final String numberText;
    /**
     * Typed as LegalEntityState, so it can hold UnknownErrorState or any of the singleton states.
     */
    public final LegalEntityState errorState;

    public LegalEntityUiState(String str, LegalEntityState legalEntityState) {
        this.numberText = str;
        this.errorState = legalEntityState;
    }

    @Override
    public final String toString() {
        return "Data(numberText=" + this.numberText + ", errorState=" + this.errorState + ")";
    }

    @Override
    public final int hashCode() {
        String str = this.numberText;
        // A null field counts as 0. With a numberText hash of 3 and an errorState hash of 4 the
        // result is 3*31+4 = 97, and with both fields null it is 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        LegalEntityState legalEntityState = this.errorState;
        return hashCode + (legalEntityState != null ? legalEntityState.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LegalEntityUiState)) {
            return false;
        }
        LegalEntityUiState legalEntityUiState = (LegalEntityUiState) other;
        return Intrinsics.areEqual(this.numberText, legalEntityUiState.numberText) && Intrinsics.areEqual(this.errorState, legalEntityUiState.errorState);
    }
}
