/*
 * StartEffect subclass that carries one order id and compares and hashes only on that id.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.start;

import unnamed.ComposeHashHelpers;

public final class OpenElectricityProviderSettingsAction extends StartEffect {
    public final int orderId;

    public OpenElectricityProviderSettingsAction(int orderId) {
        this.orderId = orderId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenElectricityProviderSettingsAction)) {
            return false;
        }
        // Equal only to another instance of this final class holding the same orderId.
        return this.orderId == ((OpenElectricityProviderSettingsAction) obj).orderId;
    }

    public final int hashCode() {
        // The hash is the id value, for example orderId 14 gives 14, which matches equals.
        return Integer.hashCode(this.orderId);
    }

    public final String toString() {
        return ComposeHashHelpers.appendIntStringToString(new StringBuilder("OpenElectricityProviderSettings(orderId="), this.orderId, ")");
    }
}
