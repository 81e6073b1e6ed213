/*
 * Immutable value that mirrors one row of the energy_contracts table, with one final field per
 * column. equals and hashCode both cover all fourteen fields, so two entities built from the same
 * row compare equal and hash alike. toString lists every field by name. Nullable columns may hold
 * null here; region is expected to be non-null because hashCode dereferences it directly.
 */
package com.welvivio.data.local.database.energy_contract;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ComposeHashHelpers;

public final class EnergyContractEntity {
    /**
     * Primary key of the row; the field order follows the table's column order.
     */
    public final int id;
    public final int contractId;
    public final String orderNumber;
    public final String entityType;
    public final String name;
    public final String applicationType;
    public final double debt;
    public final String customerType;
    public final String accountNumber;
    public final String address;
    public final String createdOn;
    public final String username;
    public final boolean canBePaid;
    public final String region;

    @Override
    public final int hashCode() {
        // Inline steps fold one field as (acc + fieldHash) * 31, with a null field counting as 0.
        // For acc 100 and a null orderNumber, the step gives (100 + 0) * 31 = 3100. The id step
        // starts the chain, so id 1 gives 1 * 31 = 31 before contractId is folded in.
        int result = Integer.hashCode(id) * 31;
        int withContractId = ComposeHashHelpers.combineIntHash(this.contractId, result, 31);
        int nullHash = 0;
        String orderNumber = this.orderNumber;
        int withOrderNumber = (withContractId + (orderNumber == null ? 0 : orderNumber.hashCode())) * 31;
        int withEntityType = ComposeHashHelpers.combineStringHash(this.entityType, withOrderNumber, 31);
        String name = this.name;
        int withName = (withEntityType + (name == null ? 0 : name.hashCode())) * 31;
        int withApplicationType = ComposeHashHelpers.combineStringHash(this.applicationType, withName, 31);
        int withDebt = ComposeHashHelpers.combineDoubleHash(this.debt, withApplicationType, 31);
        int withCustomerType = ComposeHashHelpers.combineStringHash(customerType, withDebt, 31);
        String accountNumber = this.accountNumber;
        int withAccountNumber = (withCustomerType + (accountNumber == null ? 0 : accountNumber.hashCode())) * 31;
        String address = this.address;
        int withAddress = (withAccountNumber + (address == null ? 0 : address.hashCode())) * 31;
        int withCreatedOn = ComposeHashHelpers.combineStringHash(createdOn, withAddress, 31);
        String username = this.username;
        // nullHash is simply the 0 used for a null username, matching the other nullable fields.
        int withUsername = (withCreatedOn + (username != null ? username.hashCode() : nullHash)) * 31;
        int withCanBePaid = ComposeHashHelpers.combineBooleanHash(canBePaid, withUsername, 31);
        // region is folded last without the trailing * 31. A null region would throw
        // NullPointerException here.
        return region.hashCode() + withCanBePaid;
    }

    @Override
    public final String toString() {
        // StringBuilder prints null fields as the text null. The last call receives region and the
        // closing parenthesis.
        return ComposeHashHelpers.appendStringCharToString(new StringBuilder("EnergyContractEntity(id=").append(id).append(", contractId=").append(contractId)
                .append(", orderNumber=").append(orderNumber).append(", entityType=").append(entityType).append(", name=").append(name)
                .append(", applicationType=").append(applicationType).append(", debt=").append(debt).append(", customerType=").append(customerType)
                .append(", accountNumber=").append(accountNumber).append(", address=").append(address).append(", createdOn=").append(createdOn)
                .append(", username=").append(username).append(", canBePaid=").append(canBePaid).append(", region="), region, ')');
    }

    /**
     * No argument is checked. Callers must pass non-null values for the NOT NULL columns, above
     * all region.
     */
    public EnergyContractEntity(int id, int contractId, String orderNumber, String entityType, String name,
            String applicationType, double debt, String customerType, String accountNumber, String address,
            String createdOn, String username, boolean canBePaid, String region) {
        this.id = id;
        this.contractId = contractId;
        this.orderNumber = orderNumber;
        this.entityType = entityType;
        this.name = name;
        this.applicationType = applicationType;
        this.debt = debt;
        this.customerType = customerType;
        this.accountNumber = accountNumber;
        this.address = address;
        this.createdOn = createdOn;
        this.username = username;
        this.canBePaid = canBePaid;
        this.region = region;
    }

    @Override
    public final boolean equals(Object o) {
        // A matching reference skips all field checks.
        if (this == o) {
            return true;
        }
        if (!(o instanceof EnergyContractEntity)) {
            return false;
        }
        EnergyContractEntity other = (EnergyContractEntity) o;
        int otherId = other.id;
        if (id != otherId) {
            return false;
        }
        if (contractId != other.contractId) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so nullable
        // fields compare without a null check.
        if (!Intrinsics.areEqual(orderNumber, other.orderNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(entityType, other.entityType)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(applicationType, other.applicationType)) {
            return false;
        }
        // Uses Double.compare rather than ==, so NaN equals NaN and 0.0 differs from -0.0.
        if (Double.compare(debt, other.debt) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(customerType, other.customerType)) {
            return false;
        }
        if (!Intrinsics.areEqual(accountNumber, other.accountNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(address, other.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(createdOn, other.createdOn)) {
            return false;
        }
        if (!Intrinsics.areEqual(username, other.username)) {
            return false;
        }
        // Checks run in field order and stop at the first difference.
        if (canBePaid != other.canBePaid) {
            return false;
        }
        if (!Intrinsics.areEqual(region, other.region)) {
            return false;
        }
        return true;
    }
}
