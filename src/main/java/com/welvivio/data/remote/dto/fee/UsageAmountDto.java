/*
 * Immutable value holding two strings and two raw lists. equals compares them field by field, and
 * hashCode combines them through ComposeHashHelpers.
 */
package com.welvivio.data.remote.dto.fee;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

import java.util.List;


import unnamed.ComposeHashHelpers;

/**
 * One metering period's consumption breakdown inside a fee.
 */
@JsonClass(generateAdapter = true)
public final class UsageAmountDto {
    public final String from;
    public final String to;
    public final List consumptions;
    public final List tariff;

    @Override
    public int hashCode() {
        // from and tariff are dereferenced directly, so both must be non-null.
        // UsageAmountDtoJsonAdapter rejects nulls before construction, but the constructor itself
        // does not check.
        return tariff.hashCode()
                + ComposeHashHelpers.hashStep(consumptions, ComposeHashHelpers.combineStringHash(to, from.hashCode() * 31, 31), 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("UsageAmountDto(from=").append(from)
                .append(", to=").append(to)
                .append(", consumptions=").append(consumptions)
                .append(", tariff=");
        return ComposeHashHelpers.appendAndClose(sb, tariff, ')');
    }

    public UsageAmountDto(String from, String to, List consumptions, List tariff) {
        this.from = from;
        this.to = to;
        this.consumptions = consumptions;
        this.tariff = tariff;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UsageAmountDto)) {
            return false;
        }
        UsageAmountDto that = (UsageAmountDto) other;
        // The list fields compare by List.equals, element by element in order, so two periods with
        // the same readings in a different order are not equal.
        return Intrinsics.areEqual(from, that.from)
                && Intrinsics.areEqual(to, that.to)
                && Intrinsics.areEqual(consumptions, that.consumptions)
                && Intrinsics.areEqual(tariff, that.tariff);
    }
}
