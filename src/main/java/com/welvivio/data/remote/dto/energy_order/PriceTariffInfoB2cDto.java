/*
 * Holds one price tariff entry: an optional name, a required numeric base, a required list of
 * tariff detail DTOs and an optional flag. It provides value-based equality, hashing and a
 * readable string.
 */
package com.welvivio.data.remote.dto.energy_order;

import kotlin.jvm.internal.Intrinsics;

import com.welvivio.data.remote.dto.TariffB2cDetailsDto;
import com.squareup.moshi.JsonClass;

import java.util.List;


import unnamed.ComposeHashHelpers;

@JsonClass(generateAdapter = true)
public final class PriceTariffInfoB2cDto {
    public final String name;
    /**
     * Primitive double, so it cannot be null. The adapter requires the key to be present instead
     * of defaulting it to 0.0.
     */
    public final double base;
    public final List<TariffB2cDetailsDto> tariff;
    public final Boolean forAllVolume;

    public PriceTariffInfoB2cDto(String name, double base, List<TariffB2cDetailsDto> tariff, Boolean forAllVolume) {
        this.name = name;
        this.base = base;
        this.tariff = tariff;
        this.forAllVolume = forAllVolume;
    }

    @Override
    public final int hashCode() {
        // Name, base, tariff list and flag are folded in declaration order with the multiplier 31.
        // A null name or a null flag contributes 0.
        int result = (name == null ? 0 : name.hashCode()) * 31;
        result = ComposeHashHelpers.combineDoubleHash(base, result, 31);
        result = ComposeHashHelpers.hashStep(tariff, result, 31);
        return result + (forAllVolume != null ? forAllVolume.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PriceTariffInfoB2cDto)) {
            return false;
        }
        PriceTariffInfoB2cDto other = (PriceTariffInfoB2cDto) o;
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        // Double.compare is used instead of ==, so NaN equals NaN while 0.0 and -0.0 count as
        // different.
        if (Double.compare(base, other.base) != 0) {
            return false;
        }
        // List equality compares the elements one by one, in order.
        if (!Intrinsics.areEqual(tariff, other.tariff)) {
            return false;
        }
        if (!Intrinsics.areEqual(forAllVolume, other.forAllVolume)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        // base prints through Java's conversion of a double to a string, for example 12.5, or
        // 1.0E7 for ten million.
        return "PriceTariffInfoB2cDto(name=" + name + ", base=" + base + ", tariff=" + tariff + ", forAllVolume="
                + forAllVolume + ")";
    }
}
