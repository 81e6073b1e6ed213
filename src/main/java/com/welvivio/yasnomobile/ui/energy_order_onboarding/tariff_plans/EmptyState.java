package com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans;

/**
 * Tariff plans screen state: nothing to show.
 */
public final class EmptyState extends TariffPlansState {
  /**
   * Single shared instance; the collector hides the tariff list for this state.
   */
  public static final EmptyState INSTANCE = new EmptyState();

}
