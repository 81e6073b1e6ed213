/*
 * Bundles one mailing address with four lists kept alongside it and eight per-part validity flags
 * into an immutable value. The full constructor null-checks the five references and stores every
 * argument as given. The mask constructor and copy sit in front of it: each uses an int bitmask to
 * choose, field by field, between an argument and a fallback, which is an empty default or the
 * source instance's value. equals, hashCode and toString all cover the same thirteen fields in
 * declaration order, so adding or removing a field means updating all three together.
 */
package ui.address;


import app.address.Address;
import app.tasks.HashCombiner;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

public final class MailingAddressDetails {
    /**
     * Never null once constructed; hashCode calls hashCode on it directly, while equals compares
     * it through Intrinsics.areEqual.
     */
    public final Address address;
    /**
     * The four lists are raw List types, so nothing here fixes their element type, and the list
     * objects passed in are stored as they are.
     */
    public final List regions;
    public final List districts;
    public final List localityTypes;
    public final List streetTypes;
    /**
     * There are eight flags, one per address part, and none of them takes part in the null checks.
     */
    public final boolean isRegionValid;
    public final boolean isDistrictValid;
    public final boolean isLocalityNameValid;
    public final boolean isStreetNameValid;
    public final boolean isHouseValid;
    public final boolean isBuildingValid;
    public final boolean isApartmentValid;
    public final boolean isPostalCodeValid;

    public MailingAddressDetails(
        Address address, List regions, List districts, List localityTypes, List streetTypes, boolean isRegionValid, boolean isDistrictValid, boolean isLocalityNameValid, boolean isStreetNameValid, boolean isHouseValid, boolean isBuildingValid, boolean isApartmentValid, boolean isPostalCodeValid) {
        // Each of the five references goes to Intrinsics.checkNotNullParameter with its parameter name before any field is
        // set; the flags are not checked.
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(regions, "regions");
        Intrinsics.checkNotNullParameter(districts, "districts");
        Intrinsics.checkNotNullParameter(localityTypes, "localityTypes");
        Intrinsics.checkNotNullParameter(streetTypes, "streetTypes");
        this.address = address;
        this.regions = regions;
        this.districts = districts;
        this.localityTypes = localityTypes;
        this.streetTypes = streetTypes;
        this.isRegionValid = isRegionValid;
        this.isDistrictValid = isDistrictValid;
        this.isLocalityNameValid = isLocalityNameValid;
        this.isStreetNameValid = isStreetNameValid;
        this.isHouseValid = isHouseValid;
        this.isBuildingValid = isBuildingValid;
        this.isApartmentValid = isApartmentValid;
        this.isPostalCodeValid = isPostalCodeValid;
    }

    // Bits 0-4 of mask replace the address and lists with empty defaults; bits 5-12 set the validity flags.
    public MailingAddressDetails(Address address, List regions, List districts, List localityTypes, List streetTypes, int mask) {
        // Unlike copy, a set bit here selects the default, and the flags never come from
        // arguments. For example, mask 35 (1 + 2 + 32) gives an address built from nulls and empty
        // strings and an empty regions list. It keeps the given districts, locality types and
        // street types, sets isRegionValid to true and leaves the other seven flags false.
        this(
            ((mask & 1) != 0) ? new Address(null, null, null, null, "", "", "", "", "", "", "") : address, ((mask & 2) != 0) ? EmptyList.INSTANCE : regions, ((mask & 4) != 0) ? EmptyList.INSTANCE : districts, ((mask & 8) != 0) ? EmptyList.INSTANCE : localityTypes, ((mask & 16) != 0) ? EmptyList.INSTANCE : streetTypes, ((mask & 32) != 0), ((mask & 64) != 0), ((mask & 128) != 0), ((mask & 256) != 0), ((mask & 512) != 0), ((mask & 1024) != 0), ((mask & 2048) != 0), ((mask & 4096) != 0));
    }

