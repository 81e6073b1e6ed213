/*
 * Stateless Effect limited by its private constructor to the shared INSTANCE, so comparing by
 * identity, as Object's equals does, is enough.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_provider_settings_new;

/**
 * Effect that asks to confirm the settings.
 */
public final class ShowConfirmDialog extends Effect {
    public static final ShowConfirmDialog INSTANCE = new ShowConfirmDialog();

    private ShowConfirmDialog() {
    }

    @Override
    public String toString() {
        return "ShowConfirmDialog";
    }
}
