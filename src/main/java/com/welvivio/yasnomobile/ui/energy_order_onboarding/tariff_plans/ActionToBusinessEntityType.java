/*
 * Describes the navigation step from the tariff plans screen to the business entity type screen.
 * The order id is the only argument and is stored under the key orderId, and equality and hashing
 * use that id alone.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.welvivio.yasnomobile.R;

import unnamed.ComposeHashHelpers;

/**
 * Navigation action from the tariff plans screen to the business entity type screen,
 * carrying the order id as an argument.
 */
public final class ActionToBusinessEntityType implements NavDirections {

  public final int orderId;

  @Override
  public final Bundle getArguments() {
    Bundle bundle = new Bundle();
    bundle.putInt("orderId", this.orderId);
    return bundle;
  }

  @Override
  public final int getActionId() {
    return R.id.action_tariffPlansFragment_to_businessEntityTypeFragment;
  }

  @Override
  public final String toString() {
    // The text names the fragment-to-fragment action rather than this class, and the order id
    // follows the orderId= prefix.
    return ComposeHashHelpers.appendIntStringToString(new StringBuilder(
      "ActionTariffPlansFragmentToBusinessEntityTypeFragment(" + "orderId="), this.orderId, ")");
  }

  public ActionToBusinessEntityType(int orderId) {
    this.orderId = orderId;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ActionToBusinessEntityType)) {
      return false;
    }
    ActionToBusinessEntityType actionTariffPlansToBusinessEntityType =
      (ActionToBusinessEntityType) obj;
    return this.orderId == actionTariffPlansToBusinessEntityType.orderId;
  }

  @Override
  public final int hashCode() {
    // Integer.hashCode returns the int itself, so order id 7 hashes to 7.
    return Integer.hashCode(this.orderId);
  }
}
