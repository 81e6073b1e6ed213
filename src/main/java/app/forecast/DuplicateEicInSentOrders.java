/*
 * A forecast item that carries one order id. Two instances are equal exactly when their orderId
 * values match, and hashCode uses only that id, so the two stay consistent when instances are used
 * as map keys.
 */
package app.forecast;

import unnamed.ComposeHashHelpers;

public final class DuplicateEicInSentOrders extends ForecastItem {
    public final int orderId;

    public DuplicateEicInSentOrders(int orderId) {
        this.orderId = orderId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also returns false for null and for any other ForecastItem subclass.
        if (!(obj instanceof DuplicateEicInSentOrders)) {
            return false;
        }
        return this.orderId == ((DuplicateEicInSentOrders) obj).orderId;
    }

    public final int hashCode() {
        return Integer.hashCode(this.orderId);
    }

    public final String toString() {
        return ComposeHashHelpers.appendAndClose(new StringBuilder("DuplicateEicInSentOrders(orderId="), this.orderId, ")");
    }
}
