/*
 * Effect asking the screen to open the tariff plans for one order; instances with the same orderId
 * are equal and hash alike.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_provider_settings;

import unnamed.ComposeHashHelpers;

public final class OpenTariffPlans extends Effect {
    public final int orderId;

    public OpenTariffPlans(int orderId) {
        this.orderId = orderId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof OpenTariffPlans) && this.orderId == ((OpenTariffPlans) obj).orderId;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.orderId);
    }

    @Override
    public String toString() {
        // The text comes from ComposeHashHelpers.appendAndClose, given this prefix, the id and a
        // closing parenthesis.
        return ComposeHashHelpers.appendAndClose(new StringBuilder("OpenTariffPlans(orderId="), this.orderId, ")");
    }
}
