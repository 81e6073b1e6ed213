package com.welvivio.domain.use_case;

/**
 * The app's stateless map-to-state use cases (the factories name them mapToAccountBookErrorState,
 * mapToEnergyPaymentState, mapToIsForecastOverLimitState and so on), which the shrinker merged into
 * one class with no members; the graph builds it with no arguments and hands it to the
 * metering-point and payment view models, which only keep it.
 */
public final class MapToStateUseCase {
}
