/*
 * Click handler for the meter reading input fragment where position, fixed at construction, picks
 * the action: 0 leads to back navigation and any other value asks the view model to save the
 * readings.
 */
package com.welvivio.yasnomobile.ui.account.meter_readings;

import android.view.View;

public final class EnergyMeterReadingInputClickListener implements View.OnClickListener {
    public final int position;
    public final EnergyMeterReadingInputFragment fragment;

    public EnergyMeterReadingInputClickListener(EnergyMeterReadingInputFragment energyMeterReadingInputFragment, int i) {
        this.position = i;
        this.fragment = energyMeterReadingInputFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.position;
        if (i == 0) {
            EnergyMeterReadingInputFragment energyMeterReadingInputFragment = this.fragment;
            // Close the activity when there is nothing to navigate back to.
            if (!androidx.navigation.fragment.FragmentKt.findNavController(energyMeterReadingInputFragment).s()) {
                energyMeterReadingInputFragment.requireActivity().finish();
            }
        } else {
            // Passes false to saveMeteringReadings, while the result listener passes true or a
            // value read from a dialog result.
            this.fragment.createViewModel().saveMeteringReadings(false);
        }
    }
}
