package app.forecast;

/**
 * An entry of the forecast status list the metering points screen shows under its chart:
 * ForecastStatus, ForecastOverLimit or DuplicateEicInSentOrders.
 */
public abstract class ForecastItem extends ElectricityMeteringPointsMessage {
}
