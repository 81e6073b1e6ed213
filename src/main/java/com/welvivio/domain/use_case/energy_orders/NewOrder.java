/*
 * Order state with no data: equals treats any two NewOrder instances as equal, and toString prints
 * New.
 */
package com.welvivio.domain.use_case.energy_orders;

public final class NewOrder extends OrderState {
    public static final NewOrder INSTANCE = new NewOrder();

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this != obj) {
            if (!(obj instanceof NewOrder)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash keeps hashCode consistent with equals, since every NewOrder compares equal
        // to every other.
        return 457953089;
    }

    @Override
    public final java.lang.String toString() {
        return "New";
    }
}
