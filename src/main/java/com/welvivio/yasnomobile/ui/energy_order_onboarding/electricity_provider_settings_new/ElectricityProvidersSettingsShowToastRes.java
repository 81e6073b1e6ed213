/*
 * Wraps a string resource id as an Effect; unlike the text toast, equality and hashing compare the
 * int id by value, so two instances with one id are interchangeable.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_provider_settings_new;

/**
 * Effect that shows a string resource in a short toast.
 */
public final class ElectricityProvidersSettingsShowToastRes extends Effect {
    public final int messageRes;

    public ElectricityProvidersSettingsShowToastRes(int messageRes) {
        this.messageRes = messageRes;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ElectricityProvidersSettingsShowToastRes)) {
            return false;
        }
        ElectricityProvidersSettingsShowToastRes other = (ElectricityProvidersSettingsShowToastRes) obj;
        // Plain int comparison: the same resource id means equal effects, whichever instance holds
        // it.
        return this.messageRes == other.messageRes;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the id itself, consistent with the int comparison in equals.
        return Integer.hashCode(this.messageRes);
    }

    @Override
    public String toString() {
        return "ElectricityProvidersSettingsShowToastRes(messageRes=" + this.messageRes + ")";
    }
}
