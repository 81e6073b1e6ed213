/*
 * Stateless Effect kept as one shared instance; the private constructor makes INSTANCE the only
 * one, so Object's identity equality suffices.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_provider_settings_new;

/**
 * Effect that closes the confirmation.
 */
public final class HideConfirmDialog extends Effect {
    public static final HideConfirmDialog INSTANCE = new HideConfirmDialog();

    private HideConfirmDialog() {
    }

    @Override
    public String toString() {
        return "HideConfirmDialog";
    }
}
