/*
 * A forecast item that carries one tariff limit. Equality and hashCode depend only on tariffLimit,
 * so two items with the same limit are interchangeable in sets and maps.
 */
package app.forecast;

import unnamed.ComposeHashHelpers;

public final class ForecastOverLimit extends ForecastItem {
    public final int tariffLimit;

    public ForecastOverLimit(int tariffLimit) {
        this.tariffLimit = tariffLimit;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test returns false for null and for any other ForecastItem subclass,
        // before the cast is made.
        if (!(obj instanceof ForecastOverLimit)) {
            return false;
        }
        return this.tariffLimit == ((ForecastOverLimit) obj).tariffLimit;
    }

    public final int hashCode() {
        return Integer.hashCode(this.tariffLimit);
    }

    public final String toString() {
        return ComposeHashHelpers.appendAndClose(new StringBuilder("ForecastOverLimit(tariffLimit="), this.tariffLimit, ")");
    }
}
