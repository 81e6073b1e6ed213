/*
 * Immutable pair of floats with value equality.
 */
package com.welvivio.yasnomobile.utils;

public final class FloatPoint {

    public final float x;

    public final float y;

    public FloatPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FloatPoint)) {
            return false;
        }
        FloatPoint point = (FloatPoint) obj;
        // Float.compare rather than == makes NaN equal to NaN and 0.0f differ from -0.0f, matching
        // Float.hashCode.
        if (Float.compare(this.x, point.x) != 0) {
            return false;
        }
        return Float.compare(this.y, point.y) == 0;
    }

    public final int hashCode() {
        // Equals 31 * hash(x) + hash(y), so swapped coordinates usually hash differently.
        return Float.hashCode(this.y) + (Float.hashCode(this.x) * 31);
    }

    public final String toString() {
        return "Point(x=" + this.x + ", y=" + this.y + ")";
    }
}
