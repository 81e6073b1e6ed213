package com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans;

/**
 * Tariff plans screen state: loading.
 */
public final class LoadingState extends TariffPlansState {
  /**
   * Single shared instance; the collector compares against it to show progress.
   */
  public static final LoadingState INSTANCE = new LoadingState();

}
