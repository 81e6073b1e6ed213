/*
 * Event asking to open a personal account, identified only by accountId; two events with the same
 * id are equal and hash alike.
 */
package com.welvivio.yasnomobile.ui.energy_orders.sent_order_details;

public final class OpenEnergyPersonalAccount extends SentOrderDetailsEvent {
    public final int accountId;

    public OpenEnergyPersonalAccount(int accountId) {
        this.accountId = accountId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenEnergyPersonalAccount)) {
            return false;
        }
        OpenEnergyPersonalAccount openEnergyPersonalAccount = (OpenEnergyPersonalAccount) other;
        return this.accountId == openEnergyPersonalAccount.accountId;
    }

    public int hashCode() {
        // Integer.hashCode returns the value itself, so an id of 42 hashes to 42.
        return Integer.hashCode(this.accountId);
    }

    public String toString() {
        return "OpenEnergyPersonalAccount(accountId=" + this.accountId + ")";
    }
}
