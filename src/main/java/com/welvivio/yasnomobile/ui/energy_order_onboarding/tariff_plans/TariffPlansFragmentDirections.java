package com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.welvivio.yasnomobile.R;

/**
 * The navigation actions that leave TariffPlansFragment.
 */
public final class TariffPlansFragmentDirections {

   private TariffPlansFragmentDirections() {
   }

   /** The finished onboarding: the order complete screen, which congratulates on the order. */
   public static NavDirections toCongratulationBottomSheet() {
      return new ActionOnlyNavDirections(R.id.orderCompleteFragment);
   }
}
