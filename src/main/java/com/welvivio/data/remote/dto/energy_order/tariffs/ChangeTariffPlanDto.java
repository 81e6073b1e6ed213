/*
 * Immutable pair of integer identifiers, compared, hashed and printed by value.
 */
package com.welvivio.data.remote.dto.energy_order.tariffs;

import com.squareup.moshi.JsonClass;

/**
 * Its generated adapter requires both keys, so neither field quietly takes the int default of 0.
 */
@JsonClass(generateAdapter = true)
public final class ChangeTariffPlanDto {

    public final int tariffBillingId;

    public final int actualTariffId;

    public ChangeTariffPlanDto(int tariffBillingId, int actualTariffId) {
        this.tariffBillingId = tariffBillingId;
        this.actualTariffId = actualTariffId;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ChangeTariffPlanDto)) {
            return false;
        }
        ChangeTariffPlanDto other = (ChangeTariffPlanDto)object;
        if (this.tariffBillingId != other.tariffBillingId) {
            return false;
        }
        if (this.actualTariffId != other.actualTariffId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so the hash is tariffBillingId*31 +
        // actualTariffId; for example, 2 and 5 give 67, and the arithmetic wraps on overflow.
        int result = Integer.hashCode(tariffBillingId);
        result = actualTariffId + (result * 31);
        return result;
    }

    @Override
    public final String toString() {
        return "ChangeTariffPlanDto(tariffBillingId=" + tariffBillingId + ", actualTariffId=" + actualTariffId + ')';
    }
}
