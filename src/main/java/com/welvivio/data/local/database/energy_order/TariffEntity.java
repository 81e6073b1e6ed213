/*
 * Immutable value holder for one tariff record whose eight fields may each be null. The
 * constructor stores them as given, and equals, hashCode and toString all walk the same eight
 * fields in declaration order, so two instances with matching field values compare equal and hash
 * alike.
 */
package com.welvivio.data.local.database.energy_order;

import kotlin.jvm.internal.Intrinsics;

public final class TariffEntity {
    public final Integer tariffBillingId;
    public final Integer actualTariffId;
    public final String tariffName;
    public final String tariffShortName;
    public final Integer capacity;
    public final String shippingDate;
    public final Integer validityPeriod;
    public final String tradingType;


    /**
     * Prints every field in declaration order, and a null field appears as the text null, e.g.
     * TariffEntity(tariffBillingId=null, actualTariffId=null, ...).
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TariffEntity(tariffBillingId=").append(this.tariffBillingId).append(", actualTariffId=").append(this.actualTariffId).append(", tariffName=").append(this.tariffName).append(", tariffShortName=").append(this.tariffShortName).append(", capacity=").append(this.capacity).append(", shippingDate=").append(this.shippingDate).append(", validityPeriod=").append(this.validityPeriod).append(", tradingType=");
        sb.append(this.tradingType);
        sb.append(')');
        return sb.toString();
    }


    /**
     * There are no null checks here: every argument, including the ids and capacity, may be null
     * and is kept as null.
     */
    public TariffEntity(Integer tariffBillingId, Integer actualTariffId, String tariffName, String tariffShortName, Integer capacity, String shippingDate, Integer validityPeriod, String tradingType) {
        this.tariffBillingId = tariffBillingId;
        this.actualTariffId = actualTariffId;
        this.tariffName = tariffName;
        this.tariffShortName = tariffShortName;
        this.capacity = capacity;
        this.shippingDate = shippingDate;
        this.validityPeriod = validityPeriod;
        this.tradingType = tradingType;
    }

    /**
     * Two entities are equal only when all eight fields match pairwise. Intrinsics.areEqual treats
     * two nulls as equal and a null against a value as unequal, and the checks stop at the first
     * mismatch.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A null argument also fails here, since instanceof is false for null.
        if (!(other instanceof TariffEntity)) {
            return false;
        }
        TariffEntity tariffEntity = (TariffEntity) other;
        if (!Intrinsics.areEqual(this.tariffBillingId, tariffEntity.tariffBillingId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actualTariffId, tariffEntity.actualTariffId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tariffName, tariffEntity.tariffName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tariffShortName, tariffEntity.tariffShortName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.capacity, tariffEntity.capacity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shippingDate, tariffEntity.shippingDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.validityPeriod, tariffEntity.validityPeriod)) {
            return false;
        }
        return Intrinsics.areEqual(this.tradingType, tariffEntity.tradingType);
    }

    public final int hashCode() {
        Integer num = this.tariffBillingId;
        // This is a polynomial hash with multiplier 31 over the fields in declaration order, and a
        // null field adds 0. With every field null the result is 0, and int overflow simply wraps
        // around.
        int hashCode = (((((((((((((num == null ? 0 : num.hashCode()) * 31) + (this.actualTariffId == null ? 0 : this.actualTariffId.hashCode())) * 31) + (this.tariffName == null ? 0 : this.tariffName.hashCode())) * 31) + (this.tariffShortName == null ? 0 : this.tariffShortName.hashCode())) * 31) + (this.capacity == null ? 0 : this.capacity.hashCode())) * 31) + (this.shippingDate == null ? 0 : this.shippingDate.hashCode())) * 31) + (this.validityPeriod == null ? 0 : this.validityPeriod.hashCode())) * 31;
        String str = this.tradingType;
        return hashCode + (str != null ? str.hashCode() : 0);
    }
}
