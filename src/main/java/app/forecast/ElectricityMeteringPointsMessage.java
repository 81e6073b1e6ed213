package app.forecast;

/**
 * A message listed under the metering points (ForecastItem and its kinds), under the name the
 * objects screen's message adapter reads it by.
 */
public abstract class ElectricityMeteringPointsMessage extends forecast.ForecastMessage {
}
