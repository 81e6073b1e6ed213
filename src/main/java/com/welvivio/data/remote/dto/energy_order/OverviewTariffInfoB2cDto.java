/*
 * Carries one tariff period, made of an optional name, a start and an end as text and an optional
 * active flag, with value-based equality, hashing and a readable string.
 */
package com.welvivio.data.remote.dto.energy_order;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ComposeHashHelpers;

//Tariff Info
@JsonClass(generateAdapter = true)
public final class OverviewTariffInfoB2cDto {
    /**
     * Only startDate is required by the adapter; the other three may be null. isActive is a boxed
     * Boolean, so an absent flag stays distinct from false.
     */
    public final String name;
    public final String startDate;
    public final String endDate;
    public final Boolean isActive;

    public OverviewTariffInfoB2cDto(String name, String startDate, String endDate, Boolean isActive) {
        this.name = name;
        this.startDate = startDate;
        this.endDate = endDate;
        this.isActive = isActive;
    }

    @Override
    public final int hashCode() {
        // A null name contributes 0 and is then multiplied by 31 like any other value. The fields
        // fold in declaration order, and the last one is added without a final multiply.
        int result = (name == null ? 0 : name.hashCode()) * 31;
        result = ComposeHashHelpers.hashStep(startDate, result, 31);
        result = (result + (endDate == null ? 0 : endDate.hashCode())) * 31;
        return result + (isActive != null ? isActive.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OverviewTariffInfoB2cDto)) {
            return false;
        }
        OverviewTariffInfoB2cDto other = (OverviewTariffInfoB2cDto) o;
        // Fields are compared in order and the method stops at the first mismatch. Two nulls
        // compare equal.
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(startDate, other.startDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(endDate, other.endDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(isActive, other.isActive)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        // String concatenation prints each null field as null.
        return "OverviewTariffInfoB2cDto(name=" + name + ", startDate=" + startDate + ", endDate=" + endDate
                + ", isActive=" + isActive + ")";
    }
}
