/*
 * Pairs a locality name with an optional locality type as an immutable value, and builds equality,
 * hashing and its text form from both fields.
 */
package app.address;

import com.welvivio.domain.models.energy_common.LocalityType;

import kotlin.jvm.internal.Intrinsics;

public final class AdministrativeCenter {

    public final String localityName;

    public final LocalityType localityType;

    /**
     * localityName must not be null, but localityType may be null.
     */
    public AdministrativeCenter(LocalityType localityType, String localityName) {
        Intrinsics.checkNotNullParameter(localityName, "localityName");
        this.localityType = localityType;
        this.localityName = localityName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {

            return true;
        } else {

            if (!(other instanceof AdministrativeCenter)) {
                return false;
            } else {
                // areEqual treats two null types as equal, while a null type against a non-null
                // type is a mismatch.
                if (Intrinsics.areEqual(localityType, ((AdministrativeCenter)other).localityType)) {
                    if (Intrinsics.areEqual(localityName, ((AdministrativeCenter)other).localityName)) {
                        return true;
                    }

                }

                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        // A null localityType adds 0, leaving just localityName.hashCode(). Otherwise the type's
        // hash times 31 is added to it.
        return localityName.hashCode() + (localityType == null ? 0 : localityType.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return "AdministrativeCenter(localityType=" + localityType + ", localityName=" + localityName + ")";
    }
}
