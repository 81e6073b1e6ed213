/*
 * Wraps a literal message as an Effect; equals and hashCode go by the message text alone, so two
 * instances carrying the same text compare equal and hash alike.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_provider_settings_new;

/**
 * Effect that shows a text in a short toast.
 */
public final class ElectricityProvidersSettingsShowToast extends Effect {
    public final String message;

    public ElectricityProvidersSettingsShowToast(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ElectricityProvidersSettingsShowToast)) {
            return false;
        }
        ElectricityProvidersSettingsShowToast other = (ElectricityProvidersSettingsShowToast) obj;
        // Objects.equals treats two null messages as equal, so a null text needs no separate
        // branch.
        return java.util.Objects.equals(this.message, other.message);
    }

    @Override
    public int hashCode() {
        // Objects.hashCode gives 0 for null, matching equals on null messages.
        return java.util.Objects.hashCode(this.message);
    }

    @Override
    public String toString() {
        return "ElectricityProvidersSettingsShowToast(message=" + this.message + ")";
    }
}
