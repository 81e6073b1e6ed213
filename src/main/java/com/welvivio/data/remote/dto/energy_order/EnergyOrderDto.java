/*
 * Holds one energy order as eighteen public final fields, all set in a single constructor call.
 * The companion JSON adapter decides which fields may be null when it reads an object; this class
 * checks nothing itself. Equality, hashing and the debug string each walk the same eighteen fields
 * in declaration order. A new field therefore has to be added to the constructor, to all three
 * methods and to the adapter to keep them consistent.
 */
package com.welvivio.data.remote.dto.energy_order;

import kotlin.jvm.internal.Intrinsics;

import com.welvivio.data.remote.dto.energy_order.address.AddressDto;
import com.welvivio.data.remote.dto.energy_order.address.RegionDto;
import com.welvivio.data.remote.dto.energy_order.tariffs.TariffDto;
import com.squareup.moshi.JsonClass;

import java.util.List;


import unnamed.ComposeHashHelpers;

// DTO for an energy order
@JsonClass(generateAdapter = true)
public final class EnergyOrderDto {
    /**
     * Primitive, so never null. It is the only field that equals compares with != and that
     * hashCode hashes with Integer.hashCode.
     */
    public final int id;
    /**
     * When built by the adapter, applicationType, productType, businessEntityForm, createdOn,
     * orderId and status are never null; orderNumber is the only plain string among the first
     * seven that may be null.
     */
    public final String applicationType;
    public final String productType;
    public final String businessEntityForm;
    public final String createdOn;
    public final String orderId;
    public final String orderNumber;
    public final String status;
    /**
     * hashCode calls hashCode on region, distributionSystemOperator and supplierCompany without a
     * null check. An instance built directly with any of them null throws NullPointerException
     * from hashCode. The adapter never builds one that way, because it rejects null for all three.
     */
    public final RegionDto region;
    public final DistributionSystemOperatorDto distributionSystemOperator;
    public final SupplierCompanyDto supplierCompany;
    /**
     * legalData, tariff and mailingAddress may be null even when read through the adapter. Every
     * method here handles them null-safely.
     */
    public final LegalDataDto legalData;
    public final TariffDto tariff;
    /**
     * The adapter requires this list but accepts an empty array. Equality uses the list's own
     * equals, so both element order and element count matter.
     */
    public final List<ElectricityMeteringPointDto> electricityMeteringPoints;
    public final AddressDto mailingAddress;
    /**
     * The last three timestamps are optional and stay as text; nothing in this class parses or
     * compares them as dates.
     */
    public final String modifiedOn;
    public final String tariffResetOn;
    public final String submittedOn;

    /**
     * Stores each argument as given, with no validation. Callers other than the adapter must
     * supply non-null values for the three fields that hashCode dereferences.
     */
    public EnergyOrderDto(int id, String applicationType, String productType, String businessEntityForm,
            String createdOn, String orderId, String orderNumber, String status, RegionDto region,
            DistributionSystemOperatorDto distributionSystemOperator, SupplierCompanyDto supplierCompany,
            LegalDataDto legalData, TariffDto tariff, List<ElectricityMeteringPointDto> electricityMeteringPoints,
            AddressDto mailingAddress, String modifiedOn, String tariffResetOn, String submittedOn) {
        this.id = id;
        this.applicationType = applicationType;
        this.productType = productType;
        this.businessEntityForm = businessEntityForm;
        this.createdOn = createdOn;
        this.orderId = orderId;
        this.orderNumber = orderNumber;
        this.status = status;
        this.region = region;
        this.distributionSystemOperator = distributionSystemOperator;
        this.supplierCompany = supplierCompany;
        this.legalData = legalData;
        this.tariff = tariff;
        this.electricityMeteringPoints = electricityMeteringPoints;
        this.mailingAddress = mailingAddress;
        this.modifiedOn = modifiedOn;
        this.tariffResetOn = tariffResetOn;
        this.submittedOn = submittedOn;
    }

