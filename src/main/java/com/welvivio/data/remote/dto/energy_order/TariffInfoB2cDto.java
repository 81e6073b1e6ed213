/*
 * Immutable holder for one current tariff and a list of further tariffs, with equality and hashing
 * over both fields. @JsonClass(generateAdapter = true) pairs it with the generated Moshi adapter,
 * which requires both keys.
 */
package com.welvivio.data.remote.dto.energy_order;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

import java.util.List;

import unnamed.ComposeHashHelpers;

@JsonClass(generateAdapter = true)
public final class TariffInfoB2cDto {
    public final BaseTariffInfoB2cDto currentTariff;
    public final List subTariffs;

    public TariffInfoB2cDto(BaseTariffInfoB2cDto currentTariff, List subTariffs) {
        this.currentTariff = currentTariff;
        this.subTariffs = subTariffs;
    }

    @Override
    public String toString() {
        return ComposeHashHelpers.appendAndClose(new StringBuilder("TariffInfoB2cDto(currentTariff=").append(this.currentTariff).append(", subTariffs="), this.subTariffs, ')');
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof TariffInfoB2cDto)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.currentTariff, ((TariffInfoB2cDto)other).currentTariff)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.subTariffs, ((TariffInfoB2cDto)other).subTariffs)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Both fields must be non-null here, which the adapter guarantees for parsed values, while
        // a directly built instance with a null field would throw. The hash is the hash of
        // subTariffs plus 31 times the hash of currentTariff.
        return this.subTariffs.hashCode() + this.currentTariff.hashCode() * 0x1F;
    }
}
