/*
 * Three shared ForecastItem constants that add no fields of their own.
 */
package app.forecast;

public final class ForecastStatus extends ForecastItem {
    public static final ForecastStatus FIRST = new ForecastStatus();
    public static final ForecastStatus SECOND = new ForecastStatus();
    public static final ForecastStatus THIRD = new ForecastStatus();
}
