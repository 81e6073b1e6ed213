/*
 * Describes the navigation step from the tariff plans screen to the business details screen. The
 * nav controller reads a fixed action id and a Bundle holding the order id, and equality and
 * hashing depend on that id alone.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.welvivio.yasnomobile.R;

import unnamed.ComposeHashHelpers;

/**
 * Navigation action from the tariff plans screen to the business details screen,
 * carrying the order id as an argument.
 */
public final class ActionToBusinessDetails implements NavDirections {

  public final int orderId;

  @Override
  public final Bundle getArguments() {
    // Each call builds a fresh Bundle with the single int stored under the key orderId.
    Bundle bundle = new Bundle();
    bundle.putInt("orderId", this.orderId);
    return bundle;
  }

  @Override
  public final int getActionId() {
    return R.id.action_tariffPlansFragment_to_businessDetailsFragment;
  }

  @Override
  public final String toString() {
    return ComposeHashHelpers.appendIntStringToString(new StringBuilder(
      "ActionTariffPlansFragmentToBusinessDetailsFragment(" + "orderId="), this.orderId, ")");
  }

  public ActionToBusinessDetails(int orderId) {
    this.orderId = orderId;
  }

  @Override
  public final boolean equals(Object obj) {
    // Two actions with the same order id are equal, so they also hash alike.
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ActionToBusinessDetails)) {
      return false;
    }
    ActionToBusinessDetails actionTariffPlansToBusinessDetails = (ActionToBusinessDetails) obj;
    return this.orderId == actionTariffPlansToBusinessDetails.orderId;
  }

  @Override
  public final int hashCode() {
    return Integer.hashCode(this.orderId);
  }
}
