/*
 * Handles a back-button click by logging an analytics event and then popping the fragment's
 * navigation back stack.
 */
package com.welvivio.yasnomobile.ui.energy_payments;

import android.view.View;

import com.welvivio.yasnomobile.analytics.EnergyPaymentsBackPressedEvent;

public final class BackPressedListener implements View.OnClickListener {
    public final EnergyPaymentsFragment fragment;

    public BackPressedListener(EnergyPaymentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        EnergyPaymentsFragment fragment = this.fragment;
        // The event is logged before navigating, so it is recorded whether the pop succeeds or the
        // activity finishes.
        fragment.getAnalyticsService().logEvent(EnergyPaymentsBackPressedEvent.INSTANCE);
        // Close the activity when there is nothing to navigate back to
        if (!androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack()) {
            fragment.requireActivity().finish();
        }
    }
}
