/*
 * Immutable value that pairs a dot's visibility with its radius, with equality, hashing and text
 * output over both fields.
 */
package com.welvivio.core_ui.views;

public final class DotState {
    public final boolean isShown;
    public final float radius;

    public DotState(boolean z, float f) {
        this.radius = f;
        this.isShown = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DotState)) {
            return false;
        }
        DotState dotState = (DotState) obj;
        // Float.compare treats NaN as equal to NaN and tells 0.0f apart from -0.0f, unlike ==.
        return Float.compare(this.radius, dotState.radius) == 0 && this.isShown == dotState.isShown;
    }

    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal dots get equal hash codes.
        return Boolean.hashCode(this.isShown) + Float.hashCode(this.radius) * 31;
    }

    public final String toString() {
        return "Dot(radius=" + this.radius + ", isShown=" + this.isShown + ")";
    }
}
