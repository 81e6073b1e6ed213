package app.forecast;

/**
 * A message of the metering points' message list (what the message adapters show): a
 * ForecastItem.
 */
public interface ElectricityMeteringPointsMessage {
}
