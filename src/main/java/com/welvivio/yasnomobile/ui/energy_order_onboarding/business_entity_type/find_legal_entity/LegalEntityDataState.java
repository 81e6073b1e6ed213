/*
 * Immutable state holding the entered number text and an optional error. Equality and hashing
 * cover both fields and accept null in either.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.find_legal_entity;

import java.util.Objects;

public final class LegalEntityDataState extends LegalEntityState {
    public final String numberText;
    public final LegalEntityError errorState;

    public LegalEntityDataState(String numberText,
                                LegalEntityError errorState) {
        this.numberText = numberText;
        this.errorState = errorState;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LegalEntityDataState)) {
            return false;
        }
        LegalEntityDataState other = (LegalEntityDataState) o;
        if (!Objects.equals(numberText, other.numberText)) {
            return false;
        }
        // The singleton errors match only themselves; UnknownErrorEffect matches by its throwable.
        return Objects.equals(errorState, other.errorState);
    }

    @Override
    public final int hashCode() {
        // A null field counts as 0. For example, numberText "1" (hash 49) with no error gives 49 *
        // 31 + 0 = 1519.
        int result = (numberText == null ? 0 : numberText.hashCode()) * 31;
        return result + (errorState != null ? errorState.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Data(numberText=" + numberText + ", errorState=" + errorState + ")";
    }
}
