/*
 * Waiting-screen event that carries the id of the energy order to open.
 */
package com.welvivio.yasnomobile.ui.account.waiting_for_connection;

public final class OpenEnergyOrderDetails extends WaitingEvent {
    public final int orderId;

    public OpenEnergyOrderDetails(int orderId) {
        this.orderId = orderId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenEnergyOrderDetails)) {
            return false;
        }
        // Two events are equal exactly when their order ids match. hashCode uses the same int, so
        // id 42 hashes to 42.
        return this.orderId == ((OpenEnergyOrderDetails) obj).orderId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.orderId);
    }

    @Override
    public final String toString() {
        // Starts the text with the class name and field label, then hands the id and the closing
        // parenthesis to appendAndFinish.
        return unnamed.ComposeHashHelpers.appendAndFinish(new StringBuilder("OpenEnergyOrderDetails(orderId="), this.orderId, ")");
    }
}
