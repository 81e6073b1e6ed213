/*
 * ListItem wrapping a single non-null Serializable value, with equality and hash taken from that
 * value.
 */
package com.welvivio.yasnomobile.utils;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ValueItem extends ListItem {

    public final Serializable value;

    public ValueItem(Serializable value) {
        super();
        // Rejects null up front, which lets hashCode call value.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueItem)) {
            return false;
        }
        // Two items are equal exactly when their values are equal by the value's own equals.
        if (!Intrinsics.areEqual(this.value, ((ValueItem) obj).value)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.value.hashCode();
    }

    public final String toString() {
        return "Item(value=" + this.value + ")";
    }
}
