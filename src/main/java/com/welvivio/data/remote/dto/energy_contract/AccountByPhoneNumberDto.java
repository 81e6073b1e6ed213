/*
 * Holds one account record as read from JSON: an integer id, entity, customer and application type
 * strings, an optional name, account number and address, and an optional debt. The constructor
 * stores each argument unchanged. equals, hashCode and toString each use all eight fields, so two
 * instances compare equal only when every field matches.
 */
package com.welvivio.data.remote.dto.energy_contract;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

/**
 * Moshi code generation reads this annotation, and AccountByPhoneNumberDtoJsonAdapter in this
 * package maps each field to a JSON key of the same name.
 */
@JsonClass(generateAdapter = true)
public final class AccountByPhoneNumberDto {

    public final int id;
    public final String entityType;
    public final String customerType;
    public final String name;
    public final String applicationType;
    public final String accountNumber;
    public final String address;
    /**
     * Boxed so that a missing or null debt is held as null rather than 0.
     */
    public final Double debt;

    public AccountByPhoneNumberDto(int id, String entityType, String customerType, String name, String applicationType, String accountNumber, String address, Double debt) {
        this.id = id;
        this.entityType = entityType;
        this.customerType = customerType;
        this.name = name;
        this.applicationType = applicationType;
        this.accountNumber = accountNumber;
        this.address = address;
        this.debt = debt;
    }

    @Override
    public String toString() {
        return "AccountByPhoneNumberDto(" +
                "id=" + id +
                ", entityType=" + entityType +
                ", customerType=" + customerType +
                ", name=" + name +
                ", applicationType=" + applicationType +
                ", accountNumber=" + accountNumber +
                ", address=" + address +
                ", debt=" + debt + ")";
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(id);
        // entityType, customerType and applicationType are hashed without a null check, so they
        // must be non-null; the adapter rejects a null or missing value for all three before
        // constructing. A null name, accountNumber, address or debt contributes 0.
        result = 31 * result + entityType.hashCode();
        result = 31 * result + customerType.hashCode();
        result = 31 * result + (name == null ? 0 : name.hashCode());
        result = 31 * result + applicationType.hashCode();
        result = 31 * result + (accountNumber == null ? 0 : accountNumber.hashCode());
        result = 31 * result + (address == null ? 0 : address.hashCode());
        result = 31 * result + (debt != null ? debt.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AccountByPhoneNumberDto)) return false;
        AccountByPhoneNumberDto that = (AccountByPhoneNumberDto) other;
        if (this.id != that.id) return false;
        // Intrinsics.areEqual treats two nulls as equal, which matches hashCode giving 0 for a
        // null field.
        if (!Intrinsics.areEqual(this.entityType, that.entityType)) return false;
        if (!Intrinsics.areEqual(this.customerType, that.customerType)) return false;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (!Intrinsics.areEqual(this.applicationType, that.applicationType)) return false;
        if (!Intrinsics.areEqual(this.accountNumber, that.accountNumber)) return false;
        if (!Intrinsics.areEqual(this.address, that.address)) return false;
        if (!Intrinsics.areEqual(this.debt, that.debt)) return false;
        return true;
    }
}
