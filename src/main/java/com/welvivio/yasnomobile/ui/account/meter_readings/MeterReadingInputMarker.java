package com.welvivio.yasnomobile.ui.account.meter_readings;

// Implemented by the component that injects EnergyMeterReadingInputFragment.
public interface MeterReadingInputMarker {
}
