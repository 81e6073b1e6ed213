/*
 * Holds a tariff description of three parts, an overview, an optional distribution-system-operator
 * section and a list of prices, as an immutable value compared field by field. Its JSON adapter
 * builds it, requires the overview and prices, and lets the operator section be null.
 */
package com.welvivio.data.remote.dto.energy_order;

import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class BaseTariffInfoB2cDto {

    public final OverviewTariffInfoB2cDto overview;
    public final DistributionSystemOperatorTariffInfoB2cDto distributionSystemOperator;
    public final List<PriceTariffInfoB2cDto> prices;

    public BaseTariffInfoB2cDto(OverviewTariffInfoB2cDto overview, DistributionSystemOperatorTariffInfoB2cDto distributionSystemOperator, List<PriceTariffInfoB2cDto> prices) {
        this.overview = overview;
        this.distributionSystemOperator = distributionSystemOperator;
        this.prices = prices;
    }

    @Override
    public String toString() {
        return "BaseTariffInfoB2cDto(overview=" + this.overview + ", distributionSystemOperator=" + this.distributionSystemOperator + ", prices=" + this.prices + ')';
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BaseTariffInfoB2cDto)) {
            return false;
        }
        BaseTariffInfoB2cDto dto = (BaseTariffInfoB2cDto) other;
        // Intrinsics.areEqual compares null-safely, so two instances that both lack an operator
        // section still count as equal.
        return Intrinsics.areEqual(this.overview, dto.overview)
                && Intrinsics.areEqual(this.distributionSystemOperator, dto.distributionSystemOperator)
                && Intrinsics.areEqual(this.prices, dto.prices);
    }

    @Override
    public int hashCode() {
        // Folds the three hashes with multiplier 31 in field order, and a null operator section
        // contributes 0; for example, hashes 1, null and 2 give (1*31+0)*31+2 = 963.
        int result = this.overview.hashCode() * 31;
        result = (result + (this.distributionSystemOperator == null ? 0 : this.distributionSystemOperator.hashCode())) * 31;
        return result + this.prices.hashCode();
    }
}
