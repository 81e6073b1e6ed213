/*
 * Builds the one action out of the business entity type screen, which carries the order id to the
 * business details screen.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type;

import androidx.navigation.NavDirections;

/**
 * The navigation actions that leave BusinessEntityTypeFragment.
 */
public final class BusinessEntityTypeFragmentDirections {

   private BusinessEntityTypeFragmentDirections() {
   }

   public static NavDirections actionOnboardingStep2FragmentToBusinessDetailsFragment(int orderId) {
      return new ActionToBusinessDetailsFragment(orderId);
   }
}
