/*
 * Carries the IDs chosen for an electricity provider request (region, distribution system operator
 * and supplier company) plus an optional free-text customSupplierCompany. It gives value equality,
 * a hash and a printed form over all four fields. The constructor takes the three ints first and
 * the String last, which differs from field order, so positional callers must follow the parameter
 * list.
 */
package com.welvivio.data.remote.dto.energy_order;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ComposeHashHelpers;

@JsonClass(generateAdapter = true)
public final class ElectricityProvidersInputRequestDto {
    /**
     * May be null, and both hashCode and equals allow that.
     */
    public final String customSupplierCompany;
    public final int regionId;
    public final int distributionSystemOperatorId;
    public final int supplierCompanyId;

    /**
     * Parameter order is regionId, distributionSystemOperatorId, supplierCompanyId, then
     * customSupplierCompany.
     */
    public ElectricityProvidersInputRequestDto(int regionId, int distributionSystemOperatorId, int supplierCompanyId, String customSupplierCompany) {
        this.customSupplierCompany = customSupplierCompany;
        this.regionId = regionId;
        this.distributionSystemOperatorId = distributionSystemOperatorId;
        this.supplierCompanyId = supplierCompanyId;
    }

    @Override
    public final int hashCode() {
        String customSupplierCompany = this.customSupplierCompany;
        // A null customSupplierCompany contributes 0 to the seed. The two nested combineIntHash
        // calls fold in regionId and then distributionSystemOperatorId, and supplierCompanyId's
        // hash is added last.
        return Integer.hashCode(this.supplierCompanyId) + ComposeHashHelpers.combineIntHash(this.distributionSystemOperatorId, ComposeHashHelpers.combineIntHash(this.regionId, (customSupplierCompany == null ? 0 : customSupplierCompany.hashCode()) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ElectricityProvidersInputRequestDto(customSupplierCompany=");
        // StringBuilder.append prints a null customSupplierCompany as "null".
        sb.append(this.customSupplierCompany);
        sb.append(", regionId=");
        sb.append(this.regionId);
        sb.append(", distributionSystemOperatorId=");
        sb.append(this.distributionSystemOperatorId);
        sb.append(", supplierCompanyId=");
        return ComposeHashHelpers.appendIntCharToString(sb, this.supplierCompanyId, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ElectricityProvidersInputRequestDto)) {
            return false;
        }
        ElectricityProvidersInputRequestDto electricityProvidersInputRequestDto = (ElectricityProvidersInputRequestDto) obj;
        // areEqual treats two null customSupplierCompany values as equal.
        if (!Intrinsics.areEqual(this.customSupplierCompany, electricityProvidersInputRequestDto.customSupplierCompany)) {
            return false;
        }
        if (this.regionId != electricityProvidersInputRequestDto.regionId) {
            return false;
        }
        if (this.distributionSystemOperatorId != electricityProvidersInputRequestDto.distributionSystemOperatorId) {
            return false;
        }
        return this.supplierCompanyId == electricityProvidersInputRequestDto.supplierCompanyId;
    }
}
