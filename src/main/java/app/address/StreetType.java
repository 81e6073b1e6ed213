/*
 * Pairs an integer code with a display value as an immutable value whose text form is the value
 * alone.
 */
package app.address;

import kotlin.jvm.internal.Intrinsics;

public final class StreetType {

    public final int code;

    public final String value;

    public StreetType(int code, String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
        this.code = code;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {

            return true;
        } else {

            if (!(other instanceof StreetType)) {
                return false;
            } else {
                StreetType otherType = (StreetType)other;
                // Both code and value must match, so the same text with a different code is a
                // different street type.
                if (this.code == otherType.code) {
                    if (Intrinsics.areEqual(value, otherType.value)) {
                        return true;
                    }

                }

                return false;
            }
        }
    }


    @Override
    public final int hashCode() {
        // Example: code 0 gives just value.hashCode(), because Integer.hashCode(0) is 0.
        return value.hashCode() + Integer.hashCode(code) * 31;
    }

    @Override
    public final String toString() {
        // Only value is printed, so two types that differ only in code print the same.
        return value;
    }
}
