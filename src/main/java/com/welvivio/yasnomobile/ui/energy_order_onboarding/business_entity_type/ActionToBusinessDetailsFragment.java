/*
 * Navigation action from the business entity type screen to the business details screen. It
 * carries a single order id, which goes into the argument bundle and is the only value used for
 * equality and hashing.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.welvivio.yasnomobile.R;

public final class ActionToBusinessDetailsFragment implements NavDirections {

   public final int orderId;
   @Override
   public final Bundle getArguments() {
      Bundle bundle = new Bundle();
      bundle.putInt("orderId", this.orderId);
      return bundle;
   }
   @Override
   public final int getActionId() {
      return R.id.action_businessEntityTypeFragment_to_businessDetailsFragment;
   }

   @Override
   public final String toString() {
      StringBuilder stringBuilder = new StringBuilder("ActionBusinessEntityTypeFragmentToBusinessDetailsFragment(orderId=");
      return unnamed.ComposeHashHelpers.appendIntStringToString(stringBuilder, this.orderId, ")");
   }
   public ActionToBusinessDetailsFragment(int i) {
      this.orderId = i;
   }

   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      }
      if (!(object instanceof ActionToBusinessDetailsFragment)) {
         return false;
      }
      ActionToBusinessDetailsFragment other = (ActionToBusinessDetailsFragment)object;
      return this.orderId == other.orderId;
   }

   @Override
   public final int hashCode() {
      // Integer.hashCode returns the value itself, so orderId 42 hashes to 42, which matches
      // equals comparing only orderId.
      return Integer.hashCode(this.orderId);
   }
}
