/*
 * Holds one postal address as an immutable value: four optional classifier fields (region,
 * district, locality type, street type) and seven required strings, one of them a ready-made
 * formattedAddress. The constructor rejects a null string but lets any of the four classifiers be
 * null. copy builds a new instance field by field, using a bit mask to choose between the
 * original's value and the caller's argument, then sends the result through the same constructor
 * checks. equals, hashCode and toString all use the same eleven fields.
 */
package app.address;

import com.welvivio.domain.models.energy_common.District;
import com.welvivio.domain.models.energy_common.LocalityType;
import com.welvivio.domain.models.energy_common.Region;

import unnamed.ComposeHashHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class Address {

    public final String apartment;

    public final String building;

    public final String formattedAddress;

    public final String house;

    public final District district;

    public final String localityName;

    public final LocalityType localityType;

    public final String postalCode;

    public final Region region;

    public final String streetName;

    public final StreetType streetType;

    /**
     * Only the seven string parameters are checked. region, district, localityType and streetType
     * are stored as given and may be null, and an empty string passes the check.
     */
    public Address(Region region, District district, LocalityType localityType, StreetType streetType, String localityName, String streetName, String house, String building, String apartment, String postalCode, String formattedAddress) {
        Intrinsics.checkNotNullParameter(localityName, "localityName");
        Intrinsics.checkNotNullParameter(streetName, "streetName");
        Intrinsics.checkNotNullParameter(house, "house");
        Intrinsics.checkNotNullParameter(building, "building");
        Intrinsics.checkNotNullParameter(apartment, "apartment");
        Intrinsics.checkNotNullParameter(postalCode, "postalCode");
        Intrinsics.checkNotNullParameter(formattedAddress, "formattedAddress");
        this.region = region;
        this.district = district;
        this.localityType = localityType;
        this.streetType = streetType;
        this.localityName = localityName;
        this.streetName = streetName;
        this.house = house;
        this.building = building;
        this.apartment = apartment;
        this.postalCode = postalCode;
        this.formattedAddress = formattedAddress;
    }

    /**
     * This overload passes null for formattedAddress, so the mask must have bit 1024 set to keep
     * the original's formatted text. Otherwise the null reaches the not-null check and the call
     * fails. Example: mask 2047 sets all eleven bits and returns a copy equal to the original.
     */
    public static Address copy(Address original, Region region, District district, LocalityType localityType, StreetType streetType, String localityName, String streetName, String house, String building, String apartment, String postalCode, int mask) {
        return copy(original, region, district, localityType, streetType, localityName, streetName, house, building, apartment, postalCode, null, mask);
    }

    // A set bit in the mask keeps the original's value; a clear bit takes the argument.
    public static Address copy(Address original, Region region, District district, LocalityType localityType, StreetType streetType, String localityName, String streetName, String house, String building, String apartment, String postalCode, String formattedAddress, int mask) {
        // Mask bits by field: 1 region, 2 district, 4 localityType, 8 streetType, 16 localityName,
        // 32 streetName, 64 house, 128 building, 256 apartment, 512 postalCode, 1024
        // formattedAddress. Example: mask 2046 keeps every field except region, which takes the
        // region argument, even if that argument is null.
        Region region2 = original.region;
        if ((mask & 1) == 0) {
            region2 = region;
        }
        Region region3 = region2;
        District district2 = original.district;
        if ((mask & 2) == 0) {
            district2 = district;
        }
        District district3 = district2;
        LocalityType localityType2 = original.localityType;
        if ((mask & 4) == 0) {
            localityType2 = localityType;
        }
        LocalityType localityType3 = localityType2;
        StreetType streetType2 = original.streetType;
        if ((mask & 8) == 0) {
            streetType2 = streetType;
        }
        StreetType streetType3 = streetType2;
        String localityName2 = original.localityName;
        if ((mask & 16) == 0) {
            localityName2 = localityName;
        }
        String streetName2 = original.streetName;
        if ((mask & 32) == 0) {
            streetName2 = streetName;
        }
        String house2 = original.house;
        if ((mask & 64) == 0) {
            house2 = house;
        }
        String building2 = original.building;
        if ((mask & 128) == 0) {
            building2 = building;
        }
        String apartment2 = original.apartment;
        if ((mask & 256) == 0) {
            apartment2 = apartment;
        }
        String postalCode2 = original.postalCode;
        if ((mask & 512) == 0) {
            postalCode2 = postalCode;
        }
        String formattedAddress2 = original.formattedAddress;
        if ((mask & 1024) == 0) {
            formattedAddress2 = formattedAddress;
        }
        original.getClass();
        // The checks run on the merged values. A null argument is harmless when its bit is set,
        // because it is ignored, but fails here when its bit is clear.
        Intrinsics.checkNotNullParameter(localityName2, "localityName");
        Intrinsics.checkNotNullParameter(streetName2, "streetName");
        Intrinsics.checkNotNullParameter(house2, "house");
        Intrinsics.checkNotNullParameter(building2, "building");
        Intrinsics.checkNotNullParameter(apartment2, "apartment");
        Intrinsics.checkNotNullParameter(postalCode2, "postalCode");
        Intrinsics.checkNotNullParameter(formattedAddress2, "formattedAddress");
        return new Address(region3, district3, localityType3, streetType3, localityName2, streetName2, house2, building2, apartment2, postalCode2, formattedAddress2);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {

            return true;
        } else {

            // The class is final, so this instanceof test accepts only Address itself.
            if (!(other instanceof Address)) {
                return false;
            } else {
                Address otherAddress = (Address)other;
                // Fields are compared in declaration order, and the first mismatch falls through
                // to the final false. Intrinsics.areEqual treats two nulls as equal, so two
                // addresses that both have a null region still match.
                if (Intrinsics.areEqual(region, otherAddress.region)) {
                    if (Intrinsics.areEqual(district, otherAddress.district)) {
                        if (Intrinsics.areEqual(localityType, otherAddress.localityType)) {
                            if (Intrinsics.areEqual(streetType, otherAddress.streetType)) {
                                if (Intrinsics.areEqual(localityName, otherAddress.localityName)) {
                                    if (Intrinsics.areEqual(streetName, otherAddress.streetName)) {
                                        if (Intrinsics.areEqual(house, otherAddress.house)) {
                                            if (Intrinsics.areEqual(building, otherAddress.building)) {
                                                if (Intrinsics.areEqual(apartment, otherAddress.apartment)) {
                                                    if (Intrinsics.areEqual(postalCode, otherAddress.postalCode)) {
                                                        if (Intrinsics.areEqual(formattedAddress, otherAddress.formattedAddress)) {
                                                            return true;
                                                        }

                                                    }
                                                }

                                            }
                                        }

                                    }

                                }

                            }

                        }
                    }

                }

                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Builds a hash with base 31. Each nullable classifier adds 0 when null, and the running
        // total is multiplied by 0x1F (31) before the next field is added.
        Region region = this.region;
        int streetTypeHash = 0;
        int regionHash = (region == null ? 0 : region.hashCode()) * 0x1F;
        District district = this.district;
        int districtHash = (regionHash + (district == null ? 0 : district.hashCode())) * 0x1F;
        LocalityType localityType = this.localityType;
        int localityTypeHash = (districtHash + (localityType == null ? 0 : localityType.hashCode())) * 0x1F;
        StreetType streetType = this.streetType;
        // streetTypeHash stays 0 for a null streetType, the same as the other three nullable
        // fields.
        if (streetType != null) {
            streetTypeHash = streetType.hashCode();
        }
        // The string fields are folded in by nested helper calls, with localityName innermost and
        // postalCode outermost, and each call gets the running total and 31. The hash of
        // formattedAddress is added last, with no multiplier.
        return this.formattedAddress.hashCode() + ComposeHashHelpers.combineStringHash(this.postalCode, ComposeHashHelpers.combineStringHash(apartment, ComposeHashHelpers.combineStringHash(building, ComposeHashHelpers.combineStringHash(house, ComposeHashHelpers.combineStringHash(streetName, ComposeHashHelpers.combineStringHash(localityName, (localityTypeHash + streetTypeHash) * 0x1F, 0x1F), 0x1F), 0x1F), 0x1F), 0x1F), 0x1F);
    }

    @Override
    public final String toString() {


        Region region = this.region;
        District district = this.district;
        LocalityType localityType = this.localityType;
        StreetType streetType = this.streetType;
        String localityName = this.localityName;
        String streetName = this.streetName;
        String house = this.house;
        String building = this.building;
        String apartment = this.apartment;
        String postalCode = this.postalCode;
        String formattedAddress = this.formattedAddress;
        // StringBuilder appends a null classifier as the text "null". The helper is then given
        // formattedAddress and ")" to finish the text.
        StringBuilder builder = new StringBuilder("Address(region=").append(region).append(", district=").append(district).append(", localityType=").append(localityType).append(", streetType=").append(streetType).append(", localityName=").append(localityName).append(", streetName=").append(streetName).append(", house=").append(house).append(", building=").append(building).append(", apartment=").append(apartment).append(", postalCode=").append(postalCode).append(", formattedAddress=");
        return ComposeHashHelpers.appendTwoStringsToString(builder, formattedAddress, ")");
    }
}
