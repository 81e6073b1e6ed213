/*
 * Pairs an int id with a non-null string value; equality and the hash use both.
 */
package entity;

import kotlin.jvm.internal.Intrinsics;

public final class IdValue {
    public final int id;
    public final String value;

    public IdValue(int id, String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.id = id;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof IdValue)) {
            return false;
        }
        // Ids are compared first, and the string comparison runs only when they match.
        return this.id == ((IdValue)other).id ? Intrinsics.areEqual(this.value, ((IdValue)other).value) : false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode() + Integer.hashCode(this.id) * 0x1F;
    }

    @Override
    public final String toString() {
        // Prints only the value, so two items with different ids can look the same when shown as
        // text.
        return this.value;
    }
}
