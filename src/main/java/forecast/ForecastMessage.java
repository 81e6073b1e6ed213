package forecast;

/**
 * A message listed under the metering points (app.forecast.ForecastItem and its kinds), under the
 * name the metering points screen's message adapter reads it by.
 */
public abstract class ForecastMessage {
}
