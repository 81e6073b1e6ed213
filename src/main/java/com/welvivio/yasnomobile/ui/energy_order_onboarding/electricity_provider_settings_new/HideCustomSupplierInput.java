package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_provider_settings_new;

/**
 * Effect that hides the field for a supplier that is not in the list.
 */
public final class HideCustomSupplierInput extends Effect {
    public static final HideCustomSupplierInput INSTANCE = new HideCustomSupplierInput();

    private HideCustomSupplierInput() {
    }

    @Override
    public String toString() {
        return "HideCustomSupplierInput";
    }
}
