package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_provider_settings_new;

/**
 * Effect that shows the field for a supplier that is not in the list.
 */
public final class ShowCustomSupplierInput extends Effect {
    public static final ShowCustomSupplierInput INSTANCE = new ShowCustomSupplierInput();

    private ShowCustomSupplierInput() {
    }

    @Override
    public String toString() {
        return "ShowCustomSupplierInput";
    }
}
