/*
 * Holds a B2B account's tariff, current forecast and metering point count as an immutable value
 * type with field-by-field equality, hashing and text. tariff and currentForecast may be null, and
 * the count is a plain int.
 */
package com.welvivio.data.remote.dto;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ComposeHashHelpers;

/**
 * generateAdapter = true asks Moshi's code generation for a JSON adapter for this class.
 */
@JsonClass(generateAdapter = true)
public final class DetailsB2bAccountDto {
    public final ForecastB2bDetailsDto currentForecast;
    public final int meteringPointsCount;
    public final TariffB2bDetailsDto tariff;

    public DetailsB2bAccountDto(TariffB2bDetailsDto tariffB2bDetailsDto, ForecastB2bDetailsDto forecastB2bDetailsDto, int i) {
        this.tariff = tariffB2bDetailsDto;
        this.currentForecast = forecastB2bDetailsDto;
        this.meteringPointsCount = i;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof DetailsB2bAccountDto)) {
                return false;
            }
            DetailsB2bAccountDto detailsB2bAccountDto = (DetailsB2bAccountDto) obj;
            // Intrinsics.areEqual treats two nulls as equal, so two objects whose nested values
            // are both null can still match.
            if (!Intrinsics.areEqual((Object) this.tariff, (Object) detailsB2bAccountDto.tariff) || !Intrinsics.areEqual((Object) this.currentForecast, (Object) detailsB2bAccountDto.currentForecast) || this.meteringPointsCount != detailsB2bAccountDto.meteringPointsCount) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        TariffB2bDetailsDto tariffB2bDetailsDto = this.tariff;
        int i = 0;
        int hashCode = (tariffB2bDetailsDto == null ? 0 : tariffB2bDetailsDto.hashCode()) * 31;
        ForecastB2bDetailsDto forecastB2bDetailsDto = this.currentForecast;
        if (forecastB2bDetailsDto != null) {
            i = forecastB2bDetailsDto.hashCode();
        }
        // Combines the fields with multiplier 31 and counts null as 0. Example: with tariff and
        // forecast both null and a count of 3, the result is (0 + 0) * 31 + 3 = 3.
        return Integer.hashCode(this.meteringPointsCount) + ((hashCode + i) * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("DetailsB2bAccountDto(tariff=");
        sb.append(this.tariff);
        sb.append(", currentForecast=");
        sb.append(this.currentForecast);
        sb.append(", meteringPointsCount=");
        return ComposeHashHelpers.appendIntCharToString(sb, this.meteringPointsCount, ')');
    }
}
