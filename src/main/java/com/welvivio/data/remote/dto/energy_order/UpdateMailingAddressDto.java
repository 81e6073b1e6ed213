/*
 * Immutable address record of ten independently nullable fields: four Integer ids and six strings.
 * Equality compares every field with null-aware checks. hashCode folds the fields in declaration
 * order with a 31 multiplier and counts each null as 0, so records with the same values, nulls
 * included, are equal and hash alike. @JsonClass(generateAdapter = true) pairs the class with the
 * generated adapter, which treats every key as optional.
 */
package com.welvivio.data.remote.dto.energy_order;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ComposeHashHelpers;

@JsonClass(generateAdapter = true)
public final class UpdateMailingAddressDto {
    /**
     * A boxed Integer rather than int, so an absent id stays null instead of becoming 0.
     */
    public final Integer regionId;
    public final Integer districtId;
    public final Integer localityTypeId;
    public final String localityName;
    public final Integer streetTypeId;
    public final String streetName;
    public final String house;
    public final String building;
    public final String apartment;
    public final String postalCode;

    /**
     * No argument is checked, and any of the ten may be null.
     */
    public UpdateMailingAddressDto(Integer regionId, Integer districtId, Integer localityTypeId, String localityName, Integer streetTypeId, String streetName, String house, String building, String apartment, String postalCode) {
        this.regionId = regionId;
        this.districtId = districtId;
        this.localityTypeId = localityTypeId;
        this.localityName = localityName;
        this.streetTypeId = streetTypeId;
        this.streetName = streetName;
        this.house = house;
        this.building = building;
        this.apartment = apartment;
        this.postalCode = postalCode;
    }

    @Override
    public String toString() {
        // StringBuilder.append renders a null field as the text null, and fields appear in
        // declaration order.
        return ComposeHashHelpers.appendAndClose(new StringBuilder("UpdateMailingAddressDto(regionId=").append(this.regionId).append(", districtId=").append(this.districtId).append(", localityTypeId=").append(this.localityTypeId).append(", localityName=").append(this.localityName).append(", streetTypeId=").append(this.streetTypeId).append(", streetName=").append(this.streetName).append(", house=").append(this.house).append(", building=").append(this.building).append(", apartment=").append(this.apartment).append(", postalCode="), this.postalCode, ')');
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof UpdateMailingAddressDto)) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and a null against a value as unequal, and
        // otherwise falls back to equals, so Integer ids compare by value.
        if(!Intrinsics.areEqual(this.regionId, ((UpdateMailingAddressDto)other).regionId)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.districtId, ((UpdateMailingAddressDto)other).districtId)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.localityTypeId, ((UpdateMailingAddressDto)other).localityTypeId)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.localityName, ((UpdateMailingAddressDto)other).localityName)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.streetTypeId, ((UpdateMailingAddressDto)other).streetTypeId)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.streetName, ((UpdateMailingAddressDto)other).streetName)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.house, ((UpdateMailingAddressDto)other).house)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.building, ((UpdateMailingAddressDto)other).building)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.apartment, ((UpdateMailingAddressDto)other).apartment)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.postalCode, ((UpdateMailingAddressDto)other).postalCode)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // postalCode's hash starts at 0 and is replaced only when the field is set. The other
        // fields use inline null checks with the same effect.
        int postalCodeHash = 0;
        // regionId is multiplied by 31 up front because it is the innermost term of the chain
        // below.
        int regionHash = (this.regionId == null ? 0 : this.regionId.hashCode()) * 0x1F;
        int districtHash = this.districtId == null ? 0 : this.districtId.hashCode();
        int localityTypeHash = this.localityTypeId == null ? 0 : this.localityTypeId.hashCode();
        int localityNameHash = this.localityName == null ? 0 : this.localityName.hashCode();
        int streetTypeHash = this.streetTypeId == null ? 0 : this.streetTypeId.hashCode();
        int streetNameHash = this.streetName == null ? 0 : this.streetName.hashCode();
        int houseHash = this.house == null ? 0 : this.house.hashCode();
        int buildingHash = this.building == null ? 0 : this.building.hashCode();
        int apartmentHash = this.apartment == null ? 0 : this.apartment.hashCode();
        if(this.postalCode != null) {
            postalCodeHash = this.postalCode.hashCode();
        }

        // Each step multiplies the running total by 31 and adds the next field, and overflow wraps
        // silently. Example: only apartment = "a" gives 97 * 31 = 3007, only postalCode = "a"
        // gives 97, and all fields null give 0.
        return (apartmentHash + (buildingHash + (houseHash + (streetNameHash + (streetTypeHash + (localityNameHash + (localityTypeHash + (districtHash + regionHash) * 0x1F) * 0x1F) * 0x1F) * 0x1F) * 0x1F) * 0x1F) * 0x1F) * 0x1F + postalCodeHash;
    }
}