    @Override
    public final int hashCode() {
        // Starts from the id and multiplies by 31 after each field, so the order of the fields
        // changes the result. For id 5 this line yields 155, and a null optional field such as
        // orderNumber adds 0 before the next multiply. Overflow wraps silently, as Java int
        // arithmetic does.
        int result = Integer.hashCode(id) * 31;
        // Each of the eighteen fields enters exactly once, in declaration order, and these are the
        // same fields that equals compares.
        result = ComposeHashHelpers.hashStep(applicationType, result, 31);
        result = ComposeHashHelpers.hashStep(productType, result, 31);
        result = ComposeHashHelpers.hashStep(businessEntityForm, result, 31);
        result = ComposeHashHelpers.hashStep(createdOn, result, 31);
        result = ComposeHashHelpers.hashStep(orderId, result, 31);
        result = (result + (orderNumber == null ? 0 : orderNumber.hashCode())) * 31;
        result = ComposeHashHelpers.hashStep(status, result, 31);
        result = (region.hashCode() + result) * 31;
        result = (distributionSystemOperator.hashCode() + result) * 31;
        result = (supplierCompany.hashCode() + result) * 31;
        result = (result + (legalData == null ? 0 : legalData.hashCode())) * 31;
        result = (result + (tariff == null ? 0 : tariff.hashCode())) * 31;
        result = ComposeHashHelpers.hashStep(electricityMeteringPoints, result, 31);
        result = (result + (mailingAddress == null ? 0 : mailingAddress.hashCode())) * 31;
        result = (result + (modifiedOn == null ? 0 : modifiedOn.hashCode())) * 31;
        result = (result + (tariffResetOn == null ? 0 : tariffResetOn.hashCode())) * 31;
        // The last field is added without a trailing multiply.
        return result + (submittedOn != null ? submittedOn.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Produces EnergyOrderDto(id=..., applicationType=..., ...) in field order, and a null
        // field prints as null through StringBuilder.append. The builder, the final field and the
        // closing parenthesis are all passed to the helper.
        return ComposeHashHelpers.appendStringCharToString(new StringBuilder("EnergyOrderDto(id=").append(id)
                .append(", applicationType=").append(applicationType)
                .append(", productType=").append(productType)
                .append(", businessEntityForm=").append(businessEntityForm)
                .append(", createdOn=").append(createdOn)
                .append(", orderId=").append(orderId)
                .append(", orderNumber=").append(orderNumber)
                .append(", status=").append(status)
                .append(", region=").append(region)
                .append(", distributionSystemOperator=").append(distributionSystemOperator)
                .append(", supplierCompany=").append(supplierCompany)
                .append(", legalData=").append(legalData)
                .append(", tariff=").append(tariff)
                .append(", electricityMeteringPoints=").append(electricityMeteringPoints)
                .append(", mailingAddress=").append(mailingAddress)
                .append(", modifiedOn=").append(modifiedOn)
                .append(", tariffResetOn=").append(tariffResetOn)
                .append(", submittedOn="), submittedOn, ')');
    }

    @Override
    public final boolean equals(Object o) {
        // Identity short-circuit. The instanceof check that follows also returns false for null.
        if (this == o) {
            return true;
        }
        if (!(o instanceof EnergyOrderDto)) {
            return false;
        }
        EnergyOrderDto other = (EnergyOrderDto) o;
        // Fields are compared in declaration order and the method returns false at the first
        // mismatch. Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on
        // the first value.
        if (id != other.id) {
            return false;
        }
        if (!Intrinsics.areEqual(applicationType, other.applicationType)) {
            return false;
        }
        if (!Intrinsics.areEqual(productType, other.productType)) {
            return false;
        }
        if (!Intrinsics.areEqual(businessEntityForm, other.businessEntityForm)) {
            return false;
        }
        if (!Intrinsics.areEqual(createdOn, other.createdOn)) {
            return false;
        }
        if (!Intrinsics.areEqual(orderId, other.orderId)) {
            return false;
        }
        if (!Intrinsics.areEqual(orderNumber, other.orderNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(status, other.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(region, other.region)) {
            return false;
        }
        if (!Intrinsics.areEqual(distributionSystemOperator, other.distributionSystemOperator)) {
            return false;
        }
        if (!Intrinsics.areEqual(supplierCompany, other.supplierCompany)) {
            return false;
        }
        if (!Intrinsics.areEqual(legalData, other.legalData)) {
            return false;
        }
        if (!Intrinsics.areEqual(tariff, other.tariff)) {
            return false;
        }
        if (!Intrinsics.areEqual(electricityMeteringPoints, other.electricityMeteringPoints)) {
            return false;
        }
        if (!Intrinsics.areEqual(mailingAddress, other.mailingAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(modifiedOn, other.modifiedOn)) {
            return false;
        }
        if (!Intrinsics.areEqual(tariffResetOn, other.tariffResetOn)) {
            return false;
        }
        if (!Intrinsics.areEqual(submittedOn, other.submittedOn)) {
            return false;
        }
        return true;
    }
}
