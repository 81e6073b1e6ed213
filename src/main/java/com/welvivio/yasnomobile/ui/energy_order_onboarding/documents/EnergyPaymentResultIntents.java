package com.welvivio.yasnomobile.ui.energy_order_onboarding.documents;

import androidx.fragment.app.FragmentManager;

import com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans.ElectricityShippingDateDialog;

/**
 * Opens a dialog chosen by kind. Kind 13 (ElectricityShippingDateDialog.DEFAULT_DATE_ARGS, shown
 * from both tariff screens through ViewClickHandler cases 18 and 19) is the electricity shipping
 * date sheet.
 */
public final class EnergyPaymentResultIntents {
    public final int kind;
    public final int variant;

    public EnergyPaymentResultIntents(int kind, int variant) {
        this.kind = kind;
        this.variant = variant;
    }

    /** Shows the dialog of this kind in fragmentManager. */
    public final void show(FragmentManager fragmentManager) {
        switch (kind) {
            default:
                new ElectricityShippingDateDialog().show(fragmentManager, ElectricityShippingDateDialog.TAG);
        }
    }
}