    // A set bit in mask keeps the value of the given instance instead of the argument.
    public static MailingAddressDetails copy(MailingAddressDetails details, Address address, List districts, boolean isRegionValid, boolean isDistrictValid, boolean isLocalityNameValid, boolean isStreetNameValid, boolean isHouseValid, boolean isBuildingValid, boolean isApartmentValid, boolean isPostalCodeValid, int mask) {
        // Only the address, districts and the eight flags can differ from details; regions,
        // localityTypes and streetTypes always come from details, so mask bits 2, 8 and 16 change
        // nothing. Example: mask 65 (1 + 64) keeps details.address and details.isDistrictValid and
        // takes districts and the other seven flags from the arguments.
        boolean newDistrictValid;
        boolean newLocalityNameValid;
        Address newAddress = (mask & 1) != 0 ? details.address : address;
        List newRegions = details.regions;
        // The districts parameter itself is overwritten, so from here on it holds the chosen list
        // rather than necessarily the argument.
        if ((mask & 4) != 0) {
            districts = details.districts;
        }
        List newLocalityTypes = details.localityTypes;
        List newStreetTypes = details.streetTypes;
        boolean newRegionValid = (mask & 32) != 0 ? details.isRegionValid : isRegionValid;
        if ((mask & 64) != 0) {
            newDistrictValid = details.isDistrictValid;
        } else {
            newDistrictValid = isDistrictValid;
        }
        if ((mask & 128) != 0) {
            newLocalityNameValid = details.isLocalityNameValid;
        } else {
            newLocalityNameValid = isLocalityNameValid;
        }
        boolean newStreetNameValid = (mask & 256) != 0 ? details.isStreetNameValid : isStreetNameValid;
        boolean newHouseValid = (mask & 512) != 0 ? details.isHouseValid : isHouseValid;
        boolean newBuildingValid = (mask & 1024) != 0 ? details.isBuildingValid : isBuildingValid;
        boolean newApartmentValid = (mask & 2048) != 0 ? details.isApartmentValid : isApartmentValid;
        boolean newPostalCodeValid = (mask & 4096) != 0 ? details.isPostalCodeValid : isPostalCodeValid;
        // Dereferences details, so a null instance fails even when mask is 0.
        details.getClass();
        // A null address with bit 1 clear, or null districts with bit 4 clear, fails here before
        // the constructor runs its own identical checks.
        Intrinsics.checkNotNullParameter(newAddress, "address");
        Intrinsics.checkNotNullParameter(newRegions, "regions");
        Intrinsics.checkNotNullParameter(districts, "districts");
        Intrinsics.checkNotNullParameter(newLocalityTypes, "localityTypes");
        Intrinsics.checkNotNullParameter(newStreetTypes, "streetTypes");
        return new MailingAddressDetails(newAddress, newRegions, districts, newLocalityTypes, newStreetTypes, newRegionValid, newDistrictValid, newLocalityNameValid, newStreetNameValid, newHouseValid, newBuildingValid, newApartmentValid, newPostalCodeValid);
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-cut first; after it, any object that is not a MailingAddressDetails, null
        // included, is unequal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MailingAddressDetails)) {
            return false;
        }
        MailingAddressDetails mailingAddressDetails = (MailingAddressDetails) obj;
        Address otherAddress = mailingAddressDetails.address;
        Address ownAddress = this.address;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so list
        // comparison follows each list's own equals. The first field that differs ends the check.
        if (!Intrinsics.areEqual(ownAddress, otherAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.regions, mailingAddressDetails.regions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.districts, mailingAddressDetails.districts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.localityTypes, mailingAddressDetails.localityTypes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.streetTypes, mailingAddressDetails.streetTypes)) {
            return false;
        }
        if (this.isRegionValid != mailingAddressDetails.isRegionValid) {
            return false;
        }
        if (this.isDistrictValid != mailingAddressDetails.isDistrictValid) {
            return false;
        }
        if (this.isLocalityNameValid != mailingAddressDetails.isLocalityNameValid) {
            return false;
        }
        if (this.isStreetNameValid != mailingAddressDetails.isStreetNameValid) {
            return false;
        }
        if (this.isHouseValid != mailingAddressDetails.isHouseValid) {
            return false;
        }
        if (this.isBuildingValid != mailingAddressDetails.isBuildingValid) {
            return false;
        }
        if (this.isApartmentValid != mailingAddressDetails.isApartmentValid) {
            return false;
        }
        if (this.isPostalCodeValid != mailingAddressDetails.isPostalCodeValid) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded innermost-first in declaration order. address.hashCode() times 31
        // seeds HashCombiner.hashStep for the four lists, then each flag but the last passes
        // through combineBooleanHash, and every step gets 31 as its last argument.
        int hash = unnamed.ComposeHashHelpers.combineBooleanHash(this.isApartmentValid, unnamed.ComposeHashHelpers.combineBooleanHash(this.isBuildingValid, unnamed.ComposeHashHelpers.combineBooleanHash(this.isHouseValid, unnamed.ComposeHashHelpers.combineBooleanHash(this.isStreetNameValid, unnamed.ComposeHashHelpers.combineBooleanHash(this.isLocalityNameValid, unnamed.ComposeHashHelpers.combineBooleanHash(this.isDistrictValid, unnamed.ComposeHashHelpers.combineBooleanHash(this.isRegionValid, HashCombiner.hashStep(this.streetTypes, HashCombiner.hashStep(this.localityTypes, HashCombiner.hashStep(this.districts, HashCombiner.hashStep(this.regions, this.address.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the postal-code flag alone
        // moves the result by 6 between otherwise equal values.
        return Boolean.hashCode(this.isPostalCodeValid) + hash;
    }

    @Override
    public final String toString() {
        // Labels follow field order, and each list is printed by its own toString.
        StringBuilder sb = new StringBuilder("MailingAddressDetails(address=");
        sb.append(this.address);
        sb.append(", regions=");
        sb.append(this.regions);
        sb.append(", districts=");
        sb.append(this.districts);
        sb.append(", localityTypes=");
        sb.append(this.localityTypes);
        sb.append(", streetTypes=");
        sb.append(this.streetTypes);
        sb.append(", isRegionValid=");
        sb.append(this.isRegionValid);
        sb.append(", isDistrictValid=");
        sb.append(this.isDistrictValid);
        sb.append(", isLocalityNameValid=");
        sb.append(this.isLocalityNameValid);
        sb.append(", isStreetNameValid=");
        sb.append(this.isStreetNameValid);
        sb.append(", isHouseValid=");
        sb.append(this.isHouseValid);
        sb.append(", isBuildingValid=");
        sb.append(this.isBuildingValid);
        sb.append(", isApartmentValid=");
        sb.append(this.isApartmentValid);
        sb.append(", isPostalCodeValid=");
        // The last flag and the closing parenthesis go through HashCombiner.appendToString, whose
        // return value is the finished string.
        return HashCombiner.appendToString(sb, this.isPostalCodeValid, ")");
    }
}
