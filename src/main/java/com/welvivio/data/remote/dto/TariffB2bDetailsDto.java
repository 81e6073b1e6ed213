/*
 * Immutable value type for tariff details, made of two int ids and three strings that may be null.
 * equals compares all five fields. hashCode folds them together with a multiplier of 31 and counts
 * a null string as 0, and toString lists the fields in constructor order.
 */
package com.welvivio.data.remote.dto;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ComposeHashHelpers;

@JsonClass(generateAdapter = true)
public final class TariffB2bDetailsDto {
    public final int actualTariffId;
    public final String expirationDate;
    public final String tariffName;
    public final String tariffShortName;
    public final int tariffBillingId;

    /**
     * The parameter order (billing id, actual id, name, short name, date) differs from the field
     * declaration order, and the JSON adapter calls the constructor in this parameter order.
     */
    public TariffB2bDetailsDto(int tariffBillingId, int actualTariffId, String tariffName, String tariffShortName, String expirationDate) {
        this.tariffBillingId = tariffBillingId;
        this.actualTariffId = actualTariffId;
        this.tariffName = tariffName;
        this.tariffShortName = tariffShortName;
        this.expirationDate = expirationDate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TariffB2bDetailsDto)) {
            return false;
        }
        TariffB2bDetailsDto tariffB2bDetailsDto = (TariffB2bDetailsDto) obj;
        return this.tariffBillingId == tariffB2bDetailsDto.tariffBillingId && this.actualTariffId == tariffB2bDetailsDto.actualTariffId && Intrinsics.areEqual(this.tariffName, tariffB2bDetailsDto.tariffName) && Intrinsics.areEqual(this.tariffShortName, tariffB2bDetailsDto.tariffShortName) && Intrinsics.areEqual(this.expirationDate, tariffB2bDetailsDto.expirationDate);
    }

    @Override
    public final int hashCode() {
        // Hashing starts from tariffBillingId's hash times 31 and folds in actualTariffId through
        // ComposeHashHelpers before it adds the strings.
        int combineIntHash = ComposeHashHelpers.combineIntHash(this.actualTariffId, Integer.hashCode(this.tariffBillingId) * 31, 31);
        String str = this.tariffName;
        // Each string adds 0 when it is null, so an instance whose three strings are all null
        // still hashes; the running total is multiplied by 31 before each later field.
        int hashCode = (combineIntHash + (str == null ? 0 : str.hashCode())) * 31;
        String shortName = this.tariffShortName;
        int hashCode2 = (hashCode + (shortName == null ? 0 : shortName.hashCode())) * 31;
        String date = this.expirationDate;
        return hashCode2 + (date != null ? date.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TariffB2bDetailsDto(tariffBillingId=");
        sb.append(this.tariffBillingId);
        sb.append(", actualTariffId=");
        sb.append(this.actualTariffId);
        sb.append(", tariffName=");
        sb.append(this.tariffName);
        sb.append(", tariffShortName=");
        sb.append(this.tariffShortName);
        sb.append(", expirationDate=");
        // The last field and the closing parenthesis are appended through ComposeHashHelpers,
        // whose String result is returned.
        return ComposeHashHelpers.appendStringCharToString(sb, this.expirationDate, ')');
    }
}
