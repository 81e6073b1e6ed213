package com.welvivio.yasnomobile.ui.account.meter_readings;

// Base type of the events raised by the meter reading input screen.
public abstract class MeterReadingInputEvent {
}
