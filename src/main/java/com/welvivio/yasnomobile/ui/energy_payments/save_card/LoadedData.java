/*
 * Save-card screen state carrying the Visa promotion, with value-based equality, hashing and a
 * readable string form.
 */
package com.welvivio.yasnomobile.ui.energy_payments.save_card;

import com.welvivio.domain.use_case.configurations.VisaPromotion;

import java.util.Objects;

public final class LoadedData extends UiState {
    public final VisaPromotion promotion;

    public LoadedData(VisaPromotion promotion) {
        this.promotion = promotion;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadedData)) {
            return false;
        }
        LoadedData loadedData = (LoadedData) obj;
        return Objects.equals(this.promotion, loadedData.promotion);
    }

    @Override
    public final int hashCode() {
        return this.promotion.hashCode();
    }

    @Override
    public final String toString() {
        return "LoadedData(promotion=" + this.promotion + ")";
    }
}
