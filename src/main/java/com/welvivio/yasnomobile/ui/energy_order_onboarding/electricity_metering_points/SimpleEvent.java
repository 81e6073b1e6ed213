/*
 * Defines payload-free screen events as eight single instances, created once when the class loads,
 * plus named aliases that point at those same instances instead of making new ones.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_metering_points;

public final class SimpleEvent extends ElectricityMeteringPointsBase {
    /**
     * These are constructed in declaration order during class initialisation; the aliases below
     * read these fields, so they must stay declared after them.
     */
    public static final SimpleEvent SimpleEvent1 = new SimpleEvent();
    public static final SimpleEvent SimpleEvent2 = new SimpleEvent();
    public static final SimpleEvent SimpleEvent3 = new SimpleEvent();
    public static final SimpleEvent SimpleEvent4 = new SimpleEvent();
    public static final SimpleEvent SimpleEvent5 = new SimpleEvent();
    public static final SimpleEvent SimpleEvent6 = new SimpleEvent();
    public static final SimpleEvent SimpleEvent7 = new SimpleEvent();
    public static final SimpleEvent SimpleEvent8 = new SimpleEvent();

    // The names the metering points screen sends and handles these constants by.
    public static final SimpleEvent EicAndForecastsMissing = SimpleEvent1;
    public static final SimpleEvent EicMissing = SimpleEvent2;
    public static final SimpleEvent ForecastsMissing = SimpleEvent3;
    public static final SimpleEvent ScrollToEic = SimpleEvent4;
    public static final SimpleEvent ScrollToLocality = SimpleEvent5;
    public static final SimpleEvent ScrollToName = SimpleEvent6;
    public static final SimpleEvent ForecastsOverlimitError = SimpleEvent7;
    public static final SimpleEvent DuplicatedEicError = SimpleEvent8;
    /**
     * NO_FORECASTS reuses the instance of ForecastsOverlimitError, and NO_METERING_POINTS that of
     * DuplicatedEicError, so each pair is one object.
     */
    public static final SimpleEvent NO_FORECASTS = SimpleEvent7;
    public static final SimpleEvent NO_METERING_POINTS = SimpleEvent8;
}
