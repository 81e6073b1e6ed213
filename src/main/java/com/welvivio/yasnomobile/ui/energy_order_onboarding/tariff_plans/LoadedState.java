/*
 * Holds the tariff plans data shown once loading finishes, along with the index of the selected
 * payment type group, and compares states by both values.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans;

import com.welvivio.domain.models.energy_order.tariff_plans.ExtendedTariffPlansInfo;

import java.util.Objects;

/**
 * Tariff plans screen state: data loaded.
 */
public final class LoadedState extends TariffPlansState {
  public final int selectedPaymentType;
  public final ExtendedTariffPlansInfo extendedTariffPlansInfo;

  public LoadedState(int selectedPaymentType, ExtendedTariffPlansInfo extendedTariffPlansInfo) {
    this.selectedPaymentType = selectedPaymentType;
    this.extendedTariffPlansInfo = extendedTariffPlansInfo;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof LoadedState)) {
      return false;
    }
    LoadedState loadedState = (LoadedState) obj;
    if (this.selectedPaymentType != loadedState.selectedPaymentType) {
      return false;
    }
    if (!Objects.equals(this.extendedTariffPlansInfo, loadedState.extendedTariffPlansInfo)) {
      return false;
    }
    return true;
  }

  /**
   * The hash is the info hash plus 31 times the index: index 1 with an info hash of 100 gives 131.
   * Unlike equals, it calls the info's hashCode directly, so it needs a non-null info.
   */
  @Override
  public final int hashCode() {
    return this.extendedTariffPlansInfo.hashCode() +
      (Integer.hashCode(this.selectedPaymentType) * 31);
  }

  @Override
  public final String toString() {
    // The label reads LoadedData, not the class name.
    return "LoadedData(selectedPaymentType=" + this.selectedPaymentType +
      ", extendedTariffPlansInfo=" + this.extendedTariffPlansInfo + ")";
  }
}
