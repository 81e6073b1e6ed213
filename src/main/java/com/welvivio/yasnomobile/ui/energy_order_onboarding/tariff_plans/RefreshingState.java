package com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans;

/**
 * Tariff plans screen state: refreshing.
 */
public final class RefreshingState extends TariffPlansState {
  /**
   * Single shared instance; like loading, it shows the progress dialog.
   */
  public static final RefreshingState INSTANCE = new RefreshingState();

}
